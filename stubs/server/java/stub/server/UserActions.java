// Stand-in for the app's server (its backend can't be had): the Me tab: profile, addresses, wallet, records, my posts, merchant entry (issue 17).
package stub.server;

final class UserActions {

    static void register(BackendServer s) {
    }
}

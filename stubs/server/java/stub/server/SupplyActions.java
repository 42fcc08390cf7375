// Stand-in for the app's server (its backend can't be had): merchants, fittings, shop pages (issue 13).
package stub.server;

final class SupplyActions {

    static void register(BackendServer s) {
    }
}

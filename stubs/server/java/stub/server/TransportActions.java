// Stand-in for the app's server (its backend can't be had): logistics posts, buying requests, publishing cars and fittings (issue 16).
package stub.server;

final class TransportActions {

    static void register(BackendServer s) {
    }
}

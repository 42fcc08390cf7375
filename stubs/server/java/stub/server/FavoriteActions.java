// Stand-in for the app's server (its backend can't be had): favorites of cars, merchants and auction cars (/favorite).
package stub.server;

final class FavoriteActions {

    static void register(BackendServer s) {
    }
}

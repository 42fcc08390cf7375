// Stand-in for the app's server (its backend can't be had): car listings, car detail, comments, garage, ads, news (issue 11).
package stub.server;

final class HomeActions {

    static void register(BackendServer s) {
    }
}

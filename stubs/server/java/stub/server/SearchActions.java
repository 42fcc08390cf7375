// Stand-in for the app's server (its backend can't be had): VIN, maintenance reports, search history, brand search (issue 12).
package stub.server;

final class SearchActions {

    static void register(BackendServer s) {
    }
}

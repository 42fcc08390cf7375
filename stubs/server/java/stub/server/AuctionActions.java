// Stand-in for the app's server (its backend can't be had): auctions, deposits, bids, records, partners (issue 15).
package stub.server;

final class AuctionActions {

    static void register(BackendServer s) {
    }
}

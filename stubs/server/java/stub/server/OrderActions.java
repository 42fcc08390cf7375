// Stand-in for the app's server (its backend can't be had): cart, orders, refunds and returns, shipping, after-sales (issue 14).
package stub.server;

final class OrderActions {

    static void register(BackendServer s) {
    }
}

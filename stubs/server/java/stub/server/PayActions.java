// Stand-in for the app's server (its backend can't be had): pay orders, balance payment, balances and their records, share content and credit (/order Create, OrderPay; /account GetUserBalance, Recharge; /Common Share).
package stub.server;

final class PayActions {

    static void register(BackendServer s) {
    }
}

// Stand-in for the app's server (its backend can't be had): the push client id bound to a session
// (/account ClientIDBinding), kept in table "push" as {user_id, clientid}.
package stub.server;

import com.google.gson.JsonObject;

final class PushActions {

    static void register(BackendServer s) {
        s.on("/account", "ClientIDBinding", PushActions::bind);
    }

    /** {clientid, session}: the user's push client id is this one from now on. */
    static Object bind(Req r) {
        State.Account a = r.user();
        String cid = r.str("clientid");
        if (cid.isEmpty()) throw Req.fail("clientid为空");
        synchronized (r.state) {
            r.state.table("push").values().removeIf(row -> row.get("user_id").getAsInt() == a.id);
            JsonObject row = new JsonObject();
            row.addProperty("user_id", a.id);
            row.addProperty("clientid", cid);
            r.state.insert("push", row);
        }
        return null;
    }
}

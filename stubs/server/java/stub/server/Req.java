// Stand-in for the app's server (its backend can't be had): one decoded request of the app's
// protocol, with lenient readers for the inner JSON that the app's Gson beans write.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Req {

    /** An answer with head.code != 0 and body null. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final int NOT_LOGGED_IN = 1001;

    public final String path, action;
    /** the inner JSON ({} for an empty body) */
    public final JsonObject in;
    public final State state;
    public final BackendServer server;
    /** head.message of a successful answer */
    public String message = "success";

    Req(BackendServer server, String path, String action, JsonObject in) {
        this.server = server;
        this.state = server.state();
        this.path = path;
        this.action = action;
        this.in = in;
    }

    public static Fail fail(String message) {
        return new Fail(1, message);
    }

    public boolean has(String key) {
        return in.has(key) && !in.get(key).isJsonNull();
    }

    /** A string field; "" when absent. Numbers come back as their text. */
    public String str(String key) {
        if (!has(key)) return "";
        JsonElement e = in.get(key);
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** An int field sent as number or text; "012" gives 12; 0 when absent or not a number. */
    public int num(String key) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A list field ([str] or [int]) as strings; a plain value gives a one-item list; [] when absent. */
    public List<String> list(String key) {
        List<String> out = new ArrayList<>();
        if (!has(key)) return out;
        JsonElement e = in.get(key);
        if (e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) if (!x.isJsonNull()) out.add(x.getAsString().trim());
        } else if (!str(key).isEmpty()) {
            out.add(str(key));
        }
        return out;
    }

    /** The caller's account from the key "session"; fails when absent or unknown. */
    public State.Account user() {
        State.Account a = state.bySession(str("session"));
        if (a == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
        return a;
    }

    /** The caller's account, or null when the request is anonymous. */
    public State.Account userOrNull() {
        return state.bySession(str("session"));
    }
}

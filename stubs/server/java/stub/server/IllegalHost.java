// Stand-in for the app's server (its backend can't be had): the second host, traffic-violation
// look-ups under /illegal/ (lstype, carorg, query), answering {status, msg, result} from the seed's
// plate types, city rules and recorded vehicles.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class IllegalHost {

    static JsonObject answer(State st, String action, Map<String, String> q) {
        if (q.getOrDefault("appkey", "").isEmpty()) return status("101", "APPKEY为空或不存在", null);
        JsonObject il = st.illegal;
        switch (action.replaceAll("/+$", "")) {
            case "lstype":
                return status("0", "ok", il.get("lstype").deepCopy());
            case "carorg": {
                JsonObject result = new JsonObject();
                result.add("data", il.get("carorg").deepCopy());
                return status("0", "ok", result);
            }
            case "query":
                return query(il, q);
            default:
                return status("404", "接口不存在", null);
        }
    }

    /** {carorg, lsprefix, lsnum (the whole plate after the prefix), lstype, frameno, engineno}. */
    private static JsonObject query(JsonObject il, Map<String, String> q) {
        String prefix = q.getOrDefault("lsprefix", ""), num = q.getOrDefault("lsnum", "").toUpperCase();
        String type = q.getOrDefault("lstype", ""), carorg = q.getOrDefault("carorg", "");
        if (prefix.isEmpty() || num.isEmpty()) return status("201", "车牌号为空", null);
        boolean knownType = false;
        for (JsonElement t : il.getAsJsonArray("lstype")) knownType |= t.getAsJsonObject().get("code").getAsString().equals(type);
        if (!knownType) return status("202", "车辆类型错误", null);
        JsonObject rule = null;
        for (JsonElement p : il.getAsJsonArray("carorg")) {
            JsonObject province = p.getAsJsonObject();
            if (carorg.equals(province.get("carorg").getAsString())) rule = province;
            for (JsonElement c : province.getAsJsonArray("list")) {
                JsonObject city = c.getAsJsonObject();
                if (!carorg.isEmpty() && carorg.equals(city.get("carorg").getAsString())) {
                    rule = city.deepCopy();
                    for (String k : new String[]{"frameno", "engineno"})
                        if (rule.get(k).getAsString().isEmpty()) rule.add(k, province.get(k));
                }
            }
        }
        if (carorg.isEmpty() || rule == null) return status("203", "不支持该城市", null);
        JsonObject car = null;
        for (JsonElement v : il.getAsJsonArray("vehicles")) {
            JsonObject o = v.getAsJsonObject();
            if (o.get("lsprefix").getAsString().equals(prefix) && o.get("lsnum").getAsString().equalsIgnoreCase(num)
                    && o.get("lstype").getAsString().equals(type)) car = o;
        }
        String frameError = check(rule, car, "frameno", q.getOrDefault("frameno", ""), "车架号");
        if (frameError != null) return status("204", frameError, null);
        String engineError = check(rule, car, "engineno", q.getOrDefault("engineno", ""), "发动机号");
        if (engineError != null) return status("205", engineError, null);
        JsonArray list = car == null ? new JsonArray() : car.getAsJsonArray("records").deepCopy();
        int price = 0, score = 0;
        for (JsonElement e : list) {
            price += e.getAsJsonObject().get("price").getAsInt();
            score += e.getAsJsonObject().get("score").getAsInt();
        }
        JsonObject result = new JsonObject();
        result.addProperty("lsprefix", prefix);
        result.addProperty("lsnum", num);
        result.addProperty("carorg", carorg);
        result.addProperty("count", list.size());
        result.addProperty("totalprice", price);
        result.addProperty("totalscore", score);
        result.add("list", list);
        return status("0", "ok", result);
    }

    /** The city's rule for a number: "0" not needed, "6" its last six characters, "100" all of it. */
    private static String check(JsonObject rule, JsonObject car, String key, String given, String label) {
        String need = rule.get(key).getAsString();
        if (need.equals("0") || need.isEmpty()) return null;
        if (given.isEmpty()) return "请输入" + label;
        if (need.equals("6") && given.length() != 6) return "请输入" + label + "后六位";
        if (car == null) return null;
        String real = car.get(key).getAsString();
        boolean ok = need.equals("6") ? real.toUpperCase().endsWith(given.toUpperCase()) : real.equalsIgnoreCase(given);
        return ok ? null : label + "错误";
    }

    private static JsonObject status(String status, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (result != null) o.add("result", result);
        return o;
    }
}

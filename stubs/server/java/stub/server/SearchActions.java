// Stand-in for the app's server (its backend can't be had): VIN, maintenance reports, search history, brand search.
// VIN decode data and the maintenance records of known cars are seed rows (stubs/server/seed/vin.json); the keys
// of the rows it keeps (tables vin, report) are in stubs/server/TABLES.md.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.PayActions.str;
import static stub.server.Req.fail;

final class SearchActions {

    /** The VinSearchModel body keys a decode row answers (all text). */
    private static final String[] VIN_KEYS = ("brand series model years sub_brand prod_year prod_month prod_stop listed_year "
            + "listed_month level car_type car_code sales_name price emission transmission_type transmission_des "
            + "transmission_serial numbers_of_shift identify driver_mode engines_mode engines_ml engines_kw engines_cylinder "
            + "engines_serial fuel_type fuel_grade seats doors car_body chassis_number origin_place brandid seriesid modelid").split(" ");

    static void register(BackendServer s) {
        s.on("/search", "CarVin", SearchActions::carVin);
        s.on("/search", "Chaboshicheckvin", r -> decodeRow(r.state, r.str("vin").toUpperCase()) != null);
        s.on("/search", "Maintenance", SearchActions::maintenance);
        s.on("/search", "HistoryList", SearchActions::historyList);
        s.on("/search", "DeleteHistory", SearchActions::deleteHistory);
        s.on("/search", "GetHistory", SearchActions::getHistory);
        s.on("/search", "GetBrandList", SearchActions::brandList);
    }

    /** ISO 3779 check: 17 characters without I, O, Q and the check digit in place 9. */
    static boolean validVin(String vin) {
        String letters = "ABCDEFGHJKLMNPRSTUVWXYZ";
        int[] values = {1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 7, 9, 2, 3, 4, 5, 6, 7, 8, 9};
        int[] weights = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
        if (vin.length() != 17) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = vin.charAt(i);
            int v = c >= '0' && c <= '9' ? c - '0' : letters.indexOf(c) < 0 ? -1 : values[letters.indexOf(c)];
            if (v < 0) return false;
            sum += v * weights[i];
        }
        return vin.charAt(8) == (sum % 11 == 10 ? 'X' : (char) ('0' + sum % 11));
    }

    static JsonObject decodeRow(State st, String vin) {
        for (JsonObject o : new ArrayList<>(st.table("vin").values()))
            if (o.get("user_id").getAsInt() == 0 && str(o, "vin").equals(vin)) return o;
        return null;
    }

    /** {car_vin, session}: the decoded car (VinSearchModel body); the query goes into the user's VIN history. */
    static Object carVin(Req r) {
        State.Account a = r.user();
        String vin = r.str("car_vin").toUpperCase();
        if (!validVin(vin)) throw fail("请输入正确的17位车架号");
        JsonObject car = decodeRow(r.state, vin);
        if (car == null) throw fail("未查询到该车架号的车辆信息");
        JsonObject query = null;
        for (JsonObject o : new ArrayList<>(r.state.table("vin").values()))
            if (o.get("user_id").getAsInt() == a.id && str(o, "vin_no").equals(vin) && o.get("deleted").getAsInt() == 0) query = o;
        if (query == null) {
            query = new JsonObject();
            query.addProperty("user_id", a.id);
            query.addProperty("vin_no", vin);
            query.addProperty("vin_id", car.get("id").getAsInt());
            query.addProperty("brand_name", str(car, "brand"));
            query.addProperty("years", str(car, "years"));
            query.addProperty("level", str(car, "level"));
            query.addProperty("c_count", 0);
            query.addProperty("deleted", 0);
            r.state.insert("vin", query);
        }
        query.addProperty("c_count", query.get("c_count").getAsInt() + 1);
        JsonObject body = new JsonObject();
        for (String k : VIN_KEYS) body.addProperty(k, str(car, k));
        body.add("match_models", car.has("match_models") ? car.get("match_models").deepCopy() : new JsonArray());
        body.add("model_pics", car.has("model_pics") ? car.get("model_pics").deepCopy() : new JsonArray());
        return body;
    }

    /**
     * {session, vin, id (brand id), brand_name, engine_num, attachment_id (licence photo), remark}: a new maintenance
     * report waiting for its fee, with its order (kind report). A VIN the decode data knows needs no brand or photo.
     */
    static Object maintenance(Req r) {
        State st = r.state;
        State.Account a = r.user();
        String vin = r.str("vin").toUpperCase();
        if (!validVin(vin)) throw fail("请输入正确的17位车架号");
        JsonObject car = decodeRow(st, vin);
        State.Brand brand = st.brand(car != null ? car.get("brand_id").getAsInt() : r.num("id"));
        if (brand == null) throw fail("请选择品牌");
        String attachment = r.num("attachment_id") == 0 ? "" : r.str("attachment_id");
        if (car == null) {
            if (engineNeeded(brand) && r.str("engine_num").isEmpty()) throw fail("请输入发动机号");
            if (!st.uploads.containsKey(attachment)) throw fail("请上传行驶证照片");
        }
        // the fee the app showed: a picked brand's own price (GetSystem with car_brand_id), else the settings' price
        int amount = car == null && brand.maintenance_pay_amount > 0 ? brand.maintenance_pay_amount : st.system.get("maintenance_pay_amount").getAsInt();
        JsonObject report = new JsonObject();
        report.addProperty("user_id", a.id);
        report.addProperty("vin", vin);
        report.addProperty("car_brand_id", brand.id);
        report.addProperty("brand_name", brand.brand_name);
        report.addProperty("engine_num", r.str("engine_num"));
        report.addProperty("attachment_id", attachment);
        report.addProperty("remark", r.str("remark"));
        report.addProperty("amount", amount);
        report.addProperty("create_time", PayActions.now());
        status(report, "NON_PAYMENT");
        report.addProperty("is_return", 0);
        report.addProperty("preview_url", "");
        report.addProperty("deleted", 0);
        st.insert("report", report);
        JsonObject order = PayActions.newOrder(st, a, "report", 0, amount);
        order.addProperty("report_id", report.get("id").getAsInt());
        report.addProperty("order_no", str(order, "order_no"));
        JsonObject body = new JsonObject();
        body.addProperty("order_no", str(order, "order_no"));
        return body;
    }

    /** Brands with a report price of their own go through the maker's channel, which asks for the engine number. */
    private static boolean engineNeeded(State.Brand b) {
        return b.maintenance_pay_amount > 0;
    }

    private static void status(JsonObject report, String status) {
        report.addProperty("result_status", status);
        String memo;
        switch (status) {
            case "NON_PAYMENT": memo = "待支付"; break;
            case "QUERYING": memo = "查询中"; break;
            case "QUERY_SUCCESS": memo = "查询成功"; break;
            case "QUERY_NO_RECORD": memo = "查询无记录"; break;
            case "QUERY_REJECT": memo = "订单驳回"; break;
            default: memo = "查询失败";
        }
        report.addProperty("result_status_memo", memo);
    }

    /**
     * Runs a paid report (PayActions, once its order is paid): the maintenance records of a known car give the report
     * page; no records: "查询无记录" and the fee goes back to the balance.
     */
    static void runReport(State st, State.Account a, JsonObject order) {
        JsonObject report = st.table("report").get(order.get("report_id").getAsInt());
        JsonObject car = decodeRow(st, str(report, "vin"));
        if (car != null && car.has("maintenance") && car.getAsJsonArray("maintenance").size() > 0) {
            status(report, "QUERY_SUCCESS");
            report.addProperty("preview_url", reportPage(st, report, car));
        } else {
            status(report, "QUERY_NO_RECORD");
            int amount = report.get("amount").getAsInt();
            a.money += amount;
            report.addProperty("is_return", 1);
            PayActions.record(st, a, "trade", 5, "维保查询退款", amount, "查询无记录，退还查询费");
        }
    }

    private static String reportPage(State st, JsonObject report, JsonObject car) {
        StringBuilder h = new StringBuilder();
        h.append("<p>车架号：").append(PayActions.esc(str(report, "vin"))).append("<br>车型：")
                .append(PayActions.esc(str(car, "brand") + " " + str(car, "series") + " " + str(car, "model")))
                .append("<br>总里程：").append(PayActions.esc(str(car, "total_mileage"))).append(" 公里<br>事故次数：")
                .append(PayActions.esc(str(car, "number_of_accidents"))).append("</p><table border=\"1\"><tr><th>日期</th><th>里程</th><th>类型</th><th>内容</th></tr>");
        for (JsonElement e : car.getAsJsonArray("maintenance")) {
            JsonObject m = e.getAsJsonObject();
            h.append("<tr>");
            for (String k : new String[]{"date", "kilometers", "type", "content"}) h.append("<td>").append(PayActions.esc(str(m, k))).append("</td>");
            h.append("</tr>");
        }
        h.append("</table>");
        return PayActions.page(st, "report-" + report.get("id").getAsInt(), "汽配商-维保查询结果", h.toString());
    }

    /** {session, type "maintenance" (car_brand_id, result_status filters) | "car_vin"}: the user's history, newest first. */
    static Object historyList(Req r) {
        State st = r.state;
        State.Account a = r.user();
        JsonArray out = new JsonArray();
        boolean vin = "car_vin".equals(r.str("type"));
        if (!vin && !"maintenance".equals(r.str("type"))) throw fail("记录类型错误");
        List<JsonObject> rows = new ArrayList<>(st.table(vin ? "vin" : "report").values());
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject o = rows.get(i);
            if (o.get("user_id").getAsInt() != a.id || o.get("deleted").getAsInt() == 1) continue;
            JsonObject item = new JsonObject();
            if (vin) {
                item.addProperty("id", String.valueOf(o.get("id").getAsInt()));
                for (String k : new String[]{"vin_no", "brand_name", "level", "years", "c_count"}) item.addProperty(k, str(o, k));
            } else {
                if (r.num("car_brand_id") != 0 && o.get("car_brand_id").getAsInt() != r.num("car_brand_id")) continue;
                if (!r.str("result_status").isEmpty() && !r.str("result_status").equals(str(o, "result_status"))) continue;
                if ("QUERY_SUCCESS".equals(str(o, "result_status")) && str(o, "preview_url").isEmpty()) {
                    JsonObject car = decodeRow(st, str(o, "vin"));
                    if (car != null && car.has("maintenance")) o.addProperty("preview_url", reportPage(st, o, car));
                }
                item.addProperty("id", o.get("id").getAsInt());
                item.addProperty("amount", o.get("amount").getAsInt());
                item.addProperty("is_return", o.get("is_return").getAsInt());
                for (String k : new String[]{"order_no", "vin", "brand_name", "create_time", "remark", "result_status",
                        "result_status_memo", "preview_url"}) item.addProperty(k, str(o, k));
            }
            out.add(item);
        }
        return out;
    }

    /** {session, type "maintenance", id}: one of the user's finished reports (ServiceDetailModel body) with its car's records. */
    static Object getHistory(Req r) {
        State.Account a = r.user();
        if (!"maintenance".equals(r.str("type"))) throw fail("记录类型错误");
        JsonObject o = r.state.table("report").get(r.num("id"));
        if (o == null || o.get("user_id").getAsInt() != a.id || o.get("deleted").getAsInt() == 1) throw fail("记录不存在");
        if (!"QUERY_SUCCESS".equals(str(o, "result_status"))) throw fail(str(o, "result_status_memo"));
        JsonObject car = decodeRow(r.state, str(o, "vin"));
        JsonArray records = car != null && car.has("maintenance") ? car.getAsJsonArray("maintenance").deepCopy() : new JsonArray();
        String last = "";
        for (JsonElement e : records) if (str(e.getAsJsonObject(), "date").compareTo(last) > 0) last = str(e.getAsJsonObject(), "date");
        JsonObject body = new JsonObject();
        body.addProperty("vin", str(o, "vin"));
        body.addProperty("brand_name", str(o, "brand_name"));
        body.addProperty("last_time_to_shop", last);
        body.addProperty("total_mileage", car == null ? "" : str(car, "total_mileage"));
        body.addProperty("number_of_accidents", car == null ? "" : str(car, "number_of_accidents"));
        body.add("result_content", records);
        return body;
    }

    /** {session, type "car_vin" | "maintenance", id}: removes the record from the user's history. */
    static Object deleteHistory(Req r) {
        State.Account a = r.user();
        Map<Integer, JsonObject> t = r.state.table("car_vin".equals(r.str("type")) ? "vin" : "report");
        JsonObject o = t.get(r.num("id"));
        if (o == null || o.get("user_id").getAsInt() != a.id || o.get("deleted").getAsInt() == 1) throw fail("记录不存在");
        o.addProperty("deleted", 1);
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("message", "删除成功");
        return body;
    }

    /** BrandSearchModel body: the brands a maintenance report can be ordered for. */
    static Object brandList(Req r) {
        JsonArray out = new JsonArray();
        for (State.Brand b : r.state.brands) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("brand_id", b.id);
            o.addProperty("brand_name", b.brand_name);
            o.addProperty("brand_letter", b.letter);
            o.addProperty("brand_factory_name", b.brand_name);
            o.addProperty("is_engine_num", engineNeeded(b) ? 1 : 0);
            out.add(o);
        }
        return out;
    }
}

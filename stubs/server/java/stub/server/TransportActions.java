// Stand-in for the app's server (its backend can't be had): logistics posts, buying requests, their comments,
// and publishing cars and fittings. Rows and keys: stubs/server/TABLES.md.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stub.server.Req.fail;

final class TransportActions {

    /** Publish sends the 1-based index into [1天, 3天, 7天, 15天]. */
    private static final int[] DAYS = {1, 3, 7, 15};
    /** R.array.product_type_id: product_type_id is the 1-based position. */
    private static final String[] PRODUCT_TYPES = {"碰撞车", "水泡车", "火烧车", "报废车", "抵押车", "罚没车", "二手车", "盗抢车", "拼装车", "其他"};
    private static final int PAGE = 10;

    static void register(BackendServer s) {
        long start = now();
        for (String t : new String[]{"logistics", "buying"}) {
            for (JsonObject row : s.state().table(t).values()) {
                if (!row.has("create_time")) row.addProperty("create_time", start - 86400L * (row.has("age_days") ? row.get("age_days").getAsInt() : 0));
            }
        }
        s.on("/Logistics", "Lists", r -> list(r, "logistics"));
        s.on("/Logistics", "GetLogistics", TransportActions::logisticsDetail);
        s.on("/Logistics", "Publish", TransportActions::publishLogistics);
        s.on("/Logistics", "Delete", r -> delete(r, "logistics"));
        s.on("/Buying", "Lists", r -> list(r, "buying"));
        s.on("/Buying", "GetBuying", TransportActions::buyingDetail);
        s.on("/Buying", "Publish", TransportActions::publishBuying);
        s.on("/Buying", "Delete", r -> delete(r, "buying"));
        s.on("/content", "MessageList", TransportActions::comments);
        s.on("/content", "Message", TransportActions::comment);
        s.on("/product", "Publish", TransportActions::publishCar);
        s.on("/accessories", "Publish", TransportActions::publishFitting);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ------------------------------------------------------------------ logistics and buying

    /**
     * {type, page} and one of: user_id (a merchant's posts), session (the caller's own posts), else every post
     * filtered by from/to (logistics) or keyword (buying). type: 0 all, 1 and 2 that kind, 3 valid, 4 expired.
     */
    static Object list(Req r, String table) {
        int owner = r.num("user_id");
        if (owner == 0 && !r.str("session").isEmpty()) owner = r.user().id;
        int type = r.num("type");
        String from = r.str("from"), to = r.str("to"), keyword = r.str("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.state.table(table).values()) {
            if (owner != 0 && row.get("user_id").getAsInt() != owner) continue;
            boolean valid = daysLeft(row) > 0;
            if ((type == 1 || type == 2) && row.get("type").getAsInt() != type || type == 3 && !valid || type == 4 && valid) continue;
            if (!from.isEmpty() && !str(row, "from").contains(from) || !to.isEmpty() && !str(row, "to").contains(to)) continue;
            if (!keyword.isEmpty() && !(str(row, "title") + " " + str(row, "brand") + " " + str(row, "intro")).contains(keyword)) continue;
            rows.add(0, row);
        }
        int page = Math.max(1, r.num("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) {
            list.add("logistics".equals(table) ? logisticsItem(r.state, rows.get(i)) : buyingItem(r.state, rows.get(i)));
        }
        return page(list, rows.size());
    }

    /** One TransportListModel item of a logistics row. */
    static JsonObject logisticsItem(State state, JsonObject row) {
        JsonObject o = effective(row);
        o.addProperty("id", row.get("id").getAsInt());
        for (String k : new String[]{"title", "from", "to", "go_date"}) o.addProperty(k, str(row, k));
        o.addProperty("type", row.get("type").getAsInt());
        o.addProperty("via", via(row));
        o.addProperty("photo", poster(state, row).get("photo").getAsString());
        return o;
    }

    static JsonObject buyingItem(State state, JsonObject row) {
        JsonObject o = effective(row);
        o.addProperty("id", row.get("id").getAsInt());
        o.addProperty("title", str(row, "title"));
        o.addProperty("intro", str(row, "intro"));
        o.addProperty("type", row.get("type").getAsInt());
        o.addProperty("photo", poster(state, row).get("photo").getAsString());
        return o;
    }

    /** TransportDetailModel body. */
    static Object logisticsDetail(Req r) {
        JsonObject row = row(r, "logistics", r.num("id"));
        JsonObject o = poster(r.state, row);
        for (String k : new String[]{"title", "from", "to", "go_date", "intro"}) o.addProperty(k, str(row, k));
        o.addProperty("type", row.get("type").getAsInt());
        o.addProperty("via", via(row));
        o.addProperty("effective_memo", effective(row).get("effective_memo").getAsString());
        o.add("image", row.has("image") ? row.get("image").deepCopy() : new JsonArray());
        return o;
    }

    /** BuyingDetailModel body. */
    static Object buyingDetail(Req r) {
        JsonObject row = row(r, "buying", r.num("id"));
        JsonObject o = poster(r.state, row);
        for (String k : new String[]{"title", "brand", "intro"}) o.addProperty(k, str(row, k));
        o.addProperty("type", row.get("type").getAsInt());
        o.addProperty("effective", row.get("effective").getAsInt() + "天");
        o.addProperty("effective_memo", effective(row).get("effective_memo").getAsString());
        return o;
    }

    /** {session, title, type, go_date, from, to, via:[str], effective, attachment_id:[str], intro} */
    static Object publishLogistics(Req r) {
        JsonObject row = post(r);
        if (r.str("go_date").isEmpty()) throw fail("请选择出发时间");
        if (r.str("from").isEmpty() || r.str("to").isEmpty()) throw fail("请选择起点和终点");
        for (String k : new String[]{"go_date", "from", "to"}) row.addProperty(k, r.str(k));
        JsonArray via = new JsonArray();
        if (row.get("type").getAsInt() == 1) for (String c : r.list("via")) via.add(c);
        row.add("via", via);
        images(r, row);
        r.state.insert("logistics", row);
        return null;
    }

    /** {session, title, type, effective, brand, intro} */
    static Object publishBuying(Req r) {
        JsonObject row = post(r);
        if (r.str("brand").isEmpty()) throw fail("请输入品牌");
        row.addProperty("brand", r.str("brand"));
        r.state.insert("buying", row);
        return null;
    }

    /** The keys both kinds of post share, checked. */
    private static JsonObject post(Req r) {
        State.Account a = r.user();
        int type = r.num("type"), effective = r.num("effective");
        if (type != 1 && type != 2) throw fail("请选择类型");
        if (r.str("title").isEmpty()) throw fail("请输入标题");
        if (effective < 1 || effective > DAYS.length) throw fail("请选择有效期");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", a.id);
        row.addProperty("title", r.str("title"));
        row.addProperty("type", type);
        row.addProperty("effective", DAYS[effective - 1]);
        row.addProperty("intro", r.str("intro"));
        row.addProperty("create_time", now());
        return row;
    }

    /** {session, id}: only the poster may delete. */
    static Object delete(Req r, String table) {
        State.Account a = r.user();
        JsonObject row = row(r, table, r.num("id"));
        if (row.get("user_id").getAsInt() != a.id) throw fail("只能删除自己发布的信息");
        r.state.table(table).remove(row.get("id").getAsInt());
        r.message = "删除成功";
        return null;
    }

    // ------------------------------------------------------------------ comments

    /** {relation_id, type:"logistics"|"buying", page}: CommentListModel body, newest first. */
    static Object comments(Req r) {
        String type = r.str("type");
        int id = r.num("relation_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.state.table("comment").values()) {
            if (type.equals(str(c, "relation_type")) && c.get("relation_id").getAsInt() == id) rows.add(0, c);
        }
        int page = Math.max(1, r.num("page"));
        JsonArray list = new JsonArray();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) {
            JsonObject c = rows.get(i), o = new JsonObject();
            o.addProperty("username", str(c, "username"));
            o.addProperty("message", str(c, "message"));
            o.addProperty("create_time", f.format(new Date(c.get("create_time").getAsLong() * 1000)));
            list.add(o);
        }
        return page(list, rows.size());
    }

    /** {session, type, relation_id, message} */
    static Object comment(Req r) {
        State.Account a = r.user();
        String type = r.str("type");
        if (!"logistics".equals(type) && !"buying".equals(type)) throw fail("留言类型错误");
        row(r, type, r.num("relation_id"));
        if (r.str("message").isEmpty()) throw fail("请输入留言内容");
        JsonObject c = new JsonObject();
        c.addProperty("relation_type", type);
        c.addProperty("relation_id", r.num("relation_id"));
        c.addProperty("user_id", a.id);
        c.addProperty("username", a.nickname.isEmpty() ? a.username : a.nickname);
        c.addProperty("message", r.str("message"));
        c.addProperty("create_time", now());
        r.state.insert("comment", c);
        r.message = "留言成功";
        return null;
    }

    // ------------------------------------------------------------------ publishing cars and fittings

    /** {car_model_id, title, product_type_id, price (万元), on_card_date, area_id, area_id2, config, driver_type, part, car_type_id, intro, attachment_id:[str], session} */
    static Object publishCar(Req r) {
        State.Account a = r.user();
        JsonObject row = new JsonObject();
        if (!model(r.state, r.num("car_model_id"), row)) throw fail("请选择车型");
        if (r.str("title").isEmpty()) throw fail("请输入车辆名称");
        int type = r.num("product_type_id");
        if (type < 1 || type > PRODUCT_TYPES.length) throw fail("请选择事故车类型");
        double price;
        try {
            price = Double.parseDouble(r.str("price"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price <= 0 || price > 1000) throw fail("请输入正确价格(万元)");
        if (r.state.areas.get(r.num("area_id")) == null || r.state.areas.get(r.num("area_id2")) == null) throw fail("请选择地区");
        row.addProperty("user_id", a.id);
        row.addProperty("title", r.str("title"));
        row.addProperty("product_type_id", type);
        row.addProperty("product_type", PRODUCT_TYPES[type - 1]);
        row.addProperty("price", Math.round(price * 10000));
        row.addProperty("price_memo", "");
        row.addProperty("on_card_date", r.str("on_card_date"));
        for (String k : new String[]{"area_id", "area_id2", "config", "driver_type", "car_type_id"}) row.addProperty(k, r.num(k));
        row.addProperty("damage_part", r.str("part"));
        row.addProperty("intro", r.str("intro"));
        images(r, row);
        row.addProperty("sale_status", 1);
        row.addProperty("c_count", 0);
        row.addProperty("create_time", now());
        r.state.insert("product", row);
        r.message = "发布成功";
        return null;
    }

    /** {oem, session, accessories_attribute_id, title, car_model_id:[str], area_id, price (元), stock, attachment_id:[str], intro} */
    static Object publishFitting(Req r) {
        State.Account a = r.user();
        int attribute = r.num("accessories_attribute_id");
        if (attribute < 1 || attribute > 3) throw fail("未选择属性");
        JsonArray models = new JsonArray();
        for (String m : r.list("car_model_id")) {
            if (!model(r.state, (int) Double.parseDouble(m), new JsonObject())) throw fail("车型不存在: " + m);
            models.add(m);
        }
        if (models.size() == 0) throw fail("请选择车型");
        if (r.str("title").isEmpty()) throw fail("请输入配件名称");
        if (r.str("stock").isEmpty() || r.num("stock") < 0) throw fail("请输入库存");
        if (!r.str("price").matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(r.str("price")) <= 0) throw fail("请输入正确价格");
        if (r.state.areas.get(r.num("area_id")) == null) throw fail("请选择地区");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", a.id);
        for (String k : new String[]{"title", "oem", "intro", "price"}) row.addProperty(k, r.str(k));
        row.addProperty("stock", r.num("stock"));
        row.addProperty("accessories_attribute_id", attribute);
        row.add("car_model_id", models);
        row.addProperty("area_id", r.num("area_id"));
        images(r, row);
        row.addProperty("create_time", now());
        r.state.insert("accessories", SupplyActions.complete(r.state, row));
        r.message = "发布成功";
        return null;
    }

    /** Puts car_model_id, brand_id, series_id, brand_name, liter of a model into the row; false when unknown. */
    static boolean model(State state, int modelId, JsonObject row) {
        for (State.Brand b : state.brands) for (State.Series s : b.series) for (State.Model m : s.models) {
            if (m.id != modelId) continue;
            row.addProperty("car_model_id", m.id);
            row.addProperty("brand_id", b.id);
            row.addProperty("series_id", s.id);
            row.addProperty("brand_name", b.brand_name);
            row.addProperty("liter", m.liter);
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ helpers

    /** image:[URLs] and attachment_id:[ids] of the request's uploads; at least one. */
    private static void images(Req r, JsonObject row) {
        JsonArray ids = new JsonArray(), urls = new JsonArray();
        for (String id : r.list("attachment_id")) {
            String url = r.state.imageUrl(id);
            if (url.isEmpty()) throw fail("图片不存在: " + id);
            ids.add(id);
            urls.add(url);
        }
        if (ids.size() == 0) throw fail("请上传图片");
        row.add("image", urls);
        row.add("attachment_id", ids);
    }

    private static JsonObject row(Req r, String table, int id) {
        JsonObject row = r.state.table(table).get(id);
        if (row == null) throw fail("信息不存在或已删除");
        return row;
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static String via(JsonObject row) {
        List<String> via = new ArrayList<>();
        if (row.has("via")) row.getAsJsonArray("via").forEach(e -> via.add(e.getAsString()));
        return String.join(",", via);
    }

    /** Whole days left (rounded up), 0 once expired. */
    private static long daysLeft(JsonObject row) {
        long end = row.get("create_time").getAsLong() + 86400L * row.get("effective").getAsInt();
        return Math.max(0, (end - now() + 86399) / 86400);
    }

    /** {is_effective, effective_days, effective_memo} of a post. */
    private static JsonObject effective(JsonObject row) {
        long left = daysLeft(row);
        JsonObject o = new JsonObject();
        o.addProperty("is_effective", left > 0 ? 1 : 0);
        o.addProperty("effective_days", String.valueOf(left));
        o.addProperty("effective_memo", left > 0 ? "有效" : "失效");
        return o;
    }

    /** {nickname, phone, photo} of the post's author. */
    private static JsonObject poster(State state, JsonObject row) {
        State.Account a = state.accounts.get(row.get("user_id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("nickname", a == null ? "" : a.nickname.isEmpty() ? a.username : a.nickname);
        o.addProperty("phone", a == null ? "" : a.contactPhone.isEmpty() ? a.phone : a.contactPhone.get(0));
        o.addProperty("photo", a == null ? "" : state.imageUrl(a.photoId));
        return o;
    }

    private static JsonObject page(JsonArray list, int total) {
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("total_page", (total + PAGE - 1) / PAGE);
        return body;
    }
}

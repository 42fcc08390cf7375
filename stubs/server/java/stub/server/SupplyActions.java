// Stand-in for the app's server (its backend can't be had): merchants, fittings, shop pages.
// Table "accessories" (fittings) and the keys its rows hold: stubs/server/TABLES.md, section SupplyActions.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stub.server.HomeActions.i;
import static stub.server.HomeActions.s;
import static stub.server.Req.fail;

final class SupplyActions {

    /** A fitting counts as new on its shop page for this many days. */
    private static final int NEW_DAYS = 30;

    static void register(BackendServer s) {
        long now = Instant.now().getEpochSecond();
        for (JsonObject row : s.state().table("accessories").values())
            if (row.has("age_days") && !row.has("create_time")) row.addProperty("create_time", (int) (now - i(row, "age_days") * 86400L));
        s.on("/account", "ListSupplier", SupplyActions::suppliers);
        s.on("/account", "GetSupplier", SupplyActions::supplier);
        s.on("/accessories", "Lists", SupplyActions::fittings);
        s.on("/accessories", "GetAccessories", SupplyActions::fitting);
    }

    // ------------------------------------------------------------------------------- merchants

    /**
     * BusinessmenListBody {user_role_id (0 = 配件商家, role 1), is_auth "1" approved only, area_id, brand_id,
     * order "c_count" (most viewed) | "f_count" (most favourited), page}: BusinessmenListModel body.
     */
    static Object suppliers(Req r) {
        State st = r.state;
        int role = r.num("user_role_id") == 0 ? 1 : r.num("user_role_id");
        boolean auth = "1".equals(r.str("is_auth"));
        int area = r.num("area_id"), brand = r.num("brand_id");
        List<State.Account> found = new ArrayList<>();
        for (State.Account a : st.accounts.values()) {
            if (a.roleId != role || a.checkedStatus > 1 || auth && a.checkedStatus != 1) continue;
            if (area != 0 && !inArea(st, a.supplierAreaId, area)) continue;
            if (brand != 0 && !a.manageBrands.contains(String.valueOf(brand))) continue;
            found.add(a);
        }
        String order = r.str("order");
        if ("c_count".equals(order)) found.sort(Comparator.comparingInt(a -> -count(st, "history", "supplier_id", a.id)));
        else if ("f_count".equals(order)) found.sort(Comparator.comparingInt(a -> -count(st, "favorite", "target_id", a.id)));
        JsonArray list = new JsonArray();
        for (State.Account a : HomeActions.page(found, r.num("page"))) list.add(supplierItem(st, a));
        return HomeActions.pageBody(list, found.size());
    }

    /** One BusinessmenListModel item; is_view 1 when the merchant is approved. */
    static JsonObject supplierItem(State st, State.Account a) {
        JsonObject o = FavoriteActions.supplierItem(st, a);
        o.addProperty("is_view", a.checkedStatus == 1 ? 1 : 0);
        return o;
    }

    /** Rows of a table of type "supplier" (or any, for history) whose key is the merchant's id. */
    private static int count(State st, String table, String key, int id) {
        int n = 0;
        for (JsonObject row : st.table(table).values())
            if (i(row, key) == id && (!row.has("type") || "supplier".equals(s(row, "type")))) n++;
        return n;
    }

    /** {user_id, session}: BusinessmenDetailModel body; a logged-in viewer's visit goes into table history. */
    static Object supplier(Req r) {
        State st = r.state;
        State.Account m = st.accounts.get(r.num("user_id"));
        if (m == null || m.roleId == 0) throw fail("商家不存在");
        State.Account viewer = r.userOrNull();
        if (viewer != null && viewer.id != m.id) visited(st, viewer.id, m.id);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", m.id);
        o.addProperty("campany_name", m.companyName);
        o.addProperty("campany_intro", m.companyIntro);
        o.addProperty("photo", st.imageUrl(m.supplierImageId));
        JsonArray images = new JsonArray(), archives = new JsonArray();
        for (String id : m.companyImageIds) {
            String url = st.imageUrl(id);
            if (url.isEmpty()) continue;
            images.add(url);
            JsonObject archive = new JsonObject();
            archive.addProperty("title", m.companyName);
            archive.addProperty("thumb", url);
            archives.add(archive);
        }
        o.add("image", images);
        o.add("archives", archives);
        o.add("brand_name", FavoriteActions.supplierItem(st, m).get("brand_name"));
        o.add("user_phone", BackendServer.OUT.toJsonTree(HomeActions.phones(m)));
        o.addProperty("qq", m.qq);
        o.addProperty("fax", m.fax);
        String[] place = HomeActions.areaNames(st, m.supplierAreaId);
        o.addProperty("povince", place[0]);
        o.addProperty("city", place[1]);
        o.addProperty("address", m.supplierAddress);
        o.addProperty("business_start_time", m.businessStart);
        o.addProperty("business_end_time", m.businessEnd);
        o.addProperty("is_favorite", viewer != null && FavoriteActions.isFavorite(st, viewer.id, "supplier", m.id) ? 1 : 0);
        return o;
    }

    private static void visited(State st, int userId, int supplierId) {
        JsonObject row = null;
        for (JsonObject h : st.table("history").values())
            if (i(h, "user_id") == userId && i(h, "supplier_id") == supplierId) row = h;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("supplier_id", supplierId);
            st.insert("history", row);
        }
        row.addProperty("time", System.currentTimeMillis());
    }

    // ------------------------------------------------------------------------------- fittings

    /**
     * FittingListBody {type "all" | "list" (mall: sold online) | "shop" | "newest" (of user_id), car_brand_id,
     * car_series_id, area_id, accessories_attribute_id, year, order "c_count", page}: FittingListModel body.
     */
    static Object fittings(Req r) {
        State st = r.state;
        String type = r.str("type");
        int seller = r.num("user_id");
        boolean shop = "shop".equals(type) || "newest".equals(type);
        if (!shop && !"all".equals(type) && !"list".equals(type)) throw fail("列表类型错误: " + type);
        if (shop && !st.accounts.containsKey(seller)) throw fail("商家不存在");
        int brand = r.num("car_brand_id"), series = r.num("car_series_id"), area = r.num("area_id");
        int attribute = r.num("accessories_attribute_id");
        String year = r.str("year");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : st.table("accessories").values()) {
            if ("list".equals(type) && i(f, "is_allow_sell") != 1 || shop && i(f, "user_id") != seller) continue;
            if (attribute != 0 && i(f, "accessories_attribute_id") != attribute) continue;
            if (area != 0 && !inArea(st, i(f, "area_id"), area)) continue;
            if ((brand != 0 || series != 0 || !year.isEmpty()) && !fits(st, f, brand, series, year)) continue;
            rows.add(f);
        }
        Comparator<JsonObject> newest = Comparator.comparingInt((JsonObject f) -> -i(f, "create_time")).thenComparingInt(f -> -i(f, "id"));
        rows.sort("c_count".equals(r.str("order")) && !"newest".equals(type)
                ? Comparator.comparingInt((JsonObject f) -> -i(f, "c_count")).thenComparing(newest) : newest);
        JsonArray list = new JsonArray();
        for (JsonObject f : HomeActions.page(rows, r.num("page"))) list.add(fittingItem(st, f));
        return HomeActions.pageBody(list, rows.size());
    }

    /** Whether a compatible model of the fitting is of that brand, series and year (0 / "" = any). */
    private static boolean fits(State st, JsonObject f, int brand, int series, String year) {
        for (JsonElement id : array(f, "car_model_id"))
            for (State.Brand b : st.brands)
                for (State.Series sr : b.series)
                    for (State.Model m : sr.models)
                        if (String.valueOf(m.id).equals(id.getAsString()) && (brand == 0 || b.id == brand)
                                && (series == 0 || sr.id == series) && (year.isEmpty() || year.equals(m.year))) return true;
        return false;
    }

    /** One FittingListModel list item of an accessories row. */
    static JsonObject fittingItem(State st, JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(i(f, "id")));
        o.addProperty("title", s(f, "title"));
        JsonArray images = images(st, f);
        o.addProperty("image", images.size() == 0 ? "" : images.get(0).getAsString());
        o.addProperty("price", s(f, "price"));
        o.addProperty("brand_name", s(f, "brand_name"));
        o.addProperty("liter", s(f, "liter"));
        String[] place = HomeActions.areaNames(st, i(f, "area_id"));
        o.addProperty("province", place[0]);
        o.addProperty("city", place[1]);
        o.addProperty("time_memo", HomeActions.timeMemo(i(f, "create_time")));
        o.addProperty("accessories_attribute_id", i(f, "accessories_attribute_id"));
        return o;
    }

    /** {accessories_id, session}: FittingDetailModel body; each look adds one to the fitting's views. */
    static Object fitting(Req r) {
        State st = r.state;
        JsonObject f = st.table("accessories").get(r.num("accessories_id"));
        if (f == null) throw fail("配件不存在");
        f.addProperty("c_count", i(f, "c_count") + 1);
        State.Account seller = st.accounts.get(i(f, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(f, "id"));
        for (String k : new String[]{"title", "oem", "price", "intro"}) o.addProperty(k, s(f, k));
        StringBuilder address = new StringBuilder();
        for (State.Area a : st.areaChain(i(f, "area_id"))) if (address.indexOf(a.name) < 0) address.append(a.name);
        o.addProperty("address", address.toString());
        o.addProperty("publish_date", HomeActions.date(i(f, "create_time"), "yyyy-MM-dd"));
        o.add("image", images(st, f));
        o.add("model_name", array(f, "model_name"));
        o.add("user_phone", BackendServer.OUT.toJsonTree(seller == null ? new ArrayList<String>() : HomeActions.phones(seller)));
        o.addProperty("is_allow_sell", i(f, "is_allow_sell"));
        JsonObject info = new JsonObject();
        int all = 0, fresh = 0, views = 0;
        long since = Instant.now().getEpochSecond() - NEW_DAYS * 86400L;
        for (JsonObject x : st.table("accessories").values()) {
            if (i(x, "user_id") != i(f, "user_id")) continue;
            all++;
            if (i(x, "create_time") >= since) fresh++;
            views += i(x, "c_count");
        }
        info.addProperty("user_id", i(f, "user_id"));
        info.addProperty("shop_name", seller == null ? "" : seller.companyName.isEmpty() ? HomeActions.name(seller) : seller.companyName);
        info.addProperty("thumb", seller == null ? "" : st.imageUrl(seller.supplierImageId));
        info.addProperty("all_product_count", String.valueOf(all));
        info.addProperty("new_product_count", String.valueOf(fresh));
        info.addProperty("c_count", String.valueOf(views));
        o.add("seller_info", info);
        return o;
    }

    /** The price of a fitting in fen (its "price" is yuan text). */
    static int priceFen(JsonObject f) {
        try {
            return (int) Math.round(Double.parseDouble(s(f, "price").trim()) * 100);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Writes the derived keys of a fitting row from its given ones: car_brand_id, car_series_id, brand_name,
     * liter (first compatible model), model_name, image (from attachment_id); is_allow_sell (approved 配件商家),
     * c_count and create_time (now) when absent.
     */
    static JsonObject complete(State st, JsonObject f) {
        JsonArray names = new JsonArray();
        for (JsonElement id : array(f, "car_model_id"))
            for (State.Brand b : st.brands)
                for (State.Series sr : b.series)
                    for (State.Model m : sr.models) {
                        if (!String.valueOf(m.id).equals(id.getAsString())) continue;
                        if (names.size() == 0) {
                            f.addProperty("car_brand_id", b.id);
                            f.addProperty("car_series_id", sr.id);
                            f.addProperty("brand_name", b.brand_name);
                            f.addProperty("liter", m.liter);
                        }
                        names.add(sr.series_name + " " + m.model_name);
                    }
        f.add("model_name", names);
        JsonArray images = new JsonArray();
        for (JsonElement id : array(f, "attachment_id")) {
            String url = st.imageUrl(id.getAsString());
            if (!url.isEmpty()) images.add(url);
        }
        f.add("image", images);
        State.Account seller = st.accounts.get(i(f, "user_id"));
        if (!f.has("is_allow_sell")) f.addProperty("is_allow_sell", seller != null && seller.roleId == 1 && seller.checkedStatus == 1 ? 1 : 0);
        if (!f.has("c_count")) f.addProperty("c_count", 0);
        if (!f.has("create_time")) f.addProperty("create_time", (int) Instant.now().getEpochSecond());
        return f;
    }

    private static JsonArray images(State st, JsonObject f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(f, "image")) out.add(e.isJsonObject() ? s(e.getAsJsonObject(), "url") : e.getAsString());
        return out;
    }

    /** A list key of a row ([] when absent; a plain value as a one-item list). */
    private static JsonArray array(JsonObject f, String key) {
        JsonElement e = f.get(key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray out = new JsonArray();
        if (e != null && !e.isJsonNull() && !s(f, key).isEmpty()) out.add(s(f, key));
        return out;
    }

    /** Whether an area id lies in (or is) the given province, city or district. */
    private static boolean inArea(State st, int areaId, int in) {
        for (State.Area a : st.areaChain(areaId)) if (a.id == in) return true;
        return false;
    }
}

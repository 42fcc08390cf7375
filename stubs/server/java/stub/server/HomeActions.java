// Stand-in for the app's server (its backend can't be had): car listings, car detail, comments, garage, ads, news.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stub.server.Req.fail;

final class HomeActions {

    static final int PAGE = 10;
    /** product_type_id of a second-hand car (R.array.product_type_id item 7); every other id is an accident car. */
    static final int SECOND_HAND = 7;
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    static void register(BackendServer s) {
        s.on("/product", "Lists", HomeActions::cars);
        s.on("/product", "GetProduct", HomeActions::car);
        s.on("/product", "MessageList", HomeActions::comments);
        s.on("/product", "Message", HomeActions::comment);
        s.on("/product", "Userinformation", HomeActions::seller);
        s.on("/Common", "Search", HomeActions::search);
        s.on("/Advertising", "Lists", HomeActions::ads);
        s.on("/Content", "SysList", HomeActions::news);
    }

    // ------------------------------------------------------------------------------- cars

    /**
     * CarListBody: with user_id, that seller's cars on sale or sold (the garage); else the public list
     * filtered by type (1 accident, 2 second-hand), is_auth, brand_id, series_id, plate place
     * (area_id | province_id), car place (area_id2 | province_id2), product_type_id, year_type
     * (1 < 1 year, 2 1-3, 3 3-5, 4 5-8, 5 8-10, 6 10+ years on the plate), sale_status; order
     * "c_count" sorts by views, else newest first.
     */
    static Object cars(Req r) {
        State st = r.state;
        List<JsonObject> rows = new ArrayList<>();
        int user = r.num("user_id");
        for (JsonObject row : st.table("product").values()) {
            if (user != 0) {
                if (i(row, "user_id") == user && i(row, "sale_status") != 0) rows.add(row);
                continue;
            }
            if (!matches(st, r, row)) continue;
            rows.add(row);
        }
        sort(rows, "c_count".equals(r.str("order")));
        return carPage(st, rows, r.num("page"));
    }

    private static boolean matches(State st, Req r, JsonObject row) {
        int type = r.num("type");
        boolean second = i(row, "product_type_id") == SECOND_HAND;
        if (type == 1 && second || type == 2 && !second) return false;
        if (r.num("is_auth") == 1 && isAuth(st, row) == 0) return false;
        if (r.num("brand_id") != 0 && r.num("brand_id") != i(row, "brand_id")) return false;
        if (r.num("series_id") != 0 && r.num("series_id") != i(row, "series_id")) return false;
        if (!inArea(st, i(row, "area_id"), r.num("area_id")) || !inArea(st, i(row, "area_id"), r.num("province_id"))) return false;
        if (!inArea(st, i(row, "area_id2"), r.num("area_id2")) || !inArea(st, i(row, "area_id2"), r.num("province_id2"))) return false;
        if (r.num("product_type_id") != 0 && r.num("product_type_id") != i(row, "product_type_id")) return false;
        if (r.num("year_type") != 0 && r.num("year_type") != yearType(s(row, "on_card_date"))) return false;
        int sale = r.num("sale_status");
        return sale != 0 ? sale == i(row, "sale_status") : i(row, "sale_status") != 0;
    }

    /** Newest first, or by views (most first). */
    static void sort(List<JsonObject> rows, boolean byViews) {
        Comparator<JsonObject> newest = Comparator.comparingInt((JsonObject o) -> i(o, "create_time")).thenComparingInt(o -> i(o, "id")).reversed();
        rows.sort(byViews ? Comparator.comparingInt((JsonObject o) -> i(o, "c_count")).reversed().thenComparing(newest) : newest);
    }

    /** Whether an area (its province, city, district chain) lies in the filter area (0 = no filter). */
    private static boolean inArea(State st, int areaId, int filter) {
        if (filter == 0) return true;
        for (State.Area a : st.areaChain(areaId)) if (a.id == filter) return true;
        return false;
    }

    /** 1 < 1 year, 2 1-3, 3 3-5, 4 5-8, 5 8-10, 6 10 years and more since the plate date; 0 unknown. */
    static int yearType(String onCardDate) {
        LocalDate d;
        try {
            d = LocalDate.parse(onCardDate.length() >= 10 ? onCardDate.substring(0, 10) : onCardDate);
        } catch (RuntimeException e) {
            return 0;
        }
        long years = ChronoUnit.YEARS.between(d, LocalDate.now(ZONE));
        int[] upTo = {1, 3, 5, 8, 10};
        for (int k = 0; k < upTo.length; k++) if (years < upTo[k]) return k + 1;
        return 6;
    }

    /** CarListModel body {list, total_count, total_page} of one page (from 1) of the rows. */
    static JsonObject carPage(State st, List<JsonObject> rows, int page) {
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows, page)) list.add(carItem(st, row));
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("total_count", String.valueOf(rows.size()));
        body.addProperty("total_page", totalPages(rows.size()));
        return body;
    }

    static <T> List<T> page(List<T> rows, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        return from >= rows.size() ? new ArrayList<T>() : rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    static int totalPages(int count) {
        return Math.max(1, (count + PAGE - 1) / PAGE);
    }

    /** One CarListModel list item of a product row. */
    static JsonObject carItem(State st, JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(row, "id"));
        o.addProperty("title", s(row, "title"));
        JsonArray images = row.has("image") && row.get("image").isJsonArray() ? row.getAsJsonArray("image") : new JsonArray();
        o.addProperty("image", images.size() == 0 ? "" : images.get(0).getAsString());
        o.addProperty("brand_name", s(row, "brand_name"));
        o.addProperty("liter", s(row, "liter"));
        String[] place = areaNames(st, i(row, "area_id"));
        o.addProperty("province", place[0]);
        o.addProperty("city", place[1]);
        o.addProperty("price", wan(i(row, "price")));
        o.addProperty("price_memo", s(row, "price_memo"));
        o.addProperty("product_type", s(row, "product_type"));
        o.addProperty("sale_memo", saleMemo(i(row, "sale_status")));
        o.addProperty("time_memo", timeMemo(i(row, "create_time")));
        o.addProperty("is_auth", isAuth(st, row));
        return o;
    }

    /** A price in yuan as 万 text: 125000 gives "12.5万". */
    static String wan(int yuan) {
        return new BigDecimal(yuan).movePointLeft(4).stripTrailingZeros().toPlainString() + "万";
    }

    static String saleMemo(int saleStatus) {
        return saleStatus == 1 ? "销售中" : saleStatus == 2 ? "已销售" : "停售";
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前" or the date. */
    static String timeMemo(int unixSeconds) {
        long ago = Instant.now().getEpochSecond() - unixSeconds;
        if (ago < 60) return "刚刚";
        if (ago < 3600) return ago / 60 + "分钟前";
        if (ago < 86400) return ago / 3600 + "小时前";
        if (ago < 30 * 86400) return ago / 86400 + "天前";
        return date(unixSeconds, "yyyy-MM-dd");
    }

    static String date(int unixSeconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(unixSeconds).atZone(ZONE));
    }

    /** 1 when the seller is an approved merchant. */
    static int isAuth(State st, JsonObject row) {
        State.Account seller = st.accounts.get(i(row, "user_id"));
        return seller != null && seller.roleId != 0 && seller.checkedStatus == 1 ? 1 : 0;
    }

    /** {province name, city name} of an area id ("" where missing). */
    static String[] areaNames(State st, int areaId) {
        List<State.Area> chain = st.areaChain(areaId);
        return new String[]{chain.size() > 0 ? chain.get(0).name : "", chain.size() > 1 ? chain.get(1).name : ""};
    }

    private static String place(State st, int areaId) {
        StringBuilder sb = new StringBuilder();
        for (State.Area a : st.areaChain(areaId)) sb.append(sb.length() == 0 ? "" : " ").append(a.name);
        return sb.toString();
    }

    static JsonObject product(State st, int id) {
        JsonObject row = st.table("product").get(id);
        if (row == null) throw fail("车辆不存在");
        return row;
    }

    /** {product_id, session}: CarDetailModel body; each look counts a view. */
    static Object car(Req r) {
        State st = r.state;
        JsonObject row = product(st, r.num("product_id"));
        if (i(row, "sale_status") == 0 && (r.userOrNull() == null || r.userOrNull().id != i(row, "user_id"))) throw fail("该车辆已停售");
        row.addProperty("c_count", i(row, "c_count") + 1);
        State.Account viewer = r.userOrNull();
        State.Account seller = st.accounts.get(i(row, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(row, "id"));
        o.addProperty("user_id", i(row, "user_id"));
        for (String k : new String[]{"title", "price_memo", "brand_name", "liter", "product_type", "damage_part", "on_card_date", "intro"})
            o.addProperty(k, s(row, k));
        o.addProperty("price", i(row, "price"));
        o.addProperty("sale_memo", saleMemo(i(row, "sale_status")));
        o.addProperty("car_location", place(st, i(row, "area_id")));
        o.addProperty("car_storage", place(st, i(row, "area_id2")));
        int driver = i(row, "driver_type");
        o.addProperty("driver_type_name", driver == 1 ? "手动" : driver == 2 ? "自动" : driver == 3 ? "手自一体" : "");
        o.addProperty("publish_date", date(i(row, "create_time"), "yyyy-MM-dd"));
        o.add("image", row.has("image") && row.get("image").isJsonArray() ? row.get("image").deepCopy() : new JsonArray());
        o.addProperty("is_auth", isAuth(st, row));
        o.addProperty("is_favorite", viewer != null && FavoriteActions.isFavorite(st, viewer.id, "product", i(row, "id")) ? 1 : 0);
        o.addProperty("is_look", viewer != null && (viewer.id == i(row, "user_id") || looked(st, viewer.id, i(row, "id"))) ? 1 : 0);
        JsonObject info = new JsonObject();
        info.addProperty("nickname", seller == null ? "" : name(seller));
        info.add("phone", BackendServer.OUT.toJsonTree(seller == null ? new ArrayList<String>() : phones(seller)));
        o.add("user_info", info);
        o.add("accessories_list", fittingsOf(st, i(row, "brand_id")));
        o.add("supplier_list", merchantsOf(st, i(row, "brand_id")));
        return o;
    }

    /** Whether the user paid to see the seller's phone of a car (a paid order of kind "phone" for it, PayActions). */
    static boolean looked(State st, int userId, int productId) {
        return PayActions.paid(st, userId, "phone", "product_id", productId);
    }

    /** Up to 4 fittings for the car's brand (SupplyActions list items: id, title, image, price ...). */
    private static JsonArray fittingsOf(State st, int brandId) {
        JsonArray out = new JsonArray();
        for (JsonObject f : st.table("accessories").values())
            if (out.size() < 4 && brandId != 0 && i(f, "car_brand_id") == brandId) out.add(SupplyActions.fittingItem(st, f));
        return out;
    }

    /** Up to 4 approved merchants dealing in the car's brand: [{user_id, campany_name, image}]. */
    private static JsonArray merchantsOf(State st, int brandId) {
        JsonArray out = new JsonArray();
        for (State.Account a : st.accounts.values()) {
            if (out.size() == 4) break;
            if (a.roleId == 0 || a.checkedStatus != 1 || !a.manageBrands.contains(String.valueOf(brandId))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("user_id", a.id);
            o.addProperty("campany_name", a.companyName);
            o.addProperty("image", st.imageUrl(a.supplierImageId));
            out.add(o);
        }
        return out;
    }

    static String name(State.Account a) {
        return !a.nickname.isEmpty() ? a.nickname : !a.companyName.isEmpty() ? a.companyName : a.username;
    }

    /** The contact phones of an account, else its own phone. */
    static List<String> phones(State.Account a) {
        List<String> out = new ArrayList<>(a.contactPhone);
        if (out.isEmpty() && !a.phone.isEmpty()) out.add(a.phone);
        return out;
    }

    /** {user_id}: UserInfoModel body {nickname, photo, city_name, create_time, phone[]} of a seller. */
    static Object seller(Req r) {
        State.Account a = r.state.accounts.get(r.num("user_id"));
        if (a == null) throw fail("用户不存在");
        JsonObject o = new JsonObject();
        o.addProperty("nickname", name(a));
        o.addProperty("photo", r.state.imageUrl(a.photoId));
        String[] place = areaNames(r.state, a.supplierAreaId != 0 ? a.supplierAreaId : a.areaId);
        o.addProperty("city_name", place[1].isEmpty() ? place[0] : place[1]);
        o.addProperty("create_time", "");
        o.add("phone", BackendServer.OUT.toJsonTree(phones(a)));
        return o;
    }

    // ------------------------------------------------------------------------------- comments

    /** {product_id, page}: CommentListModel body {list:[{username, message, create_time}], total_page}, newest first. */
    static Object comments(Req r) {
        product(r.state, r.num("product_id"));
        return commentPage(r.state, "product", r.num("product_id"), r.num("page"));
    }

    static JsonObject commentPage(State st, String type, int relationId, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.table("comment").values())
            if (type.equals(s(c, "relation_type")) && i(c, "relation_id") == relationId) rows.add(c);
        sort(rows, false);
        JsonArray list = new JsonArray();
        for (JsonObject c : page(rows, page)) {
            JsonObject o = new JsonObject();
            o.addProperty("username", s(c, "username"));
            o.addProperty("message", s(c, "message"));
            o.addProperty("create_time", date(i(c, "create_time"), "yyyy-MM-dd HH:mm"));
            list.add(o);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("total_page", totalPages(rows.size()));
        return body;
    }

    /** {product_id, content, session}: a comment on a car. */
    static Object comment(Req r) {
        State.Account a = r.user();
        product(r.state, r.num("product_id"));
        if (r.str("content").isEmpty()) throw fail("请输入留言内容");
        JsonObject c = new JsonObject();
        c.addProperty("relation_type", "product");
        c.addProperty("relation_id", r.num("product_id"));
        c.addProperty("user_id", a.id);
        c.addProperty("username", name(a));
        c.addProperty("message", r.str("content"));
        c.addProperty("create_time", (int) Instant.now().getEpochSecond());
        r.state.insert("comment", c);
        r.message = "留言成功";
        return null;
    }

    // ------------------------------------------------------------------------------- search

    /**
     * FindBody {type, key_word, page}: "product" accident cars, "secondcar" second-hand cars
     * (CarListModel), "accessories" fittings (FittingListModel), "supplier" approved merchants
     * (BusinessmenListModel); the key word is looked for in titles, brands and names (empty: all).
     */
    static Object search(Req r) {
        State st = r.state;
        String key = r.str("key_word");
        String type = r.str("type");
        int page = r.num("page");
        switch (type) {
            case "product":
            case "secondcar": {
                boolean second = "secondcar".equals(type);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject row : st.table("product").values())
                    if (i(row, "sale_status") != 0 && (i(row, "product_type_id") == SECOND_HAND) == second
                            && has(key, s(row, "title"), s(row, "brand_name"), s(row, "intro"))) rows.add(row);
                sort(rows, false);
                return carPage(st, rows, page);
            }
            case "accessories": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject row : st.table("accessories").values())
                    if (has(key, s(row, "title"), s(row, "brand_name"), s(row, "oem"))) rows.add(row);
                sort(rows, false);
                JsonArray list = new JsonArray();
                for (JsonObject row : page(rows, page)) list.add(SupplyActions.fittingItem(st, row));
                return pageBody(list, rows.size());
            }
            case "supplier": {
                List<State.Account> found = new ArrayList<>();
                Predicate<State.Account> merchant = a -> a.roleId != 0 && a.checkedStatus == 1;
                for (State.Account a : st.accounts.values())
                    if (merchant.test(a) && has(key, a.companyName, a.companyIntro, a.nickname)) found.add(a);
                JsonArray list = new JsonArray();
                for (State.Account a : page(found, page)) list.add(FavoriteActions.supplierItem(st, a));
                return pageBody(list, found.size());
            }
            default:
                throw fail("搜索类型错误: " + type);
        }
    }

    private static boolean has(String key, String... texts) {
        if (key.isEmpty()) return true;
        for (String t : texts) if (t != null && t.contains(key)) return true;
        return false;
    }

    static JsonObject pageBody(JsonArray list, int count) {
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("total_page", totalPages(count));
        return body;
    }

    // ------------------------------------------------------------------------------- ads, news

    /**
     * AdModel body [{path, url}] in "sort" order. A path or url given as "/..." is made absolute; an
     * ad without a url opens a page of its own (its title and content), kept with the uploads.
     */
    static Object ads(Req r) {
        State st = r.state;
        List<JsonObject> rows = new ArrayList<>(st.table("ad").values());
        rows.sort(Comparator.comparingInt((JsonObject o) -> i(o, "sort")).thenComparingInt(o -> i(o, "id")));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            String url = s(row, "url");
            if (url.isEmpty()) url = PayActions.page(st, "ad-" + i(row, "id"), s(row, "title"), "<p>" + PayActions.esc(s(row, "content")) + "</p>");
            JsonObject o = new JsonObject();
            o.addProperty("path", absolute(st, s(row, "path")));
            o.addProperty("url", absolute(st, url));
            out.add(o);
        }
        return out;
    }

    static String absolute(State st, String url) {
        return url.startsWith("/") ? st.baseUrl + url : url;
    }

    /** NewsModel body [{title, content, create_time}], newest first. */
    static Object news(Req r) {
        List<JsonObject> rows = new ArrayList<>(r.state.table("news").values());
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "create_time")).thenComparingInt(o -> i(o, "id")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("title", s(row, "title"));
            o.addProperty("content", s(row, "content"));
            o.addProperty("create_time", s(row, "create_time"));
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------------------- row readers

    /** An int key of a row (number or numeric text); 0 when absent or not a number. */
    static int i(JsonObject row, String key) {
        JsonElement e = row.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    /** A text key of a row; "" when absent. */
    static String s(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}

// Stand-in for the app's server (its backend can't be had): the user's favourites of cars, merchants
// and auctions (/favorite Todo and Lists), kept in table "favorite".
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import static stub.server.HomeActions.i;
import static stub.server.HomeActions.s;
import static stub.server.Req.fail;

final class FavoriteActions {

    static void register(BackendServer s) {
        s.on("/favorite", "Todo", FavoriteActions::todo);
        s.on("/favorite", "Lists", FavoriteActions::lists);
    }

    /** FavoriteBody {session, type "add"|"delete", one of product_id, auction_id, supplier_id}. */
    static Object todo(Req r) {
        State st = r.state;
        State.Account a = r.user();
        String kind;
        int target;
        if (r.num("product_id") != 0) {
            kind = "product";
            target = r.num("product_id");
            HomeActions.product(st, target);
        } else if (r.num("auction_id") != 0) {
            kind = "auction";
            target = r.num("auction_id");
            if (!st.table("auction").containsKey(target)) throw fail("拍卖不存在");
        } else if (r.num("supplier_id") != 0) {
            kind = "supplier";
            target = r.num("supplier_id");
            State.Account m = st.accounts.get(target);
            if (m == null || m.roleId == 0) throw fail("商家不存在");
        } else {
            throw fail("请选择收藏对象");
        }
        JsonObject row = find(st, a.id, kind, target);
        switch (r.str("type")) {
            case "add":
                if (row != null) throw fail("已收藏");
                row = new JsonObject();
                row.addProperty("user_id", a.id);
                row.addProperty("type", kind);
                row.addProperty("target_id", target);
                row.addProperty("create_time", (int) Instant.now().getEpochSecond());
                st.insert("favorite", row);
                r.message = "收藏成功";
                return null;
            case "delete":
                if (row == null) throw fail("尚未收藏");
                st.table("favorite").remove(i(row, "id"));
                r.message = "取消成功";
                return null;
            default:
                throw fail("操作类型错误");
        }
    }

    /**
     * StarBody {session, type, page}: the user's favourites, newest first: "product" CarListModel,
     * "auction" AuctionListModel, "supplier" BusinessmenListModel. A favourite whose car, auction or
     * merchant is gone is left out.
     */
    static Object lists(Req r) {
        State st = r.state;
        State.Account a = r.user();
        String kind = r.str("type");
        List<JsonObject> favs = new ArrayList<>();
        for (JsonObject f : st.table("favorite").values()) if (i(f, "user_id") == a.id && kind.equals(s(f, "type"))) favs.add(f);
        HomeActions.sort(favs, false);
        switch (kind) {
            case "product": {
                List<JsonObject> cars = new ArrayList<>();
                for (JsonObject f : favs) {
                    JsonObject car = st.table("product").get(i(f, "target_id"));
                    if (car != null) cars.add(car);
                }
                return HomeActions.carPage(st, cars, r.num("page"));
            }
            case "auction": {
                List<JsonObject> auctions = new ArrayList<>();
                for (JsonObject f : favs) {
                    JsonObject au = st.table("auction").get(i(f, "target_id"));
                    if (au != null) auctions.add(au);
                }
                JsonArray list = new JsonArray();
                for (JsonObject au : HomeActions.page(auctions, r.num("page"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("auction_id", i(au, "id"));
                    for (String k : new String[]{"type", "auction_type", "onset", "starttime"}) o.addProperty(k, i(au, k));
                    for (String k : new String[]{"title", "city", "car_no"}) o.addProperty(k, s(au, k));
                    o.addProperty("image", au.has("image") && au.get("image").isJsonArray()
                            ? (au.getAsJsonArray("image").size() == 0 ? "" : au.getAsJsonArray("image").get(0).getAsString()) : s(au, "image"));
                    o.addProperty("is_favorite", 1);
                    list.add(o);
                }
                return HomeActions.pageBody(list, auctions.size());
            }
            case "supplier": {
                List<State.Account> merchants = new ArrayList<>();
                for (JsonObject f : favs) {
                    State.Account m = st.accounts.get(i(f, "target_id"));
                    if (m != null) merchants.add(m);
                }
                JsonArray list = new JsonArray();
                for (State.Account m : HomeActions.page(merchants, r.num("page"))) list.add(supplierItem(st, m));
                return HomeActions.pageBody(list, merchants.size());
            }
            default:
                throw fail("收藏类型错误: " + kind);
        }
    }

    static JsonObject find(State st, int userId, String type, int targetId) {
        for (JsonObject f : st.table("favorite").values())
            if (i(f, "user_id") == userId && type.equals(s(f, "type")) && i(f, "target_id") == targetId) return f;
        return null;
    }

    /** Whether the user keeps a favourite of a car, auction or merchant (type "product", "auction", "supplier"). */
    static boolean isFavorite(State st, int userId, String type, int targetId) {
        return find(st, userId, type, targetId) != null;
    }

    /** How many favourites the user keeps. */
    static int count(State st, int userId) {
        int n = 0;
        for (JsonObject f : st.table("favorite").values()) if (i(f, "user_id") == userId) n++;
        return n;
    }

    /** One BusinessmenListModel list item of a merchant account. */
    static JsonObject supplierItem(State st, State.Account m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("user_id", m.id);
        o.addProperty("campany_name", m.companyName);
        o.addProperty("campany_intro", m.companyIntro);
        o.addProperty("image", st.imageUrl(m.supplierImageId));
        JsonArray brands = new JsonArray();
        for (String b : m.manageBrands) {
            State.Brand brand = st.brand(Integer.parseInt(b));
            if (brand != null) brands.add(brand.brand_name);
        }
        o.add("brand_name", brands);
        List<String> phones = HomeActions.phones(m);
        o.add("user_phone", BackendServer.OUT.toJsonTree(phones));
        o.addProperty("user_phone2", phones.isEmpty() ? "" : phones.get(0));
        o.addProperty("is_view", 1);
        return o;
    }
}

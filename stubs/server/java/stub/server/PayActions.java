// Stand-in for the app's server (its backend can't be had): pay orders, balance payment, balances and their records, share content and credit (/order Create, OrderPay; /account GetUserBalance, Recharge, SetShareUserBalance; /Common Share, LookGarage).
// The keys of the rows it keeps (tables order, record) are in stubs/server/TABLES.md.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stub.server.Req.fail;

final class PayActions {

    private static final String WX_APP_ID = System.getProperty("qps.wx.appid", "WX_APP_ID_PLACEHOLDER");

    static void register(BackendServer s) {
        s.on("/order", "Create", PayActions::create);
        s.on("/order", "OrderPay", PayActions::orderPay);
        s.on("/account", "GetUserBalance", r -> r.user().money);
        s.on("/account", "Recharge", PayActions::records);
        s.on("/account", "SetShareUserBalance", PayActions::shareCredit);
        s.on("/Common", "Share", PayActions::share);
        s.on("/Common", "LookGarage", PayActions::lookGarage);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    /** A new unpaid order row of the payer (keys: TABLES.md); callers add their own keys to it. */
    static JsonObject newOrder(State st, State.Account payer, String kind, int type, int payAmount) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", payer.id);
        o.addProperty("kind", kind);
        o.addProperty("type", type);
        o.addProperty("pay_amount", payAmount);
        o.addProperty("status", "wait_payment");
        o.addProperty("pay_status", 0);
        o.addProperty("pay_method", "");
        o.addProperty("pay_time", "");
        o.addProperty("create_time", now());
        st.insert("order", o);
        o.addProperty("order_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", o.get("id").getAsInt()));
        return o;
    }

    /** Whether the user has a paid order of this kind with row[key] == id. */
    static boolean paid(State st, int userId, String kind, String key, int id) {
        for (JsonObject o : new ArrayList<>(st.table("order").values()))
            if (o.get("user_id").getAsInt() == userId && kind.equals(str(o, "kind")) && o.has(key)
                    && o.get(key).getAsInt() == id && o.get("pay_status").getAsInt() == 1) return true;
        return false;
    }

    /** Adds a wallet history row of the account. */
    static JsonObject record(State st, State.Account a, String method, int type, String title, int money, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", a.id);
        o.addProperty("method", method);
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("money", (money > 0 ? "+" : money < 0 ? "-" : "") + yuan(Math.abs(money)));
        o.addProperty("description", description);
        o.addProperty("image", "");
        o.addProperty("charge_date", now());
        return st.insert("record", o);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** {session, type, product_id | auction_id, money | recharge_id}: answers {order_no}. */
    static Object create(Req r) {
        State st = r.state;
        State.Account a = r.user();
        int type = r.num("type");
        JsonObject o;
        switch (type) {
            case 4: {
                int productId = r.num("product_id");
                if (!st.table("product").containsKey(productId)) throw fail("车辆不存在");
                o = newOrder(st, a, "phone", 4, st.system.get("product_look_pay_amount").getAsInt());
                o.addProperty("product_id", productId);
                break;
            }
            case 1:
            case 2: {
                int auctionId = r.num("auction_id");
                if (auctionId == 0 && type == 1) {
                    o = newOrder(st, a, "pledge_recharge", 1, positive(r.num("money")));
                    break;
                }
                JsonObject auction = st.table("auction").get(auctionId);
                if (auction == null) throw fail("拍卖不存在");
                int amount = r.num("money");
                if (type == 1 && auction.has("pledge")) amount = (int) Double.parseDouble(str(auction, "pledge"));
                o = newOrder(st, a, type == 1 ? "pledge" : "earnest", type, positive(amount));
                o.addProperty("auction_id", auctionId);
                break;
            }
            case 5: {
                JsonObject pack = null;
                for (JsonElement e : st.system.getAsJsonArray("user_recharge"))
                    if (e.getAsJsonObject().get("id").getAsInt() == r.num("recharge_id")) pack = e.getAsJsonObject();
                if (pack == null) throw fail("请选择充值项目");
                o = newOrder(st, a, "recharge", 5, pack.get("amount").getAsInt());
                o.addProperty("recharge_id", pack.get("id").getAsInt());
                o.addProperty("gift_amount", pack.get("gift_amount").getAsInt());
                o.addProperty("title", pack.get("title").getAsString());
                break;
            }
            case 6:
                o = newOrder(st, a, "consumer_recharge", 6, positive(r.num("money")));
                break;
            default:
                throw fail("订单类型错误");
        }
        JsonObject body = new JsonObject();
        body.addProperty("order_no", str(o, "order_no"));
        return body;
    }

    private static int positive(int fen) {
        if (fen <= 0) throw fail("请输入正确的金额");
        return fen;
    }

    /** {session, order_no, pay_method "1" | "2" | "3", type}: balance pays at once; WeChat/Alipay answer the SDK's order info. */
    static Object orderPay(Req r) {
        State st = r.state;
        State.Account a = r.user();
        JsonObject o = null;
        for (JsonObject row : new ArrayList<>(st.table("order").values()))
            if (str(row, "order_no").equals(r.str("order_no")) && row.get("user_id").getAsInt() == a.id) o = row;
        if (o == null) throw fail("订单不存在");
        if (o.get("pay_status").getAsInt() == 1) throw fail("订单已支付");
        if (!"wait_payment".equals(str(o, "status"))) throw fail("订单不能支付");
        String kind = str(o, "kind");
        int amount = o.get("pay_amount").getAsInt();
        switch (r.str("pay_method")) {
            case "1":
                return balancePay(st, a, o, kind, amount);
            case "2":
                return wxOrder(o, amount);
            case "3":
                return aliOrder(o);
            default:
                throw fail("请选择支付方式");
        }
    }

    private static Object balancePay(State st, State.Account a, JsonObject o, String kind, int amount) {
        switch (kind) {
            case "report":
            case "phone":
                if (a.money < amount) throw fail("余额不足");
                a.money -= amount;
                break;
            case "goods":
                if (a.consumerMoney < amount) throw fail("余额不足");
                a.consumerMoney -= amount;
                break;
            case "pledge":
            case "earnest":
                if (a.walletPledge < amount) throw fail("保证金余额不足");
                a.walletPledge -= amount;
                a.walletPledgeFreeze += amount;
                break;
            default:
                throw fail("充值订单请使用微信或支付宝支付");
        }
        o.addProperty("status", "goods".equals(kind) ? "wait_ship" : "paid");
        o.addProperty("pay_status", 1);
        o.addProperty("pay_method", "1");
        o.addProperty("pay_time", now());
        switch (kind) {
            case "report":
                record(st, a, "consume", 3, "维保查询", -amount, "订单号 " + str(o, "order_no"));
                SearchActions.runReport(st, a, o);
                break;
            case "phone":
                record(st, a, "consume", 4, "查看车主电话", -amount, "车辆 " + str(o, "product_id"));
                break;
            case "goods":
                record(st, a, "consume", 7, "配件订单", -amount, "订单号 " + str(o, "order_no"));
                break;
            default:
                record(st, a, "consume", "pledge".equals(kind) ? 1 : 2, "pledge".equals(kind) ? "保证金" : "诚意金", -amount,
                        "拍卖 " + str(o, "auction_id"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("return_code", "SUCCESS");
        body.addProperty("return_msg", "支付成功");
        return body;
    }

    /** The PayReq fields of a WeChat prepay for the order (the WeChat stand-in leaves it unpaid). */
    private static Object wxOrder(JsonObject o, int amount) {
        // The prepay id is built locally from the order number and amount, unlike WeChat Pay,
        // where the prepay id is issued by its unified-order API.
        String prepay = "wx" + str(o, "order_no") + amount;
        String nonce = BackendServer.md5(prepay + System.nanoTime()).substring(0, 16);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        o.addProperty("prepay_id", prepay);
        JsonObject b = new JsonObject();
        b.addProperty("appid", WX_APP_ID);
        b.addProperty("partnerid", "1000000001");
        b.addProperty("prepayid", prepay);
        b.addProperty("noncestr", nonce);
        b.addProperty("timestamp", time);
        b.addProperty("package", "Sign=WXPay");
        // This sign is an MD5 of only the prepay id, nonce and timestamp, and the partner id above
        // is fixed, unlike WeChat Pay, which signs all the PayReq fields together with the
        // merchant's key.
        b.addProperty("sign", BackendServer.md5(prepay + nonce + time).toUpperCase());
        return b;
    }

    /** The Alipay order string of the order (PayTask stand-in leaves it unpaid). */
    private static Object aliOrder(JsonObject o) {
        // The stub answers only out_trade_no, unlike a real Alipay app order string, which carries
        // signed parameters such as app_id, biz_content and sign.
        return "out_trade_no=" + str(o, "order_no");
    }

    /** {session, method "trade" | "consume", page, type (0 all), charge_date (a day, optional)}: the user's records, newest first. */
    static Object records(Req r) {
        State.Account a = r.user();
        String method = r.str("method");
        int type = r.num("type");
        String day = r.str("charge_date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : new ArrayList<>(r.state.table("record").values()))
            if (o.get("user_id").getAsInt() == a.id && method.equals(str(o, "method"))
                    && (type == 0 || o.get("type").getAsInt() == type) && str(o, "charge_date").startsWith(day))
                rows.add(0, o);
        int page = Math.max(1, r.num("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(rows.size(), page * 10); i++) {
            JsonObject o = rows.get(i), item = new JsonObject();
            for (String k : "trade".equals(method) ? new String[]{"title", "money", "charge_date"}
                    : new String[]{"title", "description", "image", "charge_date"}) item.add(k, o.get(k));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("total_page", (rows.size() + 9) / 10);
        return body;
    }

    /** {session}: after a share to WeChat Moments, credits the settings' share_gift_amount to the balance, once a day. */
    static Object shareCredit(Req r) {
        State.Account a = r.user();
        int gift = r.state.system.get("share_gift_amount").getAsInt();
        if (gift <= 0) throw fail("分享赠送未开启");
        String today = now().substring(0, 10);
        for (JsonObject o : new ArrayList<>(r.state.table("record").values()))
            if (o.get("user_id").getAsInt() == a.id && "分享赠送".equals(str(o, "title")) && str(o, "charge_date").startsWith(today))
                throw fail("今天已获得分享赠送");
        a.money += gift;
        record(r.state, a, "trade", 5, "分享赠送", gift, "分享到朋友圈");
        r.message = "分享成功，赠送" + yuan(gift) + "元";
        return null;
    }

    /**
     * {type, id}: HtmlShareModel {title, description, image, url} of what is shared: 1 the app, 2 a garage (user id),
     * 3 a car, 6 a maintenance report, 7 a transport post, 8 a merchant (user id), 9 an auction.
     */
    static Object share(Req r) {
        State st = r.state;
        int type = r.num("type"), id = r.num("id");
        String title, description, image = "", url;
        JsonObject row = null;
        switch (type) {
            case 1: {
                title = "汽配商";
                int gift = st.system.get("share_gift_amount").getAsInt();
                description = "汽配商：事故车、二手车、汽车配件与拍卖交易平台，VIN 与维保记录一查便知。"
                        + (gift > 0 ? "分享即送" + yuan(gift) + "元查询余额。" : "");
                url = ((JsonObject) CommonActions.upgrade(r)).get("url").getAsString();
                break;
            }
            case 2:
            case 8: {
                State.Account u = st.accounts.get(id);
                if (u == null) throw fail("商家不存在");
                String name = u.companyName.isEmpty() ? u.nickname : u.companyName;
                title = type == 2 ? name + "的车库" : name;
                description = u.companyIntro.isEmpty() ? "来汽配商看看" + name : u.companyIntro;
                image = st.imageUrl(u.supplierImageId.isEmpty() ? u.photoId : u.supplierImageId);
                url = null;
                break;
            }
            case 3:
            case 7:
            case 9:
                row = st.table(type == 3 ? "product" : type == 7 ? "logistics" : "auction").get(id);
                if (row == null) throw fail("分享内容不存在");
                title = str(row, "title");
                description = row.has("intro") ? str(row, "intro") : title;
                JsonElement img = row.get("image");
                if (img != null && img.isJsonArray() && img.getAsJsonArray().size() > 0) image = img.getAsJsonArray().get(0).getAsString();
                else if (img != null && img.isJsonPrimitive()) image = img.getAsString();
                url = null;
                break;
            case 6:
                row = st.table("report").get(id);
                if (row == null || str(row, "preview_url").isEmpty()) throw fail("报告不存在");
                title = "维保查询报告 " + str(row, "brand_name");
                description = "车架号 " + str(row, "vin") + " 的维修保养记录";
                url = str(row, "preview_url");
                break;
            default:
                throw fail("分享类型错误");
        }
        if (url == null) url = page(st, "share-" + type + "-" + id, title, description, image);
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("description", description);
        body.addProperty("image", image);
        body.addProperty("url", url);
        return body;
    }

    /** The URL of a small HTML page kept with the uploads under a key (made once). */
    static String page(State st, String key, String title, String html) {
        for (Map.Entry<String, State.Upload> e : st.uploads.entrySet()) if (key.equals(e.getValue().type)) return e.getValue().url;
        String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + html + "</body></html>";
        try {
            return st.storeUpload(key, key + ".html", "text/html;charset=utf-8", doc.getBytes(StandardCharsets.UTF_8)).url;
        } catch (IOException e) {
            throw fail("保存失败");
        }
    }

    private static String page(State st, String key, String title, String description, String image) {
        return page(st, key, title, "<p>" + esc(description) + "</p>" + (image.isEmpty() ? "" : "<img src=\"" + esc(image) + "\">"));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * {session, garage_id (the seller's user id), is_force}: true when the user may enter that garage: his own, or one
     * unlocked by sharing (is_force 1, sent after the share, unlocks it for good). Only approved merchants ask
     * (is_permission_look); another's garage stays locked for them until they share.
     */
    static Object lookGarage(Req r) {
        State st = r.state;
        State.Account a = r.user();
        int garage = r.num("garage_id");
        if (!st.accounts.containsKey(garage)) throw fail("车库不存在");
        for (JsonObject o : new ArrayList<>(st.table("record").values()))
            if (o.get("user_id").getAsInt() == a.id && "garage".equals(str(o, "method")) && o.get("type").getAsInt() == garage) return true;
        if (r.num("is_force") == 1) {
            record(st, a, "garage", garage, "分享进入车库", 0, "");
            return true;
        }
        return garage == a.id;
    }
}

// Stand-in for the app's server (its backend can't be had): cart, orders, refunds and returns, shipping, after-sales,
// express companies and the buyer's addresses. Keys of the rows: stubs/server/TABLES.md.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.Req.fail;

final class OrderActions {

    static void register(BackendServer s) {
        s.on("/Cart", "Lists", OrderActions::cartList);
        s.on("/Cart", "Add", OrderActions::cartAdd);
        s.on("/Cart", "Changenum", OrderActions::changeNum);
        s.on("/Cart", "Checked", OrderActions::checked);
        s.on("/Cart", "Delete", r -> {
            for (JsonObject c : cartRows(r, r.list("accessories_id"))) r.state.table("cart").remove(c.get("id").getAsInt());
            return "删除成功";
        });
        s.on("/Cart", "Favorite", OrderActions::toFavorites);
        s.on("/Cart", "Settlement", r -> {
            Map<Integer, Integer> items = new LinkedHashMap<>();
            for (String p : r.list("param")) {
                String[] kv = p.split("_");
                items.put(Integer.parseInt(kv[0]), Integer.parseInt(kv[1]));
            }
            return confirmList(r, items);
        });
        s.on("/Cart", "Buynow", r -> {
            Map<Integer, Integer> items = new LinkedHashMap<>();
            items.put(r.num("accessories_id"), Math.max(1, r.num("num")));
            return confirmList(r, items);
        });
        s.on("/Cart", "Confirmorder", OrderActions::confirmOrder);
        s.on("/order", "Lists", OrderActions::orderList);
        s.on("/order", "Getorder", r -> orderDetail(r, byNo(r, r.str("order_no"), "seller".equals(r.str("type")))));
        s.on("/order", "Operate", r -> {
            Object answer = operate(r);
            goods(r.state);
            return answer;
        });
        s.on("/order", "Refund", OrderActions::refund);
        s.on("/order", "Servicelist", OrderActions::serviceList);
        s.on("/order", "Getorderrefund", OrderActions::refundDetail);
        s.on("/order", "Refundreason", r -> reasons(r, "refund"));
        s.on("/order", "Refusereason", r -> reasons(r, "refuse"));
        s.on("/order", "Setshipinfo", OrderActions::setShipInfo);
        s.on("/order", "Getlogistics", OrderActions::logistics);
        s.on("/express", "Lists", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject e : r.state.table("express").values()) {
                JsonObject o = new JsonObject();
                o.add("express_id", e.get("express_id"));
                o.add("name", e.get("name"));
                list.add(o);
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            return body;
        });
        s.on("/account", "Listaddress", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : addresses(r)) {
                JsonObject o = a.deepCopy();
                o.addProperty("address_id", a.get("id").getAsInt());
                o.remove("id");
                o.remove("user_id");
                out.add(o);
            }
            return out;
        });
        s.on("/account", "Getaddress", r -> {
            JsonObject a = address(r, r.num("address_id"));
            JsonObject o = new JsonObject();
            o.add("name", a.get("name"));
            o.add("phone", a.get("phone"));
            o.addProperty("address_info", areaNames(r.state, a));
            o.add("address", a.get("address"));
            return o;
        });
        s.on("/account", "Addaddress", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("user_id", r.user().id);
            fillAddress(r, a);
            r.state.insert("address", a);
            r.message = "添加成功";
            return null;
        });
        s.on("/account", "Modifyaddress", r -> {
            fillAddress(r, address(r, r.num("address_id")));
            r.message = "修改成功";
            return null;
        });
        s.on("/account", "Deleteaddress", r -> {
            r.state.table("address").remove(address(r, r.num("address_id")).get("id").getAsInt());
            r.message = "删除成功";
            return null;
        });
    }

    // ---------------------------------------------------------------- cart

    static Object cartList(Req r) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject c : cartRows(r, null)) {
            JsonObject f = r.state.table("accessories").get(c.get("accessories_id").getAsInt());
            if (f == null) continue; // withdrawn since
            int seller = sellerId(f);
            JsonObject g = groups.get(seller);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("seller_name", sellerName(r.state, seller));
                g.addProperty("is_checked", 1);
                g.add("list", new JsonArray());
                groups.put(seller, g);
            }
            JsonObject item = line(f, c.get("num").getAsInt());
            item.add("is_checked", c.get("is_checked"));
            if (c.get("is_checked").getAsInt() == 0) g.addProperty("is_checked", 0);
            g.getAsJsonArray("list").add(item);
        }
        JsonArray data = new JsonArray();
        for (JsonObject g : groups.values()) data.add(g);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** {accessories_id:[int], num:[int]}: adds each fitting (or more of it) to the caller's cart. */
    static Object cartAdd(Req r) {
        State.Account me = r.user();
        List<String> ids = r.list("accessories_id"), nums = r.list("num");
        if (ids.isEmpty()) throw fail("请选择商品");
        for (int i = 0; i < ids.size(); i++) {
            int id = Integer.parseInt(ids.get(i));
            int num = i < nums.size() ? Integer.parseInt(nums.get(i)) : 1;
            if (num < 1) throw fail("数量不能少于1");
            if (sellerId(fitting(r.state, id)) == me.id) throw fail("不能购买自己的商品");
            List<JsonObject> have = cartRows(r, java.util.Collections.singletonList(ids.get(i)));
            if (have.isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("user_id", me.id);
                c.addProperty("accessories_id", id);
                c.addProperty("num", num);
                c.addProperty("is_checked", 1);
                r.state.insert("cart", c);
            } else {
                have.get(0).addProperty("num", have.get(0).get("num").getAsInt() + num);
            }
        }
        r.message = "加入购物车成功";
        return null;
    }

    /** type "add" / "reduce" one, or "modify" to num. */
    static Object changeNum(Req r) {
        List<JsonObject> rows = cartRows(r, r.list("accessories_id"));
        if (rows.isEmpty()) throw fail("购物车中没有该商品");
        JsonObject c = rows.get(0);
        int num = c.get("num").getAsInt();
        String type = r.str("type");
        if ("add".equals(type)) num++;
        else if ("reduce".equals(type)) num--;
        else if ("modify".equals(type)) num = r.num("num");
        else throw fail("未知操作");
        if (num < 1) throw fail("数量不能少于1");
        c.addProperty("num", num);
        return null;
    }

    static Object checked(Req r) {
        for (JsonObject c : cartRows(r, r.list("accessories_id"))) c.addProperty("is_checked", r.num("type") == 1 ? 1 : 0);
        return null;
    }

    /** Moves the fittings from the cart to the caller's favorites. */
    static Object toFavorites(Req r) {
        int me = r.user().id;
        List<JsonObject> rows = cartRows(r, r.list("accessories_id"));
        if (rows.isEmpty()) throw fail("请选择商品");
        for (JsonObject c : rows) {
            boolean have = false;
            for (JsonObject f : r.state.table("favorite").values())
                have |= f.get("user_id").getAsInt() == me && "accessories".equals(str(f, "type")) && f.get("target_id").equals(c.get("accessories_id"));
            if (!have) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", me);
                f.addProperty("type", "accessories");
                f.add("target_id", c.get("accessories_id"));
                f.addProperty("create_time", System.currentTimeMillis() / 1000);
                r.state.insert("favorite", f);
            }
            r.state.table("cart").remove(c.get("id").getAsInt());
        }
        return "已移入收藏";
    }

    /** The caller's cart rows, all or those of the given fitting ids. */
    static List<JsonObject> cartRows(Req r, List<String> ids) {
        int me = r.user().id;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.state.table("cart").values())
            if (c.get("user_id").getAsInt() == me && (ids == null || ids.contains(c.get("accessories_id").getAsString()))) out.add(c);
        return out;
    }

    // ---------------------------------------------------------------- checkout

    /** ConfirmOrderListModel: the items grouped by seller, the default address, the total. */
    static Object confirmList(Req r, Map<Integer, Integer> items) {
        int me = r.user().id;
        if (items.isEmpty()) throw fail("请选择商品");
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        int total = 0;
        for (Map.Entry<Integer, Integer> e : items.entrySet()) {
            JsonObject f = fitting(r.state, e.getKey());
            int seller = sellerId(f);
            if (seller == me) throw fail("不能购买自己的商品");
            JsonObject g = groups.get(seller);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("seller_id", seller);
                g.addProperty("seller_name", sellerName(r.state, seller));
                g.add("list", new JsonArray());
                groups.put(seller, g);
            }
            JsonObject line = line(f, e.getValue());
            g.getAsJsonArray("list").add(line);
            total += line.get("price").getAsInt() * e.getValue();
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : groups.values()) list.add(g);
        List<JsonObject> mine = addresses(r);
        JsonObject body = new JsonObject();
        body.addProperty("address_id", mine.isEmpty() ? 0 : mine.get(0).get("id").getAsInt());
        body.addProperty("total_amount", total);
        body.add("list", list);
        return body;
    }

    /** type "now" (one fitting, num) or "submit" (cart rows): one order per seller, to be paid. */
    static Object confirmOrder(Req r) {
        State.Account me = r.user();
        if (r.num("address_id") == 0) throw fail("请选择收货地址");
        JsonObject addr = address(r, r.num("address_id"));
        Map<Integer, Integer> items = new LinkedHashMap<>();
        boolean now = "now".equals(r.str("type"));
        for (String id : r.list("accessories_id")) {
            if (now) {
                items.put(Integer.parseInt(id), Math.max(1, r.num("num")));
            } else {
                List<JsonObject> c = cartRows(r, java.util.Collections.singletonList(id));
                if (c.isEmpty()) throw fail("购物车中没有该商品");
                items.put(Integer.parseInt(id), c.get(0).get("num").getAsInt());
            }
        }
        if (items.isEmpty()) throw fail("请选择商品");
        JsonObject remarks = new JsonObject();
        try {
            remarks = JsonParser.parseString(r.str("remark")).getAsJsonObject();
        } catch (RuntimeException ignored) {
            // a plain text remark is kept for every seller
        }
        Map<Integer, JsonObject> orders = new LinkedHashMap<>();
        String payNo = orderNo(r.state);
        int total = 0;
        for (Map.Entry<Integer, Integer> e : items.entrySet()) {
            JsonObject f = fitting(r.state, e.getKey());
            int seller = sellerId(f);
            if (seller == me.id) throw fail("不能购买自己的商品");
            JsonObject o = orders.get(seller);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("buyer_id", me.id);
                o.addProperty("seller_id", seller);
                o.addProperty("status", "wait_payment");
                o.addProperty("amount", 0);
                o.addProperty("create_time", now());
                o.addProperty("endtime", 0);
                o.addProperty("remark", remarks.has(String.valueOf(seller)) ? remarks.get(String.valueOf(seller)).getAsString()
                        : remarks.size() == 0 ? r.str("remark") : "");
                o.add("real_name", addr.get("name"));
                o.add("phone", addr.get("phone"));
                o.addProperty("address", areaNames(r.state, addr) + str(addr, "address"));
                o.add("detail", new JsonArray());
                o.addProperty("refund_status", "");
                o.addProperty("order_refund_id", 0);
                o.addProperty("is_ship_info", 0);
                o.addProperty("pay_method", "");
                o.addProperty("pay_time", "");
                o.addProperty("pay_out_order", "");
                orders.put(seller, o);
            }
            JsonObject line = line(f, e.getValue());
            o.getAsJsonArray("detail").add(line);
            o.addProperty("amount", o.get("amount").getAsInt() + line.get("price").getAsInt() * e.getValue());
        }
        for (JsonObject o : orders.values()) {
            o.addProperty("order_no", orders.size() == 1 ? payNo : orderNo(r.state));
            o.addProperty("pay_no", payNo);
            o.add("pay_amount", o.get("amount"));
            payable(o, me.id);
            r.state.insert("order", o);
            o.add("order_id", o.get("id"));
            total += o.get("amount").getAsInt();
        }
        if (orders.size() > 1) {
            // one payment for the orders of several sellers: a row OrderPay pays, that passes it on to them (sync)
            JsonObject pay = new JsonObject();
            pay.addProperty("order_no", payNo);
            pay.addProperty("pay_amount", total);
            pay.addProperty("create_time", now());
            payable(pay, me.id);
            r.state.insert("order", pay);
        }
        if (!now) for (JsonObject c : cartRows(r, r.list("accessories_id"))) r.state.table("cart").remove(c.get("id").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("order_no", payNo);
        body.addProperty("total_amount", total);
        return body;
    }

    // ---------------------------------------------------------------- orders

    private static final String[] STATUS = {"", "wait_payment", "wait_ship", "wait_receive", "finished", "canceled"};

    /** type 0-5 the buyer's orders (all, to pay, to ship, to receive, finished, cancelled), 7-12 the seller's. */
    static Object orderList(Req r) {
        int me = r.user().id;
        int type = r.num("type");
        boolean seller = type >= 7;
        String want = STATUS[seller ? type - 7 : Math.min(type, 5)];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : goods(r.state)) {
            if (o.get(seller ? "seller_id" : "buyer_id").getAsInt() != me || o.has(seller ? "seller_deleted" : "buyer_deleted")) continue;
            String st = str(o, "status");
            if (want.isEmpty() || want.equals(st) || ("canceled".equals(want) && "closed".equals(st))) rows.add(0, o);
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : page(r, rows)) {
            JsonObject x = new JsonObject();
            for (String k : new String[]{"order_id", "order_no", "status", "refund_status", "pay_amount", "detail"}) x.add(k, o.get(k));
            x.addProperty("refund_remark", refundRemark(str(o, "refund_status")));
            x.addProperty("time_memo", str(o, "create_time"));
            State.Account b = r.state.accounts.get(o.get("buyer_id").getAsInt()), s = r.state.accounts.get(o.get("seller_id").getAsInt());
            x.addProperty("buyer_nickname", b == null ? "" : b.nickname.isEmpty() ? b.username : b.nickname);
            x.addProperty("seller_name", sellerName(r.state, o.get("seller_id").getAsInt()));
            x.addProperty("seller_username", s == null ? "" : s.username);
            x.addProperty("is_allow_refund", allowRefund(o) ? 1 : 0);
            x.addProperty("limit_aftermarket_remark", allowRefund(o) ? "" : "该订单不能申请售后");
            list.add(x);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("total_page", Math.max(1, (rows.size() + pageLength(r) - 1) / pageLength(r)));
        return body;
    }

    static JsonObject orderDetail(Req r, JsonObject o) {
        JsonObject x = new JsonObject();
        for (String k : new String[]{"order_id", "order_no", "status", "remark", "refund_status", "order_refund_id", "is_ship_info",
                "amount", "pay_amount", "pay_method", "pay_time", "pay_out_order", "create_time", "endtime", "real_name", "phone", "address"})
            x.add(k, o.get(k));
        String st = str(o, "status");
        String pm = str(o, "pay_method");
        x.addProperty("pay_method", "1".equals(pm) ? "余额支付" : "2".equals(pm) ? "微信支付" : "3".equals(pm) ? "支付宝支付" : pm);
        x.addProperty("title", title(st));
        x.addProperty("sub_title", "wait_receive".equals(st) ? "到期未确认将自动收货" : "wait_payment".equals(st) ? "请尽快付款" : "");
        x.addProperty("is_allow_refund", allowRefund(o) ? 1 : 0);
        x.addProperty("limit_aftermarket_remark", allowRefund(o) ? "" : "该订单不能申请售后");
        x.addProperty("callback_url", "");
        JsonArray phones = new JsonArray();
        State.Account s = r.state.accounts.get(o.get("seller_id").getAsInt());
        if (s != null) for (String p : s.contactPhone.isEmpty() ? java.util.Collections.singletonList(s.phone) : s.contactPhone) phones.add(p);
        x.add("seller_phone", phones);
        x.add("list", o.get("detail"));
        return x;
    }

    static Object operate(Req r) {
        int me = r.user().id;
        JsonObject o = goodsOrder(r, r.num("order_id"));
        if (o == null) throw fail("订单不存在");
        boolean buyer = o.get("buyer_id").getAsInt() == me, seller = o.get("seller_id").getAsInt() == me;
        String type = r.str("type"), st = str(o, "status");
        if (!buyer && !seller) throw fail("订单不存在");
        switch (type) {
            case "delete":
                if (!"canceled".equals(st) && !"closed".equals(st) && !"finished".equals(st)) throw fail("只能删除已完成或已取消的订单");
                o.addProperty(buyer ? "buyer_deleted" : "seller_deleted", 1);
                return "订单已删除";
            case "buyer_cancel":
            case "seller_cancel":
                if (!(buyer ? "buyer_cancel" : "seller_cancel").equals(type)) throw fail("无权操作该订单");
                need(st, "wait_payment");
                o.addProperty("status", "canceled");
                return "订单已取消";
            case "notice_ship":
                if (!buyer) throw fail("无权操作该订单");
                need(st, "wait_ship");
                o.addProperty("notice_ship", now());
                return "已提醒卖家发货";
            case "confirm_receive":
                if (!buyer) throw fail("无权操作该订单");
                need(st, "wait_receive");
                if ("refunding".equals(str(o, "refund_status"))) throw fail("售后处理中，不能确认收货");
                o.addProperty("status", "finished");
                o.addProperty("endtime", 0);
                return "已确认收货";
            case "extend_receipt":
                if (!buyer) throw fail("无权操作该订单");
                need(st, "wait_receive");
                if (o.has("extended")) throw fail("只能延长一次收货时间");
                o.addProperty("extended", 1);
                o.addProperty("endtime", o.get("endtime").getAsLong() + 3 * 86400);
                return "已延长收货时间3天";
            case "modify_price":
                if (!seller) throw fail("无权操作该订单");
                need(st, "wait_payment");
                if (r.num("price") <= 0) throw fail("请输入正确的价格");
                o.addProperty("pay_amount", r.num("price"));
                return "价格已修改";
            case "seller_ship":
                if (!seller) throw fail("无权操作该订单");
                need(st, "wait_ship");
                if ("refunding".equals(str(o, "refund_status"))) throw fail("买家申请退款中，不能发货");
                o.addProperty("status", "wait_receive");
                o.addProperty("ship_time", now());
                o.addProperty("endtime", System.currentTimeMillis() / 1000 + 10 * 86400);
                return "发货成功";
            default:
                return afterSales(r, o, buyer, seller, type);
        }
    }

    /** cancel_apply (buyer), seller_agree_refund, seller_agree_apply, seller_refuse: on the order's open after-sales. */
    static Object afterSales(Req r, JsonObject o, boolean buyer, boolean seller, String type) {
        JsonObject f = r.state.table("refund").get(o.get("order_refund_id").getAsInt());
        if (f == null) throw fail("该订单没有售后申请");
        String st = str(f, "status");
        switch (type) {
            case "cancel_apply":
                if (!buyer) throw fail("无权操作该订单");
                if (!"no_accept".equals(st) && !"refuse_apply".equals(st)) throw fail("当前状态不能取消申请");
                f.addProperty("status", "cancel_apply");
                o.addProperty("refund_status", "");
                return "已取消申请";
            case "seller_agree_apply":
                if (!seller) throw fail("无权操作该订单");
                need(st, "no_accept");
                if (f.get("is_back_goods").getAsInt() == 0) throw fail("该申请不需退货");
                f.addProperty("status", "agree_apply");
                return "已同意退货申请";
            case "seller_agree_refund":
                if (!seller) throw fail("无权操作该订单");
                if (!("no_accept".equals(st) && f.get("is_back_goods").getAsInt() == 0) && !"agree_apply".equals(st)) throw fail("当前状态不能退款");
                boolean back = "agree_apply".equals(st);
                f.addProperty("status", back ? "refunded2" : "refunded");
                f.addProperty("refunded_time", now());
                o.addProperty("refund_status", back ? "backgoods_refund_success" : "refund_success");
                o.addProperty("status", "closed");
                o.addProperty("endtime", 0);
                State.Account b = r.state.accounts.get(o.get("buyer_id").getAsInt());
                if (b != null) b.consumerMoney += f.get("refund_amount").getAsInt();
                return "退款成功";
            case "seller_refuse":
                if (!seller) throw fail("无权操作该订单");
                if (!"no_accept".equals(st) && !"agree_apply".equals(st)) throw fail("当前状态不能拒绝");
                if (r.str("reason").isEmpty()) throw fail("请选择拒绝原因");
                f.addProperty("status", "refuse_apply");
                f.addProperty("return_remark", r.str("reason"));
                o.addProperty("refund_status", "refuse_apply");
                return "已拒绝申请";
            default:
                throw fail("未知操作");
        }
    }

    /** type 0 refund only, 1 return and refund (accessories_id): price in yuan as typed. */
    static Object refund(Req r) {
        int me = r.user().id;
        JsonObject o = goodsOrder(r, r.num("order_id"));
        if (o == null || o.get("buyer_id").getAsInt() != me) throw fail("订单不存在");
        int type = r.num("type");
        if (!allowRefund(o) || (type == 1 && "wait_ship".equals(str(o, "status")))) throw fail("该订单不能申请售后");
        if ("refunding".equals(str(o, "refund_status"))) throw fail("该订单已在售后处理中");
        if (r.str("reason").isEmpty()) throw fail("请选择退款原因");
        int amount;
        try {
            amount = Math.round(Float.parseFloat(r.str("price")) * 100);
        } catch (NumberFormatException e) {
            throw fail("请输入正确的退款金额");
        }
        if (amount <= 0 || amount > o.get("pay_amount").getAsInt()) throw fail("退款金额不能大于付款金额");
        JsonArray detail = new JsonArray();
        List<String> ids = r.list("accessories_id");
        for (JsonElement d : o.getAsJsonArray("detail"))
            if (type == 0 || ids.contains(d.getAsJsonObject().get("accessories_id").getAsString())) detail.add(d);
        if (detail.size() == 0) throw fail("请选择退款商品");
        JsonObject f = new JsonObject();
        f.add("order_id", o.get("id"));
        f.add("order_no", o.get("order_no"));
        f.add("buyer_id", o.get("buyer_id"));
        f.add("seller_id", o.get("seller_id"));
        f.addProperty("type", type);
        f.addProperty("is_back_goods", type == 1 ? 1 : 0);
        f.addProperty("status", "no_accept");
        f.addProperty("reason", r.str("reason"));
        f.addProperty("refund_amount", amount);
        f.addProperty("remark", r.str("remark"));
        f.addProperty("return_remark", "");
        f.addProperty("refund_time", now());
        f.add("detail", detail);
        f.add("return_attachment_id", new JsonArray());
        f.addProperty("is_upload", 0);
        r.state.insert("refund", f);
        o.add("order_refund_id", f.get("id"));
        o.addProperty("refund_status", "refunding");
        r.message = "申请成功";
        return null;
    }

    /** type 0/1 the buyer's refunds / returns; 2/3 the seller's open refunds / returns, 4 the seller's handled ones. */
    static Object serviceList(Req r) {
        int me = r.user().id, type = r.num("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : r.state.table("refund").values()) {
            String st = str(f, "status");
            boolean open = "no_accept".equals(st) || "agree_apply".equals(st);
            boolean ok = type <= 1 ? f.get("buyer_id").getAsInt() == me && f.get("type").getAsInt() == type
                    : f.get("seller_id").getAsInt() == me && (type == 4 ? !open : open && f.get("type").getAsInt() == type - 2);
            if (ok) rows.add(0, f);
        }
        JsonArray list = new JsonArray();
        for (JsonObject f : page(r, rows)) {
            JsonObject x = new JsonObject();
            x.add("order_refund_id", f.get("id"));
            for (String k : new String[]{"order_no", "status", "refund_amount", "detail"}) x.add(k, f.get(k));
            x.addProperty("title", refundTitle(str(f, "status")));
            list.add(x);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("total_page", Math.max(1, (rows.size() + pageLength(r) - 1) / pageLength(r)));
        return body;
    }

    static Object refundDetail(Req r) {
        JsonObject f = refundOf(r, r.num("order_refund_id"), "seller".equals(r.str("type")));
        JsonObject o = r.state.table("order").get(f.get("order_id").getAsInt());
        JsonObject x = orderDetail(r, o);
        x.remove("list");
        for (String k : new String[]{"status", "reason", "refund_time", "refund_amount", "remark", "return_remark", "is_back_goods", "is_upload", "detail"})
            x.add(k, f.get(k));
        x.add("order_refund_id", f.get("id"));
        String st = str(f, "status");
        x.addProperty("title", refundTitle(st));
        x.addProperty("sub_title", f.get("type").getAsInt() == 1 ? "退货退款" : "仅退款");
        x.addProperty("sub_remark", "agree_apply".equals(st) && f.get("is_upload").getAsInt() == 0 ? "请退回商品并上传物流凭证" : "");
        x.addProperty("discount", o.get("amount").getAsInt() - o.get("pay_amount").getAsInt());
        x.addProperty("endtime", 0);
        JsonArray att = new JsonArray();
        for (JsonElement id : f.getAsJsonArray("return_attachment_id")) {
            JsonObject u = new JsonObject();
            u.addProperty("url", r.state.imageUrl(id.getAsString()));
            att.add(u);
        }
        x.add("attachment", att);
        return x;
    }

    /** type 1: the seller's express data for an order (id = order_id); 2: the buyer's return photo (id = order_refund_id). */
    static Object setShipInfo(Req r) {
        if (r.num("type") == 2) {
            JsonObject f = refundOf(r, r.num("id"), false);
            need(str(f, "status"), "agree_apply");
            if (r.list("attachment_id").isEmpty()) throw fail("请上传物流凭证");
            JsonArray ids = new JsonArray();
            for (String id : r.list("attachment_id")) ids.add(id);
            f.add("return_attachment_id", ids);
            f.addProperty("is_upload", 1);
            r.message = "提交成功";
            return null;
        }
        JsonObject o = goodsOrder(r, r.num("id"));
        if (o == null || o.get("seller_id").getAsInt() != r.user().id) throw fail("订单不存在");
        need(str(o, "status"), "wait_ship");
        if (r.num("express_id") == 0) throw fail("请选择物流公司");
        if (r.str("no").isEmpty()) throw fail("请输入物流单号");
        JsonObject ship = new JsonObject();
        for (String k : new String[]{"express_id", "express_name", "no", "phone", "remark", "attachment_id"}) ship.add(k, r.in.get(k));
        o.add("ship", ship);
        o.addProperty("is_ship_info", 1);
        r.message = "提交成功";
        return null;
    }

    /** LogisticsInfoModel of an order's shipping (type 1) or of a return (type 2). */
    static Object logistics(Req r) {
        boolean seller = "seller".equals(r.str("method"));
        JsonObject x = new JsonObject();
        JsonArray images = new JsonArray();
        if (r.num("type") == 2) {
            JsonObject f = refundOf(r, r.num("id"), seller);
            if (f.get("is_upload").getAsInt() == 0) throw fail("没有物流信息");
            x.addProperty("status", "买家已退货");
            x.addProperty("name", "");
            x.addProperty("express_id", "");
            x.addProperty("phone", r.state.table("order").get(f.get("order_id").getAsInt()).get("phone").getAsString());
            x.addProperty("remark", str(f, "remark"));
            for (JsonElement id : f.getAsJsonArray("return_attachment_id")) images.add(url(r, id.getAsString()));
        } else {
            JsonObject o = goodsOrder(r, r.num("id"));
            if (o == null || o.get(seller ? "seller_id" : "buyer_id").getAsInt() != r.user().id) throw fail("订单不存在");
            if (!o.has("ship")) throw fail("没有物流信息");
            JsonObject ship = o.getAsJsonObject("ship");
            x.addProperty("status", title(str(o, "status")));
            x.add("name", ship.get("express_name"));
            x.add("express_id", ship.get("no"));
            x.add("phone", ship.get("phone"));
            x.add("remark", ship.get("remark"));
            if (ship.get("attachment_id").isJsonArray())
                for (JsonElement id : ship.getAsJsonArray("attachment_id")) images.add(url(r, id.getAsString()));
        }
        x.add("image", images);
        return x;
    }

    static Object reasons(Req r, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject e : r.state.table("reason").values()) if (type.equals(str(e, "type"))) out.add(e.get("reason"));
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** The keys PayActions pays a goods order by. */
    static void payable(JsonObject o, int buyer) {
        o.addProperty("user_id", buyer);
        o.addProperty("kind", "goods");
        o.addProperty("type", 7);
        o.addProperty("status", "wait_payment");
        o.addProperty("pay_status", 0);
        o.addProperty("pay_method", "");
        o.addProperty("pay_time", "");
    }

    /**
     * The goods orders (rows with a seller): a payment of the row that paid for several of them (same pay_no, no
     * seller) passes to them; their price changes and cancellations pass to it.
     */
    static List<JsonObject> goods(State st) {
        Map<String, JsonObject> payRows = new LinkedHashMap<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.table("order").values()) {
            if ("goods".equals(str(o, "kind")) && !o.has("seller_id")) payRows.put(str(o, "order_no"), o);
            else if (o.has("seller_id")) out.add(o);
        }
        for (JsonObject pay : payRows.values()) {
            int due = 0;
            boolean open = false;
            for (JsonObject o : out) {
                if (!str(o, "pay_no").equals(str(pay, "order_no")) || !"wait_payment".equals(str(o, "status"))) continue;
                if ("wait_ship".equals(str(pay, "status"))) {
                    for (String k : new String[]{"status", "pay_status", "pay_method", "pay_time"}) o.add(k, pay.get(k));
                } else {
                    due += o.get("pay_amount").getAsInt();
                    open = true;
                }
            }
            if ("wait_payment".equals(str(pay, "status"))) {
                pay.addProperty("pay_amount", due);
                if (!open) pay.addProperty("status", "canceled");
            }
        }
        return out;
    }

    static JsonObject fitting(State st, int id) {
        JsonObject f = st.table("accessories").get(id);
        if (f == null) throw fail("商品不存在");
        if (f.has("is_allow_sell") && f.get("is_allow_sell").getAsInt() != 1) throw fail("该商品不支持在线购买，请联系商家");
        return f;
    }

    static int sellerId(JsonObject f) {
        JsonElement e = f.get("user_id");
        if (e == null && f.has("seller_info")) e = f.getAsJsonObject("seller_info").get("user_id");
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String sellerName(State st, int id) {
        State.Account a = st.accounts.get(id);
        if (a == null) return "";
        return !a.companyName.isEmpty() ? a.companyName : !a.nickname.isEmpty() ? a.nickname : a.username;
    }

    /** An order line (DetailBean) of a fitting: its price now, in fen. */
    static JsonObject line(JsonObject f, int num) {
        JsonObject d = new JsonObject();
        d.add("accessories_id", f.get("id"));
        d.addProperty("prod_name", str(f, "title"));
        JsonElement img = f.get("image");
        if (img != null && img.isJsonArray()) img = img.getAsJsonArray().size() == 0 ? null : img.getAsJsonArray().get(0);
        if (img != null && img.isJsonObject()) img = img.getAsJsonObject().get("url");
        d.addProperty("thumb", img == null || img.isJsonNull() ? "" : img.getAsString());
        d.addProperty("price", SupplyActions.priceFen(f));
        d.addProperty("num", num);
        return d;
    }

    static List<JsonObject> addresses(Req r) {
        int me = r.user().id;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.state.table("address").values()) if (a.get("user_id").getAsInt() == me) out.add(a);
        return out;
    }

    static JsonObject address(Req r, int id) {
        JsonObject a = r.state.table("address").get(id);
        if (a == null || a.get("user_id").getAsInt() != r.user().id) throw fail("地址不存在");
        return a;
    }

    static void fillAddress(Req r, JsonObject a) {
        if (r.str("name").isEmpty()) throw fail("请输入收货人");
        if (!r.str("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (r.str("area_id").isEmpty() || r.state.areas.get(r.num("area_id")) == null) throw fail("请选择所在地区");
        if (r.str("address").isEmpty()) throw fail("请输入详细地址");
        for (String k : new String[]{"name", "phone", "province_id", "city_id", "area_id", "address"}) a.addProperty(k, r.str(k));
    }

    static String areaNames(State st, JsonObject a) {
        StringBuilder sb = new StringBuilder();
        for (State.Area x : st.areaChain(a.get("area_id").getAsInt())) sb.append(x.name);
        return sb.toString();
    }

    static JsonObject goodsOrder(Req r, int id) {
        for (JsonObject o : goods(r.state)) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    /** An order of the caller by number, as its buyer or seller. */
    static JsonObject byNo(Req r, String no, boolean seller) {
        int me = r.user().id;
        for (JsonObject o : goods(r.state))
            if (no.equals(str(o, "order_no")) && o.get(seller ? "seller_id" : "buyer_id").getAsInt() == me) return o;
        throw fail("订单不存在");
    }

    static JsonObject refundOf(Req r, int id, boolean seller) {
        JsonObject f = r.state.table("refund").get(id);
        if (f == null || f.get(seller ? "seller_id" : "buyer_id").getAsInt() != r.user().id) throw fail("售后单不存在");
        return f;
    }

    static boolean allowRefund(JsonObject o) {
        String st = str(o, "status");
        return "wait_ship".equals(st) || "wait_receive".equals(st) || "finished".equals(st);
    }

    static void need(String status, String wanted) {
        if (!wanted.equals(status)) throw fail("订单状态已改变，请刷新");
    }

    static String title(String st) {
        switch (st) {
            case "wait_payment": return "等待买家付款";
            case "wait_ship": return "等待卖家发货";
            case "wait_receive": return "卖家已发货";
            case "finished": return "交易成功";
            case "canceled": return "交易已取消";
            default: return "交易关闭";
        }
    }

    static String refundTitle(String st) {
        switch (st) {
            case "no_accept": return "等待卖家处理";
            case "agree_apply": return "卖家已同意退货";
            case "refunded": return "退款成功";
            case "refunded2": return "退货退款成功";
            case "refuse_apply": return "卖家已拒绝";
            default: return "申请已取消";
        }
    }

    static String refundRemark(String st) {
        switch (st) {
            case "refunding": return "退款中";
            case "refund_success": return "退款成功";
            case "backgoods_refund_success": return "退货退款成功";
            case "refuse_apply": return "拒绝申请";
            default: return "";
        }
    }

    static JsonObject url(Req r, String id) {
        JsonObject u = new JsonObject();
        u.addProperty("url", r.state.imageUrl(id));
        return u;
    }

    static int pageLength(Req r) {
        return r.num("length") > 0 ? r.num("length") : 10;
    }

    static List<JsonObject> page(Req r, List<JsonObject> rows) {
        int len = pageLength(r), from = (Math.max(1, r.num("page")) - 1) * len;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + len));
    }

    static String orderNo(State st) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", st.nextId("order_no"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}

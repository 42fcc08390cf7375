// Stand-in for the app's server (its backend can't be had): the Me tab: subscribed cars, browsing
// history, my cars, my fittings, bank card and withdrawal, licence-plate prefixes, and the counts
// of the dashboard.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.Req.fail;

final class UserActions {

    /** the BindBankFragment spinner: index = bank_list_id, 0 = another bank named in bank_name */
    static final String[] BANKS = {"", "中国工商银行", "中国农业银行", "中国建设银行", "中国人民银行", "中国招商银行"};

    static void register(BackendServer s) {
        s.on("/account", "MyAttention", UserActions::attention);
        s.on("/history", "Lists", UserActions::history);
        s.on("/product", "MyProduct", UserActions::myCars);
        s.on("/product", "Edit", UserActions::editCars);
        s.on("/product", "Modifyprice", UserActions::modifyPrice);
        s.on("/accessories", "MyAccessories", UserActions::myFittings);
        s.on("/accessories", "Edit", UserActions::editFittings);
        s.on("/account", "Bindbank", UserActions::bindBank);
        s.on("/account", "Withdraw", UserActions::withdraw);
        s.on("/Common", "CarLicense", r -> r.state.table("license").values());
    }

    /** CarListModel: cars on sale of other sellers whose brand is one of the user's (≤3) subscribed brands. */
    static Object attention(Req r) {
        return HomeActions.carPage(r.state, newestFirst(attentionCars(r.state, r.user())), r.num("page"));
    }

    static List<JsonObject> attentionCars(State st, State.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows(st, "product"))
            if (a.attentionBrands.contains(String.valueOf(num(p, "brand_id"))) && num(p, "user_id") != a.id && onSale(p)) out.add(p);
        return out;
    }

    /** BusinessmenListModel: the suppliers the user has looked at, latest first (table history). */
    static Object history(Req r) {
        State.Account a = r.user();
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> seen = mine(r.state, "history", a.id);
        seen.sort((x, y) -> Long.compare(y.has("time") ? y.get("time").getAsLong() : 0, x.has("time") ? x.get("time").getAsLong() : 0));
        for (JsonObject h : seen) {
            State.Account s = r.state.accounts.get(num(h, "supplier_id"));
            if (s != null) out.add(SupplyActions.supplierItem(r.state, s));
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : HomeActions.page(out, r.num("page"))) list.add(o);
        return HomeActions.pageBody(list, out.size());
    }

    /** CarListModel: the user's own cars, every sale status. */
    static Object myCars(Req r) {
        return HomeActions.carPage(r.state, newestFirst(mine(r.state, "product", r.user().id)), r.num("page"));
    }

    /** {product_id:[str], sale_status}: 0 takes off sale, 1 puts on sale again, 2 marks sold. */
    static Object editCars(Req r) {
        State.Account a = r.user();
        int status = r.num("sale_status");
        if (status < 0 || status > 2) throw fail("状态错误");
        List<JsonObject> cars = owned(r, "product", r.list("product_id"), a, "车辆");
        for (JsonObject p : cars) {
            p.addProperty("sale_status", status);
            if (status == 1) published(p);
        }
        r.message = "修改成功";
        return null;
    }

    /** {product_id, price}: a new asking price in yuan (the dialog asks for 元; rows keep int yuan). */
    static Object modifyPrice(Req r) {
        State.Account a = r.user();
        JsonObject p = owned(r, "product", r.list("product_id"), a, "车辆").get(0);
        double price;
        try {
            price = Double.parseDouble(r.str("price"));
        } catch (NumberFormatException e) {
            throw fail("请输入正确的价格");
        }
        if (price <= 0) throw fail("请输入正确的价格");
        p.addProperty("price", (int) Math.round(price));
        r.message = "修改成功";
        return null;
    }

    /** FittingListModel: the user's own fittings. */
    static Object myFittings(Req r) {
        List<JsonObject> mine = newestFirst(mine(r.state, "accessories", r.user().id));
        JsonArray list = new JsonArray();
        for (JsonObject f : HomeActions.page(mine, r.num("page"))) list.add(SupplyActions.fittingItem(r.state, f));
        return HomeActions.pageBody(list, mine.size());
    }

    /** {accessories_id:[str], operate}: "publish" publishes again (now), "buyingDelete"/"delete" removes them. */
    static Object editFittings(Req r) {
        State.Account a = r.user();
        String op = r.str("operate");
        if (!"publish".equals(op) && !"delete".equals(op) && !"buyingDelete".equals(op)) throw fail("操作错误");
        List<JsonObject> fittings = owned(r, "accessories", r.list("accessories_id"), a, "配件");
        Map<Integer, JsonObject> t = r.state.table("accessories");
        for (JsonObject f : fittings) {
            if ("publish".equals(op)) published(f);
            else t.remove(num(f, "id"));
        }
        r.message = "publish".equals(op) ? "已重新发布" : "删除成功";
        return null;
    }

    /** {bank_list_id, bank_name, bank_no, name}: a card waiting for review (status 0; 1 approved, 2 refused). */
    static Object bindBank(Req r) {
        State.Account a = r.user();
        JsonObject old = bank(r.state, a);
        if (old != null && num(old, "status") != 2) throw fail(num(old, "status") == 1 ? "已绑定银行卡" : "银行卡正在审核中");
        int list = r.num("bank_list_id");
        if (list < 0 || list >= BANKS.length) throw fail("请选择银行");
        String title = list == 0 ? r.str("bank_name") : BANKS[list];
        if (r.str("name").isEmpty()) throw fail("请输入姓名");
        if (title.isEmpty()) throw fail("请输入银行名称");
        if (!r.str("bank_no").matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
        JsonObject b = old != null ? old : r.state.insert("bank", new JsonObject());
        b.addProperty("user_id", a.id);
        b.addProperty("bank_list_id", list);
        b.addProperty("bank_title", title);
        b.addProperty("name", r.str("name"));
        b.addProperty("bank_no", r.str("bank_no"));
        b.addProperty("status", 0);
        b.addProperty("remark", "");
        r.message = "提交成功, 请等待审核";
        return null;
    }

    /** AccountModel.bank of an account: its card, or zeros when none is bound. */
    static JsonObject bankBody(State st, State.Account a) {
        JsonObject b = bank(st, a);
        if (b != null) return b.deepCopy();
        b = new JsonObject();
        b.addProperty("id", 0);
        b.addProperty("bank_list_id", 0);
        b.addProperty("bank_title", "");
        b.addProperty("name", "");
        b.addProperty("bank_no", "");
        b.addProperty("status", 0);
        b.addProperty("remark", "");
        return b;
    }

    static JsonObject bank(State st, State.Account a) {
        List<JsonObject> b = mine(st, "bank", a.id);
        return b.isEmpty() ? null : b.get(0);
    }

    /** {amount (yuan), type}: to the approved card, out of the consumer balance; frozen until paid out. */
    static Object withdraw(Req r) {
        State.Account a = r.user();
        JsonObject b = bank(r.state, a);
        if (b == null || num(b, "status") != 1) throw fail("请先绑定银行卡");
        int fen = (int) Math.round(Double.parseDouble(r.str("amount").isEmpty() ? "0" : r.str("amount")) * 100);
        if (fen <= 0) throw fail("请输入金额");
        if (fen > a.consumerMoney) throw fail("提现金额不能大于余额");
        a.consumerMoney -= fen;
        a.consumerMoneyFreeze += fen;
        PayActions.record(r.state, a, "trade", 9, "提现到" + str(b, "bank_title"), -fen, "尾号" + tail(str(b, "bank_no")));
        r.message = "提现申请已提交";
        return null;
    }

    // --- counts of AccountModel (UserInformation) ---

    static int count(State st, String table, String key, int userId) {
        int n = 0;
        for (JsonObject o : rows(st, table)) if (num(o, key) == userId) n++;
        return n;
    }

    static int orders(State st, String side, int userId, String status) {
        int n = 0;
        for (JsonObject o : rows(st, "order"))
            if (num(o, side) == userId && num(o, "seller_id") > 0 && status.equals(str(o, "status"))) n++;
        return n;
    }

    static int refunds(State st, String side, int userId) {
        int n = 0;
        for (JsonObject o : rows(st, "refund"))
            if (num(o, side) == userId && ("no_accept".equals(str(o, "status")) || "agree_apply".equals(str(o, "status")))) n++;
        return n;
    }

    // --- helpers ---

    static List<JsonObject> rows(State st, String table) {
        synchronized (st.table(table)) {
            return new ArrayList<>(st.table(table).values());
        }
    }

    static List<JsonObject> mine(State st, String table, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(st, table)) if (num(o, "user_id") == userId) out.add(o);
        return out;
    }

    /** The rows of ids, each the user's own; refuses an empty choice or another's row. */
    static List<JsonObject> owned(Req r, String table, List<String> ids, State.Account a, String what) {
        if (ids.isEmpty()) throw fail("请选择" + what);
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject o;
            try {
                o = r.state.table(table).get(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                o = null;
            }
            if (o == null) throw fail(what + "不存在");
            if (num(o, "user_id") != a.id) throw fail("只能修改自己发布的" + what);
            out.add(o);
        }
        return out;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((x, y) -> Integer.compare(num(y, "id"), num(x, "id")));
        return rows;
    }

    static boolean onSale(JsonObject p) {
        return !p.has("sale_status") || num(p, "sale_status") == 1;
    }

    static void published(JsonObject o) {
        o.addProperty("create_time", (int) (System.currentTimeMillis() / 1000));
    }

    static String tail(String no) {
        return no.substring(Math.max(0, no.length() - 4));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

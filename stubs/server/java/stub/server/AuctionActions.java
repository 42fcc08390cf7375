// Stand-in for the app's server (its backend can't be had): auctions, deposits, bids, records, partners.
// Tables auction, bid, certification (keys in stubs/server/TABLES.md); the live bids go out
// over socket.io through SocketEndpoint. Auction prices (onset, stepsize, bids) are whole yuan, as the
// app shows them; pledge and earnest are fen (PayPledgeFragment divides them by 100).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static stub.server.HomeActions.i;
import static stub.server.HomeActions.s;
import static stub.server.Req.fail;

final class AuctionActions {

    static void register(BackendServer s) {
        load(s.state());
        s.on("/auction", "Lists", AuctionActions::lists);
        s.on("/auction", "Myshoot", AuctionActions::mine);
        s.on("/auction", "Getauction", AuctionActions::detail);
        s.on("/auction", "Status", AuctionActions::status);
        s.on("/auction", "Log", AuctionActions::log);
        s.on("/auction", "Bidrecord", AuctionActions::records);
        s.on("/auction", "Certification", AuctionActions::certify);
        s.on("/auction", "Shoot", AuctionActions::shoot);
        s.on("/auction", "Bidprice", r -> {
            JsonObject bid = bid(r.state, r.user(), r.num(r.has("suction_id") ? "suction_id" : "auction_id"), r.num("price"));
            r.server.socket().sendBid(bid.get("auction_id").getAsInt(), data(r.state, auction(r.state, i(bid, "auction_id")), one(bid)));
            r.message = "出价成功";
            return null;
        });
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Seed rows give start_in and duration (seconds from the server's start): made absolute, with the area names. */
    private static void load(State st) {
        for (JsonObject row : st.table("auction").values()) {
            if (!row.has("starttime")) {
                row.addProperty("starttime", now() + i(row, "start_in"));
                row.addProperty("endtime", i(row, "starttime") + i(row, "duration"));
            }
            row.addProperty("auction_id", i(row, "id"));
            String[] loc = HomeActions.areaNames(st, i(row, "location_city_id")), tmp = HomeActions.areaNames(st, i(row, "temp_city_id"));
            row.addProperty("city", loc[1]);
            row.addProperty("car_location", loc[0] + " " + loc[1]);
            row.addProperty("car_storage", tmp[0] + " " + tmp[1]);
        }
    }

    static JsonObject auction(State st, int id) {
        JsonObject row = st.table("auction").get(id);
        if (row == null) throw fail("拍卖不存在");
        return row;
    }

    private static String image(JsonObject row) {
        JsonArray a = row.getAsJsonArray("image");
        return a == null || a.size() == 0 ? "" : a.get(0).getAsString();
    }

    /** One AuctionListModel item. */
    private static JsonObject item(State st, JsonObject row, State.Account u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"auction_id", "type", "auction_type", "onset", "starttime"}) o.addProperty(k, i(row, k));
        for (String k : new String[]{"title", "city", "car_no"}) o.addProperty(k, s(row, k));
        o.addProperty("image", image(row));
        o.addProperty("is_favorite", u != null && FavoriteActions.isFavorite(st, u.id, "auction", i(row, "id")) ? 1 : 0);
        return o;
    }

    private static Object page(State st, List<JsonObject> rows, int page, State.Account u) {
        JsonArray list = new JsonArray();
        for (JsonObject row : HomeActions.page(rows, page)) list.add(item(st, row, u));
        return HomeActions.pageBody(list, rows.size());
    }

    /** AuctionListBody: type 1 the auctions not yet ended, 0 the previews; filters 0/absent = any. */
    static Object lists(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        int type = r.num("type"), years = r.num("year_type");
        for (JsonObject row : r.state.table("auction").values()) {
            if (i(row, "type") != type || type == 1 && i(row, "endtime") <= now()) continue;
            boolean ok = true;
            for (String k : new String[]{"brand_id", "series_id", "location_province_id", "location_city_id", "temp_province_id", "temp_city_id"})
                ok &= r.num(k) == 0 || r.num(k) == i(row, k);
            int age = Calendar.getInstance().get(Calendar.YEAR) - i(row, "year");
            int[] from = {0, 0, 1, 3, 5, 10}, to = {99, 1, 3, 5, 10, 99};
            if (ok && (years < 1 || years > 5 || age >= from[years] && age < to[years])) rows.add(row);
        }
        rows.sort((a, b) -> i(a, "starttime") - i(b, "starttime"));
        return page(r.state, rows, r.num("page"), r.userOrNull());
    }

    /** The auctions the user signed up for (paid deposit or earnest money). */
    static Object mine(Req r) {
        State.Account u = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.state.table("auction").values()) if (signedUp(r.state, u.id, i(row, "id"))) rows.add(row);
        return page(r.state, rows, r.num("page"), u);
    }

    static boolean signedUp(State st, int userId, int auctionId) {
        return PayActions.paid(st, userId, "pledge", "auction_id", auctionId) || PayActions.paid(st, userId, "earnest", "auction_id", auctionId);
    }

    /** The user's certification: -1 none, 0 waiting, 1 approved, 2 refused. */
    static JsonObject certification(State st, int userId) {
        for (JsonObject c : st.table("certification").values()) if (i(c, "user_id") == userId) return c;
        return null;
    }

    static int isAuth(State st, State.Account u) {
        JsonObject c = u == null ? null : certification(st, u.id);
        return c == null ? -1 : i(c, "status");
    }

    /** The bids of an auction, newest (highest) first. */
    static List<JsonObject> bids(State st, int auctionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.table("bid").values()) if (i(b, "auction_id") == auctionId) out.add(0, b);
        out.sort((a, b) -> i(b, "money") - i(a, "money"));
        return out;
    }

    static int nowPrice(State st, JsonObject row) {
        List<JsonObject> bids = bids(st, i(row, "id"));
        return bids.isEmpty() ? i(row, "onset") : i(bids.get(0), "money");
    }

    static String bidStatus(State st, JsonObject row) {
        List<JsonObject> bids = bids(st, i(row, "id"));
        if (now() < i(row, "starttime")) return "等待开始";
        if (now() < i(row, "endtime")) return bids.isEmpty() ? "等待出价" : "竞价中";
        return bids.isEmpty() || i(bids.get(0), "money") < i(row, "reserve_price") ? "流拍" : "已成交";
    }

    /** A PriceModel of a bid row. */
    static JsonObject price(JsonObject b, boolean lead) {
        JsonObject o = new JsonObject();
        o.addProperty("username", s(b, "username"));
        o.addProperty("money", s(b, "money"));
        o.addProperty("time", s(b, "create_time"));
        o.addProperty("create_time", s(b, "create_time"));
        o.addProperty("status", lead ? "领先" : "出局");
        return o;
    }

    private static JsonArray prices(List<JsonObject> bids) {
        JsonArray a = new JsonArray();
        for (JsonObject b : bids) a.add(price(b, a.size() == 0));
        return a;
    }

    /** The record list of one new bid, for the auction_data sent to the watchers. */
    static JsonArray one(JsonObject bid) {
        JsonArray a = new JsonArray();
        a.add(price(bid, true));
        return a;
    }

    /** The BidModel of an auction (socket "auction_data") with the given records. */
    static JsonObject data(State st, JsonObject row, JsonArray records) {
        JsonObject b = new JsonObject();
        b.addProperty("endtime", i(row, "endtime"));
        b.addProperty("onset", i(row, "onset"));
        b.addProperty("nowprice", nowPrice(st, row));
        b.addProperty("stepsize", i(row, "stepsize"));
        b.addProperty("bid_status", bidStatus(st, row));
        b.addProperty("pname", s(row, "title"));
        b.addProperty("thumb", image(row));
        b.add("bid_record", records);
        return BackendServer.answer(0, "success", b);
    }

    static JsonObject data(State st, int auctionId) {
        JsonObject row = auction(st, auctionId);
        return data(st, row, prices(bids(st, auctionId)));
    }

    /** MyPriceModel (socket "auction_user_data"): the user's highest bid. */
    static JsonObject myBid(State st, State.Account u, int auctionId) {
        String bided = "暂无";
        if (u != null) for (JsonObject b : bids(st, auctionId)) if (i(b, "user_id") == u.id) {
            bided = s(b, "money");
            break;
        }
        JsonObject body = new JsonObject();
        body.addProperty("bided", bided);
        JsonObject o = new JsonObject();
        o.add("body", body);
        return o;
    }

    /** A bid by the auction's rules: certified, deposit paid, running, at least one step above the current price. */
    static JsonObject bid(State st, State.Account u, int auctionId, int price) {
        JsonObject row = auction(st, auctionId);
        if (i(row, "type") != 1) throw fail("预告车辆不能出价");
        if (now() < i(row, "starttime")) throw fail("拍卖未开始");
        if (now() >= i(row, "endtime")) throw fail("拍卖已结束");
        if (isAuth(st, u) != 1) throw fail("请先认证身份");
        if (!signedUp(st, u.id, auctionId)) throw fail("请先缴纳保证金");
        int min = nowPrice(st, row) + i(row, "stepsize");
        if (price < min) throw fail("出价不能低于" + min + "元");
        if (i(row, "endtime") - now() < i(row, "deferred")) row.addProperty("endtime", now() + i(row, "deferred"));
        JsonObject b = new JsonObject();
        b.addProperty("auction_id", auctionId);
        b.addProperty("user_id", u.id);
        b.addProperty("username", mask(u.phone.isEmpty() ? u.username : u.phone));
        b.addProperty("money", price);
        b.addProperty("create_time", PayActions.now());
        return st.insert("bid", b);
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** {auction_id, session}: AuctionDetailModel body, with the caller's certification, sign-up and last bid. */
    static Object detail(Req r) {
        State st = r.state;
        JsonObject row = auction(st, r.num("auction_id"));
        State.Account u = r.userOrNull();
        int id = i(row, "id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"auction_id", "onset", "stepsize", "starttime", "endtime", "deferred", "auction_type", "c_count"})
            o.addProperty(k, i(row, k));
        for (String k : new String[]{"title", "year", "car_location", "car_storage", "service_remark", "depot_name", "depot_address",
                "depot_contact", "depot_phone", "bid_cycle", "on_card_date"}) o.addProperty(k, s(row, k));
        for (String k : new String[]{"car_info", "image"}) o.add(k, row.get(k) == null ? new JsonArray() : row.get(k));
        o.addProperty("is_keep_price", i(row, "reserve_price") > 0 ? 1 : 0);
        o.addProperty("is_favorite", u != null && FavoriteActions.isFavorite(st, u.id, "auction", id) ? 1 : 0);
        o.addProperty("is_auth", isAuth(st, u));
        JsonObject cert = u == null ? null : certification(st, u.id);
        o.addProperty("auth_memo", cert == null ? "" : s(cert, "memo"));
        o.addProperty("is_shoot", u != null && signedUp(st, u.id, id) ? 1 : 0);
        o.addProperty("is_chengyijin", u != null && PayActions.paid(st, u.id, "earnest", "auction_id", id) ? 1 : 0);
        int count = 0;
        for (JsonObject ord : st.table("order").values())
            if (i(ord, "auction_id") == id && i(ord, "pay_status") == 1 && s(ord, "kind").matches("pledge|earnest")) count++;
        o.addProperty("pledge", PayActions.yuan(i(row, "type") == 1 ? i(row, "pledge") : i(row, "earnest")));
        o.addProperty("pledge_count", String.valueOf(count));
        List<JsonObject> bids = bids(st, id);
        o.addProperty("bid_username", bids.isEmpty() ? "" : s(bids.get(0), "username"));
        int last = 0;
        if (u != null) for (JsonObject b : st.table("bid").values()) if (i(b, "auction_id") == id && i(b, "user_id") == u.id) last = i(b, "money");
        o.addProperty("bid_price", last);
        o.addProperty("bid_status", bidStatus(st, row));
        o.addProperty("process_url", PayActions.page(st, "auction-process", "竞拍流程",
                "<p>1. 认证身份并同意拍卖服务协议</p><p>2. 缴纳保证金（预告车辆缴纳诚意金）</p><p>3. 拍卖开始后出价，每次至少高出当前价一个加价幅度</p>"
                        + "<p>4. 结束前最后出价者成交；未成交者保证金退回</p>"));
        o.addProperty("protocol_url", PayActions.page(st, "auction-protocol", "拍卖服务协议",
                "<p>竞买人须如实认证身份，缴纳保证金后方可出价；出价一经提交不得撤回。成交后须按约定付款提车，违约者保证金不予退还。</p>"));
        o.add("bid_record", prices(bids));
        return o;
    }

    /** AuctionStatusModel: the session running (1), coming (0) or ended (2), its lots, the latest deals. */
    static Object status(Req r) {
        State st = r.state;
        List<JsonObject> open = new ArrayList<>();
        int running = 0, next = Integer.MAX_VALUE;
        for (JsonObject row : st.table("auction").values()) {
            if (i(row, "type") != 1 || i(row, "endtime") <= now()) continue;
            open.add(row);
            if (i(row, "starttime") <= now()) running++;
            else next = Math.min(next, i(row, "starttime"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", running > 0 ? 1 : open.isEmpty() ? 2 : 0);
        o.addProperty("description", running > 0 ? running + "台车辆正在竞拍" : open.isEmpty() ? "本场拍卖已结束"
                : HomeActions.date(next, "MM月dd日 HH:mm") + " 开拍");
        o.addProperty("num", String.valueOf(open.size()));
        JsonArray images = new JsonArray();
        for (JsonObject row : open) if (!image(row).isEmpty()) {
            JsonObject im = new JsonObject();
            im.addProperty("image", image(row));
            images.add(im);
        }
        o.addProperty("thumb", images.size() == 0 ? "" : image(open.get(0)));
        JsonArray notices = new JsonArray();
        for (String text : deals(st)) if (notices.size() < 5) notices.add(text);
        o.add("win_notice", notices);
        o.add("auction_data", images);
        return o;
    }

    /** The deal announcements of ended auctions, latest first. */
    static List<String> deals(State st) {
        List<JsonObject> ended = new ArrayList<>();
        for (JsonObject row : st.table("auction").values())
            if (i(row, "type") == 1 && i(row, "endtime") <= now() && "已成交".equals(bidStatus(st, row))) ended.add(row);
        ended.sort((a, b) -> i(b, "endtime") - i(a, "endtime"));
        List<String> out = new ArrayList<>();
        for (JsonObject row : ended) {
            JsonObject top = bids(st, i(row, "id")).get(0);
            out.add(HomeActions.date(i(row, "endtime"), "MM-dd HH:mm") + " 恭喜 " + s(top, "username") + " 以 " + s(top, "money")
                    + " 元竞得 " + s(row, "title"));
        }
        return out;
    }

    /** {page}: AuctionNoticeModel of the deals. */
    static Object log(Req r) {
        JsonArray list = new JsonArray();
        List<String> deals = deals(r.state);
        for (String text : HomeActions.page(deals, r.num("page"))) {
            JsonObject o = new JsonObject();
            o.addProperty("content", text);
            list.add(o);
        }
        return HomeActions.pageBody(list, deals.size());
    }

    /** {auction_id, page}: BidListModel, highest first. */
    static Object records(Req r) {
        List<JsonObject> bids = bids(r.state, i(auction(r.state, r.num("auction_id")), "id"));
        JsonArray list = new JsonArray();
        for (JsonObject b : HomeActions.page(bids, r.num("page"))) list.add(price(b, b == bids.get(0)));
        return HomeActions.pageBody(list, bids.size());
    }

    /** {attachment_id [front, back, (third)], card_no, session}: the identity waits for the auction house's check. */
    static Object certify(Req r) {
        State.Account u = r.user();
        List<String> ids = r.list("attachment_id");
        if (ids.size() < 2) throw fail("请上传身份证正反面");
        for (String id : ids) if (!r.state.uploads.containsKey(id)) throw fail("身份证图片不存在");
        String card = r.str("card_no").toUpperCase();
        if (!card.matches("\\d{17}[\\dX]|\\d{15}")) throw fail("身份证号码格式错误");
        JsonObject c = certification(r.state, u.id);
        if (c != null && i(c, "status") == 1) throw fail("您已通过认证");
        if (c == null) c = r.state.insert("certification", new JsonObject());
        c.addProperty("user_id", u.id);
        c.addProperty("card_no", card);
        c.add("attachment_id", BackendServer.OUT.toJsonTree(ids));
        c.addProperty("status", 0);
        c.addProperty("memo", "");
        c.addProperty("create_time", PayActions.now());
        return null;
    }

    /** {type 1 deposit | 2 earnest money, auction_id, session}: PayPledgeModel {auction_id, pledge (fen), onset (fen)}. */
    static Object shoot(Req r) {
        State.Account u = r.user();
        JsonObject row = auction(r.state, r.num("auction_id"));
        int type = r.num("type");
        if (type != 1 && type != 2) throw fail("类型错误");
        if (isAuth(r.state, u) != 1) throw fail("请先认证身份");
        if (signedUp(r.state, u.id, i(row, "id"))) throw fail("您已报名该拍卖");
        if (i(row, "type") == 1 && now() >= i(row, "endtime")) throw fail("拍卖已结束");
        JsonObject o = new JsonObject();
        o.addProperty("auction_id", i(row, "id"));
        o.addProperty("pledge", i(row, type == 1 ? "pledge" : "earnest"));
        o.addProperty("onset", i(row, "onset") * 100);
        return o;
    }
}

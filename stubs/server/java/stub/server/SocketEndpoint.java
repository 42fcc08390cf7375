// Stand-in for the app's server (its backend can't be had): the socket.io endpoint (Engine.IO 3,
// as io.socket:socket.io-client 1.0.x speaks it) on its own port. It takes "version" and
// "user_login" (a session) and puts a logged-in socket in the room "user/<id>". Auction events
// "new_auction_detail" / "new_auction_mywantprice" (an auction id) make the socket watch
// that auction (room "auction/<id>", one at a time); "new_auction_bidprice" (BidBody JSON) bids by the
// auction's rules (AuctionActions.bid). Out: "auction_data" (BidModel) to the watchers of the auction,
// "auction_user_data" (MyPriceModel) and "new_response_bidprice" (BaseModel) to the bidder.
package stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

public final class SocketEndpoint {

    private final State state;
    private final SocketIOServer io;
    private final int port;

    SocketEndpoint(State state, int port) {
        this.state = state;
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        io = new SocketIOServer(config);
        io.addEventListener("version", Object.class, (client, data, ack) -> client.set("version", String.valueOf(data)));
        io.addEventListener("user_login", Object.class, (client, data, ack) -> login(client, String.valueOf(data)));
        io.addEventListener("new_auction_detail", Object.class, (client, data, ack) -> {
            synchronized (state) {
                JsonObject row = state.table("auction").get(watch(client, data));
                if (row != null) row.addProperty("c_count", HomeActions.i(row, "c_count") + 1);
            }
        });
        io.addEventListener("new_auction_mywantprice", Object.class, (client, data, ack) -> {
            int id = watch(client, data);
            synchronized (state) {
                if (!state.table("auction").containsKey(id)) return;
                client.sendEvent("auction_data", map(AuctionActions.data(state, id)));
                Object user = client.get("user_id");
                client.sendEvent("auction_user_data", map(AuctionActions.myBid(state, user == null ? null : state.accounts.get((Integer) user), id)));
            }
        });
        io.addEventListener("new_auction_bidprice", Object.class, (client, data, ack) -> bid(client, String.valueOf(data)));
        io.start();
    }

    private static final Gson MAPS = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** A JSON object as the plain map that the socket.io server writes out. */
    private static Object map(JsonElement e) {
        return MAPS.fromJson(e, Object.class);
    }

    /** Makes the socket watch one auction (leaving the one it watched before); answers the auction id. */
    private int watch(SocketIOClient client, Object data) {
        int id;
        try {
            id = (int) Double.parseDouble(String.valueOf(data).replaceAll("[\\[\\]\"]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
        Object old = client.get("auction");
        if (old != null) client.leaveRoom("auction/" + old);
        client.set("auction", id);
        client.joinRoom("auction/" + id);
        return id;
    }

    /** BidBody {session, price, suction_id, type "hand"}: answers the bidder; an accepted bid goes to the watchers. */
    private void bid(SocketIOClient client, String text) {
        JsonObject head = new JsonObject();
        synchronized (state) {
            try {
                JsonObject in = JsonParser.parseString(text).getAsJsonObject();
                State.Account a = state.bySession(in.has("session") ? in.get("session").getAsString() : "");
                if (a == null) throw new Req.Fail(Req.NOT_LOGGED_IN, "请先登录");
                int id = in.has("suction_id") ? in.get("suction_id").getAsInt() : in.get("auction_id").getAsInt();
                JsonObject bid = AuctionActions.bid(state, a, id, in.get("price").getAsInt());
                client.sendEvent("auction_user_data", map(AuctionActions.myBid(state, a, id)));
                sendBid(id, AuctionActions.data(state, AuctionActions.auction(state, id), AuctionActions.one(bid)));
                head.addProperty("code", 0);
                head.addProperty("message", "出价成功");
            } catch (Req.Fail f) {
                head.addProperty("code", f.code);
                head.addProperty("message", f.getMessage());
            } catch (RuntimeException e) {
                head.addProperty("code", 400);
                head.addProperty("message", "出价格式错误");
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("head", head);
        client.sendEvent("new_response_bidprice", map(answer));
    }

    /** Sends "auction_data" to the sockets watching an auction. */
    void sendBid(int auctionId, JsonObject bidModel) {
        io.getRoomOperations("auction/" + auctionId).sendEvent("auction_data", map(bidModel));
    }

    /** How many sockets watch an auction. */
    public int watchers(int auctionId) {
        return io.getRoomOperations("auction/" + auctionId).getClients().size();
    }

    /** Binds the socket to the account of a session; an unknown session leaves it anonymous. */
    private void login(SocketIOClient client, String session) {
        State.Account a;
        synchronized (state) {
            a = state.bySession(session);
        }
        Object old = client.get("user_id");
        if (old != null) client.leaveRoom("user/" + old);
        if (a == null) {
            client.del("user_id");
            return;
        }
        client.set("user_id", a.id);
        client.joinRoom("user/" + a.id);
    }

    public int port() {
        return port;
    }

    /** The socket.io server, for the events later actions send. */
    public SocketIOServer io() {
        return io;
    }

    /** How many sockets are logged in as a user. */
    public int socketsOf(int userId) {
        return io.getRoomOperations("user/" + userId).getClients().size();
    }

    void stop() {
        io.stop();
    }
}

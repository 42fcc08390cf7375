// Stand-in for the app's server (its backend can't be had): the socket.io endpoint (Engine.IO 3,
// as io.socket:socket.io-client 1.0.x speaks it) on its own port. It takes "version" and
// "user_login" (a session) and puts a logged-in socket in the room "user/<id>"; the auction events
// are added here later.
package stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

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
        io.start();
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

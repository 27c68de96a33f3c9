// The app's server stand-in (see Server): its long-connection port.
package server;

import com.dorvinia.lizhifm.h.socket.Request;
import com.dorvinia.lizhifm.h.socket.Response;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The TCP port of the long connection, on the loopback address. Frames are read and written with the
 * app's own h/socket classes (4-byte length, version 2, seq, cmd, body): each request gets one reply
 * that echoes its seq and cmd, from the handler that the table names for its cmd. The noop (cmd 5)
 * and the probes (seq 32767, cmd 32512 or 32513) are answered with an empty body. A request whose
 * head names a uid with a session that the store does not hold for it is answered with 252 (251 when
 * the session is another user's), which the app reads as an invalid session and signs in again; the
 * sign-in commands themselves (0, 1) are not checked. A command in failing gets an empty reply, which
 * the app reads as a failed request: a test's way to see what the app shows when one fails.
 */
public final class LongConnection implements Runnable {

    private final ServerSocket socket;

    private final Server server;

    private final Map<Integer, Handler> table;

    /** The apps connected now. */
    public final List<Client> clients = new CopyOnWriteArrayList<Client>();

    /** The commands answered as failed, whatever the table names for them. */
    public final Set<Integer> failing = ConcurrentHashMap.newKeySet();

    LongConnection(Server server, int port, Map<Integer, Handler> table) throws IOException {
        this.server = server;
        this.table = table;
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this, "server-long-connection");
        thread.setDaemon(true);
        thread.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try {
                Client client = new Client(socket.accept());
                clients.add(client);
                Thread thread = new Thread(client, "server-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
        for (Client client : clients) {
            client.close();
        }
    }

    /** One app's connection. */
    public final class Client implements Runnable {

        private final Socket connection;

        private final OutputStream out;

        /** The user signed in on this connection (the last valid session its requests carried), or 0. */
        public volatile long uid;

        Client(Socket connection) throws IOException {
            this.connection = connection;
            this.out = connection.getOutputStream();
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(connection.getInputStream());
                Response request = new Response();
                while (request.unserialize(in)) {
                    int seq = request.header.serviceId & 0xffff;
                    int cmd = request.header.requestId & 0xffff;
                    byte[] reply = answer(cmd, seq, request.body);
                    if (reply != null) {
                        send(seq, cmd, reply);
                    }
                    request = new Response();
                }
            } catch (Exception e) {
                // the app went away, or the server closed
            } finally {
                close();
            }
        }

        private byte[] answer(int cmd, int seq, byte[] body) {
            if (cmd == 5 || seq == 32767) {
                return new byte[0];
            }
            if (failing.contains(cmd)) {
                server.log("cmd " + cmd + ": failing, empty reply");
                return new byte[0];
            }
            Handler handler = table.get(cmd);
            if (handler == null) {
                server.log("cmd " + cmd + ": no handler, empty reply");
                return new byte[0];
            }
            Store store = server.store;
            synchronized (store) {
                Call call = new Call(cmd, body, store, server, this);
                server.log("cmd " + cmd + " seq " + seq + (call.headUid() != 0 ? " uid " + call.headUid() : ""));
                if (call.uid != 0) {
                    uid = call.uid;
                } else if (call.headUid() != 0 && cmd != 0 && cmd != 1) {
                    long owner = call.head == null ? 0 : store.uidOf(call.head.getAuthor());
                    server.log("cmd " + cmd + ": session not valid for uid " + call.headUid());
                    return Call.code(owner != 0 ? 251 : 252);
                }
                try {
                    return handler.handle(call);
                } catch (Exception e) {
                    server.log("cmd " + cmd + " failed: " + e);
                    return new byte[0];
                }
            }
        }

        /** Writes one frame; pushes (seq 0) reach the app as notices. */
        public synchronized void send(int seq, int cmd, byte[] body) {
            try {
                out.write(new Request(seq, cmd, body).serialize());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        public void close() {
            clients.remove(this);
            try {
                connection.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}

// The app's server stand-in: a small working replacement for the app's own server, which is not in
// the first commit and can't be had. It speaks the app's long connection with the app's own classes
// (h/socket frames, proto/ messages), serves what its replies name by URL on an HTTP port, keeps its
// store in memory loaded from a plain JSON data file, and computes every reply from the request and
// the store. The app reaches it through its own settings (files/dns/dns_ex_addr.cfg).
package server;

import com.dorvinia.lizhifm.proto.SyncProtos;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The stand-in: its store, its long-connection port and its HTTP port. Tests start it with start(),
 * a run against an emulator or a device with main().
 */
public final class Server {

    public final Store store;

    public final File dataFile;

    public final LongConnection longConnection;

    public final HttpPort http;

    /** The address that the URLs of the replies and the host list name. */
    public final String host;

    private Server(File dataFile, int port, int httpPort, String host) throws IOException {
        this.dataFile = dataFile;
        this.host = host;
        this.store = Store.load(dataFile);
        this.http = new HttpPort(this, httpPort);
        this.longConnection = new LongConnection(this, port, Handlers.table());
        store.listener = new Store.Listener() {
            @Override
            public void changed(long uid) {
                syncNotice(uid);
            }
        };
        http.route("/audio/", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                HttpPort.sendAudio(exchange, audio(path.substring(path.lastIndexOf('/') + 1)));
            }
        });
        http.route("/image/", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                HttpPort.send(exchange, 200, "image/png", Media.png(Media.colourOf(path), 120, 120));
            }
        });
        Routes.register(this);
    }

    /** Starts the stand-in with a data file on the loopback ports given (0: a free one). */
    public static Server start(File dataFile, int port, int httpPort) throws IOException {
        return new Server(dataFile, port, httpPort, "127.0.0.1");
    }

    public void stop() {
        longConnection.close();
        http.close();
    }

    public int port() {
        return longConnection.port();
    }

    public int httpPort() {
        return http.port();
    }

    /** The long connection's address as the app's host list names it. */
    public String address() {
        return host + ":" + port();
    }

    /** A URL of the HTTP port for a path such as "/image/radio-2001.png". */
    public String url(String path) {
        return "http://" + host + ":" + httpPort() + path;
    }

    /** Sends a frame to every connection that the user is signed in on (seq 0: a notice). */
    public void push(long uid, int cmd, byte[] body) {
        for (LongConnection.Client client : longConnection.clients) {
            if (client.uid == uid) {
                log("push cmd " + cmd + " to uid " + uid);
                client.send(0, cmd, body);
            }
        }
    }

    /**
     * Tells the user's connections that their data changed: the user's sync version goes up, and a
     * sync notice (130, SyncProtos.Token with that version as its selector) makes the app sync.
     */
    void syncNotice(long uid) {
        synchronized (store) {
            JSONObject user = store.find("users", uid);
            if (user == null) {
                return;
            }
            long version = user.optLong("syncVersion") + 1;
            Store.put(user, "syncVersion", version);
            SyncProtos.Token token = Messages.set(Messages.blank(SyncProtos.Token.class), "expireTime", version, 1);
            push(uid, 130, token.toByteArray());
        }
    }

    /** The server's log (standard output): what it did, and what a person reads, such as SMS codes. */
    public void log(String line) {
        System.out.println("[server] " + line);
    }

    /**
     * The audio of a file name such as "3001.mp3": the program's file (named in the data relative to the
     * data file, or by an absolute path, as an uploaded program's is) or silent frames of its duration;
     * "c1.mp3" the contribution's; "cdn.testFile" of the data is the CDN test file; null when there is
     * no such program or contribution.
     */
    byte[] audio(String name) throws IOException {
        synchronized (store) {
            JSONObject cdn = store.map("cdn");
            if (name.equals(cdn.optString("testFile"))) {
                return Media.silentMp3(cdn.optDouble("seconds", 2), cdn.optString("title", null));
            }
            String id = name.replaceFirst("[._].*$", "");
            JSONObject program = id.matches("\\d+") ? store.find("programs", Long.parseLong(id))
                    : id.matches("c\\d+") ? store.find("contributions", Long.parseLong(id.substring(1))) : null;
            if (program == null) {
                return null;
            }
            return audio(program, program.optDouble("duration", 60));
        }
    }

    /**
     * A record's audio: its "file" (relative to the data file, or an absolute path) or silent frames of
     * the seconds given.
     */
    byte[] audio(JSONObject record, double seconds) throws IOException {
        String file = record.optString("file", "");
        if (file.length() > 0) {
            File path = new File(file).isAbsolute() ? new File(file) : new File(dataFile.getAbsoluteFile().getParentFile(), file);
            return Files.readAllBytes(path.toPath());
        }
        return Media.silentMp3(seconds, null);
    }

    /**
     * Runs the stand-in alone: server.Server [data file] [long-connection port] [HTTP port] [address that
     * the app reaches this machine by, 127.0.0.1 unless given]; the app then takes "address:port"
     * (printed) as its custom server or host list.
     */
    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/data.json");
        Server server = new Server(data, args.length > 1 ? Integer.parseInt(args[1]) : 0,
                args.length > 2 ? Integer.parseInt(args[2]) : 0, args.length > 3 ? args[3] : "127.0.0.1");
        server.log("data " + data + ", long connection " + server.address() + ", http " + server.url("/"));
        Thread.currentThread().join();
    }
}

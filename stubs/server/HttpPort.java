// The app's server stand-in (see Server): its HTTP port.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP port, on the loopback address, for what the replies name by URL (program audio, images,
 * the CDN test file). Its routing table maps a path prefix to a Route (the longest prefix wins). It
 * also takes requests in the form that an HTTP proxy gets (a full URL): a request for another host
 * goes to the route registered for that host, if any, else 502.
 */
public final class HttpPort implements HttpHandler {

    /** What answers the requests of one path prefix or one outside host. */
    public interface Route {
        /** Answers the request; path is the request's path, without the query. */
        void serve(HttpExchange exchange, String path, Server server) throws IOException;
    }

    private final HttpServer http;

    private final Server server;

    private final Map<String, Route> paths = new TreeMap<String, Route>();

    private final Map<String, Route> hosts = new ConcurrentHashMap<String, Route>();

    HttpPort(Server server, int port) throws IOException {
        this.server = server;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", this);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    int port() {
        return http.getAddress().getPort();
    }

    void close() {
        http.stop(0);
    }

    /** Routes the requests whose path starts with prefix (such as "/audio/") to route. */
    public synchronized void route(String prefix, Route route) {
        paths.put(prefix, route);
    }

    /** Routes the requests for an outside host (proxy form, or a Host header naming it) to route. */
    public void routeHost(String host, Route route) {
        hosts.put(host.toLowerCase(), route);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                String header = exchange.getRequestHeaders().getFirst("Host");
                host = header == null ? null : header.replaceFirst(":\\d+$", "");
            }
            String path = uri.getPath() == null ? "/" : uri.getPath();
            Route route = host == null ? null : hosts.get(host.toLowerCase());
            if (route == null && host != null && !isOwn(host)) {
                server.log("http " + uri + ": no route for host " + host);
                send(exchange, 502, "text/plain", ("no route for " + host).getBytes("UTF-8"));
                return;
            }
            if (route == null) {
                route = pathRoute(path);
            }
            if (route == null) {
                send(exchange, 404, "text/plain", ("not found: " + path).getBytes("UTF-8"));
                return;
            }
            route.serve(exchange, path, server);
        } catch (Exception e) {
            server.log("http " + exchange.getRequestURI() + " failed: " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            exchange.close();
        }
    }

    private synchronized Route pathRoute(String path) {
        Route found = null;
        int length = -1;
        for (Map.Entry<String, Route> entry : paths.entrySet()) {
            if (path.startsWith(entry.getKey()) && entry.getKey().length() > length) {
                found = entry.getValue();
                length = entry.getKey().length();
            }
        }
        return found;
    }

    private static boolean isOwn(String host) {
        return host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]");
    }

    /** The request's body. */
    public static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0;) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /** Sends a whole reply. */
    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /** Sends audio as sendRange does, or 404 when there is none. */
    public static void sendAudio(HttpExchange exchange, byte[] audio) throws IOException {
        if (audio == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            sendRange(exchange, "audio/mpeg", audio);
        }
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    /** Sends content, or the part of it that the request's Range header asks for (206), or 416. */
    public static void sendRange(HttpExchange exchange, String type, byte[] content) throws IOException {
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range.trim());
        if (matcher == null || !matcher.matches() || matcher.group(1).isEmpty() && matcher.group(2).isEmpty()) {
            send(exchange, 200, type, content);
            return;
        }
        int length = content.length;
        int from;
        int to;
        if (matcher.group(1).isEmpty()) {
            from = Math.max(0, length - Integer.parseInt(matcher.group(2)));
            to = length - 1;
        } else {
            from = Integer.parseInt(matcher.group(1));
            to = matcher.group(2).isEmpty() ? length - 1 : Math.min(length - 1, Integer.parseInt(matcher.group(2)));
        }
        if (from >= length || from > to) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
            send(exchange, 416, type, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(content, from, part, 0, part.length);
        send(exchange, 206, type, part);
    }
}

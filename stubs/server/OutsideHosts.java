// The app's server stand-in (see Server): the outside HTTP services that the app calls by fixed
// hosts, answered on the HTTP port by host and path (the app's HTTP reaches that port as its proxy).
package server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The hosts that the app names in its code, beside the audio platforms (AudioPlatforms):
 * points.example (the sub-apps' config, points and recommended apps), ip.taobao.com (the location
 * lookup), crash.app.example (the crash log upload), cdn.audio-site.example (the network checker's
 * host list, and the CDN's test file) and cdn.company.example (the network checker's report notice).
 * A host that no route names gets 502 from the HTTP port, an IP address among them: the fixed
 * addresses of the code (such as its HTTP DNS) are never answered. Data: "subApps" {id, appUrl3,
 * appUrl3Package, switches {flag: 0|1}, searches [{plat_id, vkeyword, counts}], radios [radio id],
 * reclist [{title, desc, star, url, url_scheme}], startPoints}, "pointRules" {reason: points},
 * "ipLocations" {ip, city}, "crashAccounts" {username, password (its MD5, as the app sends it)},
 * "checkHosts" {host, port, service; no host: this server, its long connection for "dns" and "hc"
 * (probed in its protocol), else its HTTP port}. Kept: "pointAccounts" {app, device, points},
 * "crashTokens", "crashReports" {name, client, size, versionCode, entries}, "networkReports"
 * {device, time}.
 */
final class OutsideHosts {

    private OutsideHosts() {
    }

    /** The reasons that a points request's hash may name, by path: what raises points, what lowers them. */
    private static final String[] RAISE = {"forwardprog", "installapp"};

    private static final String[] LOWER = {"downhdprog", "downallprog"};

    /** How far a points request's time may be from the server's, in seconds. */
    private static final long HASH_WINDOW = 600;

    static void register(Server server) {
        AudioPlatforms.register(server);
        server.http.routeHost("points.example", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                sendJson(exchange, points(server, path, query(exchange), exchange.getRequestHeaders().getFirst("Cookie")));
            }
        });
        server.http.routeHost("ip.taobao.com", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                String ip = query(exchange).get("ip");
                if (ip == null || ip.equals("myip")) {
                    ip = exchange.getRemoteAddress().getAddress().getHostAddress();
                }
                String city = cityOf(server.store, ip);
                JSONObject reply = Store.put(new JSONObject(), "code", city.isEmpty() ? 1 : 0);
                sendJson(exchange, Store.put(reply, "data", city.isEmpty() ? "invaild ip."
                        : Store.put(Store.put(new JSONObject(), "ip", ip), "city", city)));
            }
        });
        server.http.routeHost("crash.app.example", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                if (path.equals("/auth")) {
                    auth(exchange, server);
                } else if (path.equals("/upload")) {
                    upload(exchange, server);
                } else {
                    HttpPort.send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        });
        server.http.routeHost("cdn.audio-site.example", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                byte[] audio = path.startsWith("/audio/") ? server.audio(path.substring("/audio/".length())) : null;
                if (audio != null) {
                    HttpPort.sendRange(exchange, "audio/mpeg", audio);
                } else if (path.startsWith("/feedback/") && path.endsWith(".json")) {
                    HttpPort.send(exchange, 200, "application/json", checkHosts(server).toString().getBytes(StandardCharsets.UTF_8));
                } else {
                    HttpPort.send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        });
        server.http.routeHost("cdn.company.example", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                Map<String, String> query = query(exchange);
                if (!path.equals("/feedback/network") || query.get("did") == null) {
                    HttpPort.send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                JSONObject report = Store.put(new JSONObject(), "device", query.get("did"));
                server.store.add("networkReports", Store.put(report, "time", number(query.get("t"), 0)));
                server.log("network report of device " + query.get("did"));
                HttpPort.send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    /** The city that the location lookup's data gives an address ("" when it names none). */
    static String cityOf(Store store, String ip) {
        JSONObject place = store.findBy("ipLocations", "ip", ip);
        return place == null ? "" : place.optString("city");
    }

    /**
     * points.example: /app/platinfo (the sub-app's config: errCode 0 and its record's fields; 1 for an
     * app that the data does not name), /point/get (the device's points in that app; a device seen
     * first gets the app's startPoints and is_new 1), /app/reclist (the recommended apps),
     * /point/increment and /point/decrement (the points of the rule that the Cookie's hash names:
     * md5 of "device@app@seconds@reason", as the app signs it; points never go below 0).
     */
    private static JSONObject points(Server server, String path, Map<String, String> query, String cookie) {
        synchronized (server.store) {
            if (path.equals("/point/increment") || path.equals("/point/decrement")) {
                return changePoints(server, path.endsWith("increment") ? RAISE : LOWER, cookie);
            }
            JSONObject app = server.store.find("subApps", number(query.get("appid"), 0));
            if (app == null) {
                return Store.put(new JSONObject(), "errCode", 1);
            }
            if (path.equals("/app/platinfo")) {
                JSONObject reply = Store.put(new JSONObject(), "errCode", 0);
                for (String key : new String[]{"appUrl3", "appUrl3Package", "switches", "searches", "radios"}) {
                    if (app.has(key)) {
                        Store.put(reply, key, app.opt(key));
                    }
                }
                return reply;
            }
            if (path.equals("/app/reclist")) {
                JSONArray list = app.optJSONArray("reclist");
                return Store.put(new JSONObject(), "reclist", list == null ? new JSONArray() : list);
            }
            if (path.equals("/point/get") && query.get("device") != null) {
                JSONObject account = account(server, app.optLong("id"), query.get("device"));
                boolean fresh = account == null;
                if (fresh) {
                    account = Store.put(new JSONObject(), "app", app.optLong("id"));
                    Store.put(account, "device", query.get("device"));
                    server.store.add("pointAccounts", Store.put(account, "points", app.optInt("startPoints")));
                }
                return Store.put(Store.put(new JSONObject(), "points", account.optInt("points")), "is_new", fresh ? 1 : 0);
            }
            return Store.put(new JSONObject(), "errCode", 1);
        }
    }

    private static JSONObject account(Server server, long app, String device) {
        for (JSONObject account : server.store.records("pointAccounts")) {
            if (account.optLong("app") == app && device.equals(account.optString("device"))) {
                return account;
            }
        }
        return null;
    }

    /** Applies the rule that the hash names to the account that it names; errCode 1 when it names none. */
    private static JSONObject changePoints(Server server, String[] reasons, String cookie) {
        String hash = cookie == null ? "" : cookie.replaceFirst("^.*hash=", "").replaceFirst(";.*$", "").trim();
        long now = System.currentTimeMillis() / 1000;
        for (JSONObject account : server.store.records("pointAccounts")) {
            String base = account.optString("device") + "@" + account.optLong("app") + "@";
            for (long time = now - HASH_WINDOW; time <= now + HASH_WINDOW; time++) {
                for (String reason : reasons) {
                    if (hash.equals(AccountHandler.md5(base + time + "@" + reason))) {
                        int points = account.optInt("points") + server.store.map("pointRules").optInt(reason);
                        if (points >= 0) {
                            Store.put(account, "points", points);
                        }
                        server.log("points " + reason + " of device " + account.optString("device") + ": " + account.optInt("points"));
                        return Store.put(Store.put(new JSONObject(), "points", account.optInt("points")), "is_new", 0);
                    }
                }
            }
        }
        return Store.put(new JSONObject(), "errCode", 1);
    }

    /** crash.app.example/auth: a token for an account of the data (JSON body: username, password, clientid), else 401. */
    private static void auth(HttpExchange exchange, Server server) throws IOException {
        JSONObject request;
        try {
            request = new JSONObject(new String(HttpPort.body(exchange), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            HttpPort.send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        JSONObject reply = null;
        synchronized (server.store) {
            JSONObject account = server.store.findBy("crashAccounts", "username", request.optString("username"));
            if (account != null && account.optString("password").equals(request.optString("password"))) {
                JSONObject token = Store.put(new JSONObject(), "token", UUID.randomUUID().toString());
                server.store.add("crashTokens", Store.put(token, "client", request.optString("clientid")));
                reply = Store.put(new JSONObject(), "tokenid", token.optString("token"));
            }
        }
        if (reply == null) {
            HttpPort.send(exchange, 401, "application/json", "{\"error\":\"bad account\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            sendJson(exchange, reply);
        }
    }

    /**
     * crash.app.example/upload: multipart/form-data with mytoken, version_code and zipped logs ("file");
     * each log is kept in "crashReports" by its name (the names of its zip's entries with it); 401
     * for a token that auth did not give.
     */
    private static void upload(HttpExchange exchange, Server server) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = type == null ? null : type.replaceFirst("^.*boundary=", "");
        Map<String, String> fields = new HashMap<String, String>();
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        if (boundary != null) {
            parts(HttpPort.body(exchange), boundary, fields, files);
        }
        synchronized (server.store) {
            JSONObject token = server.store.findBy("crashTokens", "token", String.valueOf(fields.get("mytoken")));
            if (token == null || files.isEmpty()) {
                HttpPort.send(exchange, 401, "text/plain", "bad token".getBytes(StandardCharsets.UTF_8));
                return;
            }
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                JSONObject report = server.store.findBy("crashReports", "name", file.getKey());
                if (report == null) {
                    report = server.store.add("crashReports", Store.put(new JSONObject(), "name", file.getKey()));
                }
                Store.put(report, "client", token.optString("client"));
                Store.put(report, "size", file.getValue().length);
                Store.put(report, "versionCode", number(fields.get("version_code"), 0));
                Store.put(report, "entries", new JSONArray(entries(file.getValue())));
                server.log("crash log " + file.getKey() + " from " + token.optString("client"));
            }
        }
        HttpPort.send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
    }

    /** The names of a zip's entries (none when it is no zip). */
    private static List<String> entries(byte[] zip) throws IOException {
        List<String> names = new ArrayList<String>();
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
        for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
            names.add(entry.getName());
        }
        return names;
    }

    /** Splits a multipart/form-data body into its text fields and its files (by file name). */
    private static void parts(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            String content = part.substring(end + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.put(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The network checker's host list: each of "checkHosts" as {host, port, service}, this server where it names no host. */
    private static JSONArray checkHosts(Server server) {
        JSONArray hosts = new JSONArray();
        synchronized (server.store) {
            for (JSONObject entry : server.store.records("checkHosts")) {
                String service = entry.optString("service");
                int port = entry.optInt("port", service.equals("dns") || service.equals("hc") ? server.port() : server.httpPort());
                JSONObject host = Store.put(new JSONObject(), "host", entry.optString("host", server.host));
                hosts.put(Store.put(Store.put(host, "port", String.valueOf(port)), "service", service));
            }
        }
        return hosts;
    }

    /** The request's query parameters, decoded. */
    static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return query;
    }

    static long number(String text, long otherwise) {
        try {
            return text == null ? otherwise : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static int number(String text, int otherwise) {
        return (int) number(text, (long) otherwise);
    }

    static void sendJson(HttpExchange exchange, JSONObject reply) throws IOException {
        HttpPort.send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }
}

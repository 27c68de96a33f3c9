// The app's server stand-in (see Server): the outside audio platforms whose albums and tracks the
// sub-apps list, search and play (subApp/notify/SearchDispatcher, subApp/activitys/RadioInfoActivity,
// subApp/templates/radio/CategoryTagsFragment), answered on the HTTP port by host and path.
package server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Two platforms, each in the JSON that the app's parsers read: "ximalaya" (mobile.ximalaya.com: an
 * album's tracks, TrackJsonParser; album search, SearchResultParser; preapp.ximalaya.com: the
 * categories, CategoryParser) and "qingting" (api2.qingting.fm: an album's programs, ProgramParser;
 * search.qingting.fm: album search, SearchParser; od.qingting.fm: the programs' audio). Data:
 * "platformAlbums" {id, source ("ximalaya" or "qingting"), title, intro, category}, "platformTracks"
 * {id, album, title, duration (seconds), plays, shares, createTime (unix seconds), file (optional,
 * relative to the data file; else silent audio of its duration)}, "platformCategories" {title}. A
 * track's audio is /tracks/<id>_64.mp3 (and _32) on this server, or od.qingting.fm/tracks/...
 */
final class AudioPlatforms {

    private AudioPlatforms() {
    }

    private static final Pattern XIMALAYA_TRACKS = Pattern.compile("/mobile/others/ca/album/track/(\\d+)/\\w+/(\\d+)/(\\d+)");

    private static final Pattern QINGTING_PROGRAMS = Pattern.compile(
            "/v6/media/channelondemands/(\\d+)/programs/curpage/(\\d+)/pagesize/(\\d+)");

    static void register(Server server) {
        HttpPort.Route audio = new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                HttpPort.sendAudio(exchange, audio(server, path.substring(path.lastIndexOf('/') + 1)));
            }
        };
        server.http.route("/tracks/", audio);
        server.http.routeHost("od.qingting.fm", audio);
        server.http.routeHost("mobile.ximalaya.com", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                Map<String, String> query = OutsideHosts.query(exchange);
                Matcher tracks = XIMALAYA_TRACKS.matcher(path);
                if (tracks.matches()) {
                    OutsideHosts.sendJson(exchange, ximalayaTracks(server, Long.parseLong(tracks.group(1)),
                            Integer.parseInt(tracks.group(2)), Integer.parseInt(tracks.group(3))));
                } else if (path.equals("/s/mobile/search")) {
                    JSONObject response = Store.put(new JSONObject(), "docs", search(server, "ximalaya", query.get("condition"),
                            OutsideHosts.number(query.get("per_page"), 20)));
                    OutsideHosts.sendJson(exchange, Store.put(new JSONObject(), "response", response));
                } else {
                    HttpPort.send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        });
        server.http.routeHost("preapp.ximalaya.com", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                JSONArray list = new JSONArray();
                synchronized (server.store) {
                    for (JSONObject category : server.store.records("platformCategories")) {
                        JSONObject item = Store.put(new JSONObject(), "title", category.optString("title"));
                        list.put(Store.put(item, "cover", server.url("/image/category-" + list.length() + ".png")));
                    }
                }
                OutsideHosts.sendJson(exchange, Store.put(new JSONObject(), "list", list));
            }
        });
        server.http.routeHost("search.qingting.fm", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                Map<String, String> query = OutsideHosts.query(exchange);
                if (!path.equals("/api/newsearch/findvt")) {
                    HttpPort.send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                JSONObject group = Store.put(new JSONObject(), "groupValue", "channel_ondemand");
                Store.put(group, "doclist", Store.put(new JSONObject(), "docs", search(server, "qingting", query.get("k"),
                        OutsideHosts.number(query.get("pagesize"), 20))));
                OutsideHosts.sendJson(exchange, Store.put(new JSONObject(), "data", new JSONArray().put(group)));
            }
        });
        server.http.routeHost("api2.qingting.fm", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                Matcher programs = QINGTING_PROGRAMS.matcher(path);
                if (programs.matches()) {
                    OutsideHosts.sendJson(exchange, qingtingPrograms(server, Long.parseLong(programs.group(1)),
                            Integer.parseInt(programs.group(2)), Integer.parseInt(programs.group(3))));
                } else {
                    HttpPort.send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        });
    }

    /** The albums of a platform whose title, intro or category holds the words searched, as its search gives them. */
    private static JSONArray search(Server server, String source, String words, int count) {
        boolean ximalaya = source.equals("ximalaya");
        JSONArray docs = new JSONArray();
        synchronized (server.store) {
            for (JSONObject album : server.store.records("platformAlbums")) {
                String text = album.optString("title") + " " + album.optString("intro") + " " + album.optString("category");
                if (docs.length() < count && source.equals(album.optString("source")) && words != null && !words.isEmpty()
                        && text.contains(words)) {
                    JSONObject doc = Store.put(new JSONObject(), "id", album.optLong("id"));
                    Store.put(doc, "title", album.optString("title"));
                    // The cover URLs point at this server's /image/album-<id>.png path, not at the
                    // platform's own image hosts.
                    Store.put(doc, ximalaya ? "cover_path" : "cover", server.url("/image/album-" + album.optLong("id") + ".png"));
                    Store.put(doc, ximalaya ? "intro" : "description", album.optString("intro"));
                    docs.put(Store.put(doc, ximalaya ? "category_title" : "category_name", album.optString("category")));
                }
            }
        }
        return docs;
    }

    /** One page (from 1) of an album's tracks. */
    private static List<JSONObject> page(Server server, long album, int page, int size) {
        List<JSONObject> tracks = Listening.where(server.store, "platformTracks", "album", album);
        int from = Math.min(tracks.size(), Math.max(0, (page - 1) * size));
        return tracks.subList(from, Math.min(tracks.size(), from + size));
    }

    /** An album's tracks as TrackJsonParser reads them: {"tracks": {"list": [...]}}. */
    private static JSONObject ximalayaTracks(Server server, long album, int page, int size) {
        JSONArray list = new JSONArray();
        synchronized (server.store) {
            for (JSONObject track : page(server, album, page, size)) {
                long id = track.optLong("id");
                JSONObject item = Store.put(new JSONObject(), "trackId", id);
                Store.put(item, "albumId", album);
                Store.put(item, "title", track.optString("title"));
                Store.put(item, "duration", track.optInt("duration"));
                Store.put(item, "playtimes", track.optInt("plays"));
                Store.put(item, "shares", track.optInt("shares"));
                Store.put(item, "cratedAt", track.optLong("createTime") * 1000);
                // The play and download URLs name this server's /tracks/ path, which the audio
                // route registered above answers, not the platform's own audio hosts.
                Store.put(item, "playUrl64", server.url("/tracks/" + id + "_64.mp3"));
                Store.put(item, "playUrl32", server.url("/tracks/" + id + "_32.mp3"));
                Store.put(item, "downloadUrl", server.url("/tracks/" + id + "_64.mp3"));
                list.put(Store.put(item, "downloadSize", Media.silentMp3(track.optDouble("duration", 60), null).length));
            }
        }
        return Store.put(new JSONObject(), "tracks", Store.put(new JSONObject(), "list", list));
    }

    /** An album's programs as ProgramParser reads them: {"data": [...]}, the audio on od.qingting.fm. */
    private static JSONObject qingtingPrograms(Server server, long album, int page, int size) {
        JSONArray data = new JSONArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        synchronized (server.store) {
            for (JSONObject track : page(server, album, page, size)) {
                long id = track.optLong("id");
                JSONObject item = Store.put(new JSONObject(), "id", id);
                Store.put(item, "title", track.optString("title"));
                Store.put(item, "update_time", format.format(new Date(track.optLong("createTime") * 1000)));
                JSONArray urls = new JSONArray();
                // The file paths are relative. The app fetches them from od.qingting.fm, and that
                // host is routed back to the same audio handler as /tracks/.
                urls.put(Store.put(Store.put(new JSONObject(), "bitrate", 64), "file_path", "tracks/" + id + "_64.mp3"));
                urls.put(Store.put(Store.put(new JSONObject(), "bitrate", 24), "file_path", "tracks/" + id + "_24.mp3"));
                JSONObject media = Store.put(new JSONObject(), "duration", track.optInt("duration"));
                data.put(Store.put(item, "mediainfo", Store.put(media, "bitrates_url", urls)));
            }
        }
        return Store.put(new JSONObject(), "data", data);
    }

    /** A track's audio by a name such as "71001_64.mp3": its file, or silent frames of its duration; null when not known. */
    private static byte[] audio(Server server, String name) throws IOException {
        // The track id is the name up to its first '.' or '_', so "71001_64.mp3", "71001_32.mp3"
        // and "71001_24.mp3" all give the same audio. The bitrate in the name is not used.
        String id = name.replaceFirst("[._].*$", "");
        synchronized (server.store) {
            JSONObject track = id.matches("\\d+") ? server.store.find("platformTracks", Long.parseLong(id)) : null;
            return track == null ? null : server.audio(track, track.optDouble("duration", 60));
        }
    }
}

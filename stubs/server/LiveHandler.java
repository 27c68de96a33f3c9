// The app's server stand-in (see Server): the commands of live shows and of a radio's fans, and
// the live shows' streams on the HTTP port.
package server;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 368 (a live show's data, which the live screen polls), 369 (the state of live shows by id), 52 (a
 * radio's fans: the users who subscribe to it). "lives" {id, radio, name, text, startTime, endTime
 * (in ms), state (0 not begun, 1 on the air, 2 paused, 3 ended; from the times when absent),
 * stamp (changes with the show's data), file (the stream's audio, relative to the data file; else
 * silent audio as long as the show), listeners (the devices on the show now) and audience (every
 * device that has been on it), which 368 keeps}. The stream is /live/<id>.mp3 on the HTTP port.
 * liveJson() gives a show as a page's "liveProgram" card carries it, which the page family fills
 * from here.
 */
final class LiveHandler implements Handler {

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 368:
                return live(call);
            case 369:
                return states(call);
            case 52:
                return fans(call);
            default:
                return null;
        }
    }

    /** The stream route (Routes). */
    static void register(Server server) {
        server.http.route("/live/", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                String id = path.substring(path.lastIndexOf('/') + 1).replaceFirst("[._].*$", "");
                byte[] audio = null;
                synchronized (server.store) {
                    JSONObject live = id.matches("\\d+") ? server.store.find("lives", Long.parseLong(id)) : null;
                    if (live != null) {
                        audio = server.audio(live, Math.max(1, (live.optLong("endTime") - live.optLong("startTime")) / 1000));
                    }
                }
                HttpPort.sendAudio(exchange, audio);
            }
        });
    }

    /** A show's state: the data's, else from its times and now. */
    static int state(JSONObject live) {
        if (live.has("state")) {
            return live.optInt("state");
        }
        long now = System.currentTimeMillis();
        return now < live.optLong("startTime") ? 0 : now < live.optLong("endTime") ? 1 : 3;
    }

    private static String stream(Call call, JSONObject live) {
        return call.url("/live/" + live.optLong("id") + ".mp3");
    }

    /**
     * 368: TimedCountRequest (PlaylistProto.PlayPosition: position the show, duration the stamp the
     * app has, state 1 on the show, 0 off it) -> ProgramInfo (ResponseReaderNovember): index 0, the
     * stamp (duration), the show (owner, a ChatRecord: its radio and host, times, state, streams)
     * when the app's stamp is another, its state (status), the ms since it began (updateTime, negative
     * before it begins: the clock counts on from it, or down), how many devices are on it (rank) and
     * have been (count), the caller's device (its head's device id) put on or taken off; 1 no such
     * show.
     */
    private byte[] live(Call call) throws Exception {
        PlaylistProto.PlayPosition request = Messages.parse(PlaylistProto.PlayPosition.class, call.body);
        JSONObject live = call.store.find("lives", Messages.number(request, "position"));
        PlaylistProto.ProgramInfo reply = Messages.blank(PlaylistProto.ProgramInfo.class);
        if (live == null) {
            return Messages.set(reply, "index", 1, 1).toByteArray();
        }
        long stamp = live.optLong("stamp", 1);
        Messages.set(reply, "index", 0, 1);
        Messages.set(reply, "duration", stamp, 2);
        if (Messages.number(request, "duration") != stamp) {
            ProtoMessages2.ChatRecord record = Messages.blank(ProtoMessages2.ChatRecord.class);
            Messages.set(record, "timeMillis", live.optLong("id"), 1);
            Messages.set(record, "name", live.optString("name"), 2);
            Messages.set(record, "description", live.optString("text"), 4);
            Messages.set(record, "detail", Protos.image(call, "live-" + live.optLong("id")), 8);
            JSONObject radio = call.store.find("radios", live.optLong("radio"));
            if (radio != null) {
                Messages.set(record, "owner", Protos.radio(call, radio), 32);
            }
            Messages.set(record, "startTime", live.optLong("startTime"), 128);
            Messages.set(record, "endTime", live.optLong("endTime"), 256);
            Messages.set(record, "level", state(live), 512);
            Messages.set(record, "primaryTag", streamReply(stream(call, live), 64), 1024);
            Messages.set(record, "secondaryTag", streamReply(stream(call, live), 128), 2048);
            Messages.set(reply, "owner", record, 4);
        }
        String device = Messages.text(call.head, "title");
        List<String> listeners = devices(live, "listeners");
        List<String> audience = devices(live, "audience");
        listeners.remove(device);
        if (Messages.number(request, "state") == 1) {
            listeners.add(device);
            if (!audience.contains(device)) {
                audience.add(device);
            }
        }
        Store.put(live, "listeners", new JSONArray(listeners));
        Store.put(live, "audience", new JSONArray(audience));
        Messages.set(reply, "updateTime", System.currentTimeMillis() - live.optLong("startTime"), 16);
        Messages.set(reply, "rank", listeners.size(), 32);
        Messages.set(reply, "count", audience.size(), 64);
        return Messages.set(reply, "status", state(live), 8).toByteArray();
    }

    /** A show's list of devices under key (empty when absent). */
    private static List<String> devices(JSONObject live, String key) {
        List<String> devices = new ArrayList<String>();
        JSONArray list = live.optJSONArray(key);
        for (int i = 0; list != null && i < list.length(); i++) {
            devices.add(list.optString(i));
        }
        return devices;
    }

    private static ProtoMessages2.Reply streamReply(String url, int bitRate) {
        ProtoMessages2.Reply reply = Messages.blank(ProtoMessages2.Reply.class);
        Messages.set(reply, "text", url, 1);
        Messages.set(reply, "count", 44100, 2);
        return Messages.set(reply, "type", bitRate, 4);
    }

    /** 369: LongListRequest (PlaylistProto.IdList: ids) -> ItemList (SyncLivesResponseParser): type 0, each known show's id, name and state. */
    private byte[] states(Call call) throws Exception {
        PlaylistProto.IdList request = Messages.parse(PlaylistProto.IdList.class, call.body);
        List<ProtoMessages2.TimedText> items = new ArrayList<ProtoMessages2.TimedText>();
        for (Object id : (List<?>) Messages.get(request, "ids")) {
            JSONObject live = call.store.find("lives", ((Number) id).longValue());
            if (live != null) {
                ProtoMessages2.TimedText item = Messages.blank(ProtoMessages2.TimedText.class);
                Messages.set(item, "timestamp", live.optLong("id"), 1);
                Messages.set(item, "text", live.optString("name"), 2);
                items.add(Messages.set(item, "sequence", state(live), 4));
            }
        }
        PlaylistProto.ItemList reply = Messages.set(Messages.blank(PlaylistProto.ItemList.class), "type", 0, 1);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * 52: MixedValueRequest (MessageProtos2.MessageBody: flag how many, seq where to start, timestamp
     * the radio) -> ItemList (ResponseReaderBrook): type 0, the page of users who subscribe to the
     * radio, time where the next page starts, count 1 on the last page; 1 no such radio.
     */
    private byte[] fans(Call call) throws Exception {
        MessageProtos2.MessageBody request = Messages.parse(MessageProtos2.MessageBody.class, call.body);
        long radio = Messages.number(request, "timestamp");
        MessageProtos2.ItemList reply = Messages.blank(MessageProtos2.ItemList.class);
        if (call.store.find("radios", radio) == null) {
            return Messages.set(reply, "type", 1, 1).toByteArray();
        }
        List<JSONObject> fans = Listening.fans(call.store, radio);
        int from = (int) Math.min(Messages.number(request, "seq"), fans.size());
        int to = (int) Math.min(fans.size(), from + Math.max(1, Messages.number(request, "flag")));
        List<ProtoMessages2.Item2> items = new ArrayList<ProtoMessages2.Item2>();
        for (JSONObject fan : fans.subList(from, to)) {
            items.add(Social.userItem(call, fan));
        }
        Messages.set(reply, "type", 0, 1);
        Messages.set(reply, "count", to >= fans.size() ? 1 : 0, 2);
        Messages.set(reply, "time", (long) to, 4);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * A show as a page's "liveProgram" card carries it in "live" (model/Activity2.parseActivity): id,
     * name, text, times, state and its streams on this server; the page family fills the card's
     * "live" from here, its "radio" and "jockey" as its own.
     */
    static JSONObject liveJson(Call call, JSONObject live) {
        JSONObject stream = new JSONObject();
        Store.put(stream, "url", stream(call, live));
        Store.put(stream, "sampleRate", 44100);
        Store.put(stream, "bitRate", 64);
        JSONObject json = new JSONObject();
        Store.put(json, "id", live.optLong("id"));
        Store.put(json, "name", live.optString("name"));
        Store.put(json, "text", live.optString("text"));
        Store.put(json, "startTime", live.optLong("startTime"));
        Store.put(json, "endTime", live.optLong("endTime"));
        Store.put(json, "state", state(live));
        Store.put(json, "lowStream", stream);
        return Store.put(json, "highStream", stream);
    }
}

// The app's server stand-in (see Server): the commands of the JSON pages and their cards.
package server;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.MessageProtos4;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The pages and what their cards and the finder ask for: 53 (a page's JSON by page id, from the
 * section "pages"), 288 (recommended radios, "recommended" [radio ids], all radios when absent), 289
 * (a list of radios or of groups as JSON: "radioGroups" {id, name, radios [ids], groups [ids]}), 74
 * (radios of the user's city, the radio's "city"), 75 (label classes, "labelClasses" {id, name, rank,
 * labels [{id, name, rank}]}), 71 and 72 (radios for the user: those not subscribed nor hidden, the
 * user's "hidden" [radio ids]), 36 (search: radios, programs and users whose names hold the words).
 * A page names the store's radios, programs and users by id ({"id": 2001} in a radio card's items,
 * {"radio": {"id": 2001}}, {"program": ...}, {"jockey": ...}); the reply fills in what the store holds
 * of each (name, intro, cover, counts, the program's audio), so the cards show the store.
 */
final class PageHandler implements Handler {

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 53:
                return page(call);
            case 288:
                return recommended(call);
            case 289:
                return groupJson(call);
            case 74:
                return nearby(call);
            case 75:
                return labelClasses(call);
            case 71:
                return forYou(call);
            case 72:
                return hide(call);
            case 36:
                return search(call);
            default:
                return null;
        }
    }

    /**
     * 53: RangeRequest (MessageHeader: the page id as kind, the version that the app holds as status) ->
     * Notice (ResponseReaderXray): code 0, the page's JSON and its version (a hash of the JSON), or no
     * JSON when the app holds that version already; code 1 for a page that the store has not.
     */
    private byte[] page(Call call) throws Exception {
        MessageProtos2.MessageHeader request = Messages.parse(MessageProtos2.MessageHeader.class, call.body);
        JSONObject page = call.store.page(Messages.number(request, "kind"));
        MessageProtos2.Notice reply = Messages.blank(MessageProtos2.Notice.class);
        if (page == null) {
            return Messages.set(reply, "code", 1, 1).toByteArray();
        }
        String json = fill(call, new JSONObject(page.toString()), null).toString();
        int version = json.hashCode() & 0x7fffffff;
        Messages.set(reply, "code", 0, 1);
        if (version != Messages.number(request, "status")) {
            Messages.set(reply, "message", json, 2);
            Messages.set(reply, "version", version, 4);
        }
        return reply.toByteArray();
    }

    /** The radios of "recommended", or all radios. */
    private static List<JSONObject> recommendedRadios(Store store) {
        List<JSONObject> radios = new ArrayList<JSONObject>();
        JSONArray ids = store.list("recommended");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject radio = store.find("radios", ids.optLong(i));
            if (radio != null) {
                radios.add(radio);
            }
        }
        if (radios.isEmpty()) {
            for (JSONObject radio : store.records("radios")) {
                radios.add(radio);
            }
        }
        return radios;
    }

    /**
     * 288: PageRequest (MessageProtos4.StatusInfo: where to start as level_, how many as rank_) ->
     * NameInfo (ResponseReaderBridge): index 0 and the recommended radios from there on (from the start
     * again past the end), as JSON.
     */
    private byte[] recommended(Call call) throws Exception {
        MessageProtos4.StatusInfo request = Messages.parse(MessageProtos4.StatusInfo.class, call.body);
        List<JSONObject> radios = recommendedRadios(call.store);
        JSONArray json = new JSONArray();
        long start = Messages.number(request, "level_");
        for (int i = 0; i < Messages.number(request, "rank_") && i < radios.size(); i++) {
            json.put(radio(call, radios.get((int) ((start + i) % radios.size()))));
        }
        MessageProtos4.NameInfo reply = Messages.set(Messages.blank(MessageProtos4.NameInfo.class), "index_", 0, 1);
        return Messages.set(reply, "name_", json.toString(), 2).toByteArray();
    }

    /**
     * 289: FmDetailRequest (MessageProtos4.SessionInfo: "id@id" as title, offset as type, count as
     * level, the stamp that the app holds as rank, 2 radios or 4 groups as flags) -> ResponseItem
     * (ResponseReaderGolf): code 0, the list's stamp as total and the page as JSON ({"radios": [...]}
     * or {"snses": [...]}); code 1 for a list that the store has not.
     */
    private byte[] groupJson(Call call) throws Exception {
        MessageProtos4.SessionInfo request = Messages.parse(MessageProtos4.SessionInfo.class, call.body);
        JSONObject list = call.store.find("radioGroups", Listening.idOf(Messages.text(request, "title")));
        MessageProtos4.ResponseItem reply = Messages.blank(MessageProtos4.ResponseItem.class);
        if (list == null) {
            return Messages.set(reply, "code", 1, 1).toByteArray();
        }
        boolean groups = Messages.number(request, "flags") == 4;
        List<Long> ids = Listening.ids(list, groups ? "groups" : "radios");
        JSONArray items = new JSONArray();
        for (long id : Listening.page(ids, Messages.number(request, "type"), Messages.number(request, "level"))) {
            JSONObject record = call.store.find(groups ? "groups" : "radios", id);
            if (record != null && groups) {
                JSONObject group = new JSONObject();
                Store.put(group, "snsId", id);
                Store.put(group, "title", record.optString("name"));
                Store.put(group, "intro", record.optString("intro"));
                Store.put(group, "cover", image(call, "group-" + id));
                Store.put(group, "members", Listening.ids(record, "members").size());
                Store.put(group, "feeds", Listening.where(call.store, "feeds", "group", id).size());
                items.put(Store.put(group, "radioId", record.optLong("radio")));
            } else if (record != null) {
                items.put(radio(call, record));
            }
        }
        Messages.set(reply, "code", 0, 1);
        Messages.set(reply, "total", Listening.stamp(ids), 2);
        return Messages.set(reply, "message", Store.put(new JSONObject(), groups ? "snses" : "radios", items).toString(), 4).toByteArray();
    }

    /**
     * 74: ReportLocationRequest (TrackInfo; NearbyRadioSection sends the GPS city as url, the paging
     * token as artist and the address as title) -> PageList (ResponseReaderTango): sequence 0 and the
     * radios whose "city" is that city (without a GPS city, the address's by the location lookup's
     * data, OutsideHosts), each with its newest program and its city as the distance's text.
     */
    private byte[] nearby(Call call) throws Exception {
        MessageProtos2.TrackInfo request = Messages.parse(MessageProtos2.TrackInfo.class, call.body);
        String city = Messages.text(request, "url");
        city = city.isEmpty() ? OutsideHosts.cityOf(call.store, Messages.text(request, "title")) : city;
        List<ProtoMessages2.SegmentInfo> items = new ArrayList<ProtoMessages2.SegmentInfo>();
        for (JSONObject radio : call.store.records("radios")) {
            if (!city.isEmpty() && city.equals(radio.optString("city"))) {
                ProtoMessages2.ProgramList2 segment = Messages.set(Messages.blank(ProtoMessages2.ProgramList2.class), "radio", Listening.radio(call, radio), 1);
                Messages.set(segment, "programs", Listening.programs(call, Listening.page(Listening.programsOf(call.store, radio.optLong("id")), 0, 1)), 0);
                ProtoMessages2.SegmentInfo item = Messages.set(Messages.blank(ProtoMessages2.SegmentInfo.class), "segment", segment, 1);
                items.add(Messages.set(item, "title", city, 2));
            }
        }
        MessageProtos2.PageList reply = Messages.set(Messages.blank(MessageProtos2.PageList.class), "sequence", 0, 1);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * 75: CountRequest (ItemState: the version of the label classes that the app holds as count) ->
     * PlaylistResponse (ResponseReaderLima): page 0, the version as total and the classes with their
     * labels; page 1 when the app's version is the store's.
     */
    private byte[] labelClasses(Call call) throws Exception {
        long held = Messages.number(Messages.parse(MessageProtos2.ItemState.class, call.body), "count");
        int version = Listening.stamp(call.store.list("labelClasses"));
        MessageProtos2.PlaylistResponse reply = Messages.blank(MessageProtos2.PlaylistResponse.class);
        if (held == version) {
            return Messages.set(reply, "pageNum", 1, 1).toByteArray();
        }
        List<ProtoMessages2.UserInfoList> classes = new ArrayList<ProtoMessages2.UserInfoList>();
        for (JSONObject labelClass : call.store.records("labelClasses")) {
            ProtoMessages2.UserInfoList item = Messages.blank(ProtoMessages2.UserInfoList.class);
            Messages.set(item, "id", labelClass.optLong("id"), 1);
            Messages.set(item, "name", labelClass.optString("name"), 2);
            Messages.set(item, "rank", labelClass.optInt("rank"), 4);
            List<ProtoMessages2.Options> labels = new ArrayList<ProtoMessages2.Options>();
            JSONArray list = labelClass.optJSONArray("labels");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject label = list.optJSONObject(i);
                ProtoMessages2.Options option = Messages.set(Messages.blank(ProtoMessages2.Options.class), "userId", label.optLong("id"), 1);
                Messages.set(option, "name", label.optString("name"), 2);
                Messages.set(option, "timestamp", labelClass.optLong("id"), 4);
                Messages.set(option, "badge", Protos.image(call, "label-" + label.optLong("id")), 8);
                labels.add(Messages.set(option, "gender", label.optInt("rank"), 16));
            }
            classes.add(Messages.set(item, "users", labels, 0));
        }
        Messages.set(reply, "pageNum", 0, 1);
        Messages.set(reply, "total", version, 2);
        return Messages.set(reply, "items", classes, 0).toByteArray();
    }

    /**
     * 71: CountsAndTextRequest (Settings2: 1 from the start or 2 more as volume, how many as pitch, the
     * page as speed) -> ItemList3 (ResponseReaderCedar): code 0 and that page of the radios that the
     * user neither subscribes to nor hid, each with its id as report data.
     */
    private byte[] forYou(Call call) throws Exception {
        MessageProtos2.Settings2 request = Messages.parse(MessageProtos2.Settings2.class, call.body);
        JSONObject user = call.store.find("users", call.uid);
        List<JSONObject> radios = new ArrayList<JSONObject>();
        for (JSONObject radio : recommendedRadios(call.store)) {
            long id = radio.optLong("id");
            if (!Listening.ids(user, "subscriptions").contains(id) && !Listening.ids(user, "hidden").contains(id)) {
                radios.add(radio);
            }
        }
        long count = Messages.number(request, "pitch");
        long page = Messages.number(request, "volume") == 1 ? 0 : Messages.number(request, "speed");
        List<ProtoMessages2.RecommendItem> items = new ArrayList<ProtoMessages2.RecommendItem>();
        for (JSONObject radio : Listening.page(radios, page * count, count)) {
            ProtoMessages2.RecommendItem item = Messages.set(Messages.blank(ProtoMessages2.RecommendItem.class), "itemType", 0, 1);
            Messages.set(item, "radio", Listening.radio(call, radio), 2);
            items.add(Messages.set(item, "reportData", Store.put(new JSONObject(), "radioId", radio.optLong("id")).toString(), 8));
        }
        MessageProtos2.ItemList3 reply = Messages.set(Messages.blank(MessageProtos2.ItemList3.class), "code", 0, 1);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * 72: TextIdRequest (Notification2: the radio's report data of 71 as name) -> Status
     * (ResponseReaderHotel): code 0 and the radio is in the user's "hidden"; 1 for no signed-in user or
     * no radio named.
     */
    private byte[] hide(Call call) throws Exception {
        String data = Messages.text(Messages.parse(MessageProtos2.Notification2.class, call.body), "name");
        JSONObject user = call.store.find("users", call.uid);
        long id = data.startsWith("{") ? new JSONObject(data).optLong("radioId") : 0;
        boolean hidden = user != null && call.store.find("radios", id) != null;
        if (hidden) {
            Listening.mark(user, "hidden", id, true);
        }
        return Messages.set(Messages.blank(MessageProtos2.Status.class), "code", hidden ? 0 : 1, 1).toByteArray();
    }

    /** Whether a name holds each of the words of a search. */
    private static boolean matches(String name, String words) {
        for (String word : words.trim().toLowerCase().split("\\s+")) {
            if (!name.toLowerCase().contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 36: TwoStringIntRequest (ChatMessage2: the words as text_, 1 radios, 2 programs or 4 users as
     * priority, offset as level, count as quantity, "id@radioId" or "id@albumId" as remark_ for the
     * programs of one radio or album) -> TrackList (ResponseReaderButton): code 0, total 1 on the last
     * page, and the radios (items), programs (tags) or users (groups) whose names hold all the words;
     * none for no words.
     */
    private byte[] search(Call call) throws Exception {
        MessageProtos2.ChatMessage2 request = Messages.parse(MessageProtos2.ChatMessage2.class, call.body);
        String words = Messages.text(request, "text_");
        String scope = Messages.text(request, "remark_");
        long type = Messages.number(request, "priority");
        List<JSONObject> found = new ArrayList<JSONObject>();
        String section = type == 1 ? "radios" : type == 2 ? "programs" : "users";
        Iterable<JSONObject> records = scope.isEmpty() || type != 2 ? call.store.records(section)
                : Listening.programsOf(call.store, Listening.idOf(scope));
        for (JSONObject record : records) {
            if (!words.trim().isEmpty() && matches(record.optString("name"), words)) {
                found.add(record);
            }
        }
        long offset = Messages.number(request, "level");
        long count = Messages.number(request, "quantity");
        List<JSONObject> page = Listening.page(found, offset, count);
        MessageProtos2.TrackList reply = Messages.set(Messages.blank(MessageProtos2.TrackList.class), "code", 0, 1);
        Messages.set(reply, "total", offset + count >= found.size() ? 1 : 0, 2);
        if (type == 1) {
            Messages.set(reply, "items", Listening.radios(call, page), 0);
        } else if (type == 2) {
            Messages.set(reply, "tags", Listening.programs(call, page), 0);
        } else {
            List<ProtoMessages2.MessageInfo> users = new ArrayList<ProtoMessages2.MessageInfo>();
            for (JSONObject user : page) {
                ProtoMessages2.MessageInfo info = Messages.set(Messages.blank(ProtoMessages2.MessageInfo.class), "createTime", user.optLong("id"), 1);
                Messages.set(info, "name", user.optString("name"), 2);
                Messages.set(info, "picture", Protos.image(call, "user-" + user.optLong("id")), 4);
                Messages.set(info, "sequence", user.optInt("gender"), 8);
                Messages.set(info, "title", user.optString("signature"), 16);
                users.add(Messages.set(info, "type", user.optLong("radio"), 64));
            }
            Messages.set(reply, "groups", users, 0);
        }
        return reply.toByteArray();
    }

    /**
     * Fills a part of a page (a copy) from the store: as "radio", "program", "jockey" or "live" it is that
     * record by its id; the items of a card whose type names radios are radios. Returns node.
     */
    static Object fill(Call call, Object node, String as) {
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                fill(call, array.opt(i), as);
            }
        } else if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            if (as != null && object.has("id")) {
                JSONObject record = call.store.find("radio".equals(as) ? "radios" : "program".equals(as) ? "programs"
                        : "live".equals(as) ? "lives" : "users", object.optLong("id"));
                JSONObject full = record == null ? null : "radio".equals(as) ? radio(call, record)
                        : "program".equals(as) ? program(call, record) : "live".equals(as) ? LiveHandler.liveJson(call, record) : user(call, record);
                for (Iterator<String> keys = full == null ? null : full.keys(); keys != null && keys.hasNext();) {
                    String key = keys.next();
                    if (!object.has(key)) {
                        Store.put(object, key, full.opt(key));
                    }
                }
                return object;
            }
            boolean radios = object.optString("type").toLowerCase().contains("radio");
            for (Iterator<String> keys = object.keys(); keys.hasNext();) {
                String key = keys.next();
                String part = key.equals("radio") || key.equals("program") || key.equals("jockey") || key.equals("live") ? key
                        : key.equals("items") && radios ? "radio" : null;
                fill(call, object.opt(key), part);
            }
        }
        return node;
    }

    /**
     * What 54 answers for a topic, which a page's text card of action type 4 opens (GroupInfoScene,
     * FMSpecialFragment): ProfileInfo code 0, kind 4, the topic's stamp and the topic (its id as trackId,
     * name, intro as description, cover, its program count as duration); code 1 when the app holds that
     * stamp. Topics: "topics" {id, name, intro, radios [ids], programs [ids]}, whose lists 55 gives
     * (RadioHandler.list).
     */
    static byte[] topic(Call call, JSONObject topic, int held) {
        int stamp = Listening.stamp(topic.toString());
        MessageProtos2.ProfileInfo reply = Messages.set(Messages.blank(MessageProtos2.ProfileInfo.class), "code", stamp == held ? 1 : 0, 1);
        if (stamp == held) {
            return reply.toByteArray();
        }
        MessageProtos2.Detail detail = Messages.set(Messages.blank(MessageProtos2.Detail.class), "trackId", topic.optLong("id"), 16);
        Messages.set(detail, "name", topic.optString("name"), 32);
        Messages.set(detail, "description", topic.optString("intro"), 64);
        Messages.set(detail, "cover", Protos.image(call, "topic-" + topic.optLong("id")), 4);
        Messages.set(detail, "duration", Listening.ids(topic, "programs").size(), 1024);
        Messages.set(reply, "version", 4, 2);
        Messages.set(reply, "flags", stamp, 4);
        return Messages.set(reply, "body", detail, 16).toByteArray();
    }

    /** A cover as model/ImageInfo.fromJson reads it: the server's image prefix, thumb and original files. */
    static JSONObject image(Call call, String name) {
        JSONObject image = new JSONObject();
        Store.put(image, "url", call.url("/image/"));
        Store.put(image, "thumb", Store.put(new JSONObject(), "file", name + "-thumb.png"));
        return Store.put(image, "original", Store.put(new JSONObject(), "file", name + ".png"));
    }

    /** A radio as model/Radio2.parseJson reads it. */
    static JSONObject radio(Call call, JSONObject radio) {
        long id = radio.optLong("id");
        JSONObject json = new JSONObject();
        Store.put(json, "id", id);
        Store.put(json, "name", radio.optString("name"));
        Store.put(json, "intro", radio.optString("intro"));
        Store.put(json, "waveband", radio.optString("waveband"));
        Store.put(json, "cover", image(call, "radio-" + id));
        Store.put(json, "programs", Listening.programsOf(call.store, id).size());
        Store.put(json, "listeners", Listening.fans(call.store, id).size());
        return Store.put(json, "flag", radio.optInt("flag"));
    }

    /** A program as model/Program.fromJson reads it, its audio on the server's HTTP port. */
    static JSONObject program(Call call, JSONObject program) {
        long id = program.optLong("id");
        JSONObject json = new JSONObject();
        Store.put(json, "id", id);
        Store.put(json, "name", program.optString("name"));
        Store.put(json, "duration", program.optInt("duration"));
        Store.put(json, "createTime", program.optInt("createTime"));
        JSONObject track = new JSONObject();
        for (String band : new String[] {"lowBand", "highBand", "superBand"}) {
            JSONObject spec = Store.put(new JSONObject(), "file", call.url("/audio/" + id + ".mp3"));
            Store.put(track, band, Store.put(spec, "formate", "mp3"));
        }
        Store.put(json, "track", track);
        Store.put(json, "comments", Listening.comments(call.store, id).size());
        Store.put(json, "laudedCount", Listening.ids(program, "likes").size());
        Store.put(json, "replayCount", program.optInt("plays"));
        return Store.put(json, "image", image(call, "program-" + id));
    }

    /** A user as model/UserInfo.fromJson reads it. */
    static JSONObject user(Call call, JSONObject user) {
        long id = user.optLong("id");
        JSONObject json = new JSONObject();
        Store.put(json, "id", id);
        Store.put(json, "name", user.optString("name"));
        Store.put(json, "gender", user.optInt("gender"));
        return Store.put(json, "portrait", image(call, "user-" + id));
    }
}

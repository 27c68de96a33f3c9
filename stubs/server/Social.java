// The app's server stand-in (see Server): what the families of groups, chat, friends, profiles,
// moments and lives share: users, radios and images as the app's messages carry them, and the
// inbox of what one user sends another, which the sync hands on.
package server;

import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.SyncProtos;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Users ("users": name, gender, signature, age, birthday (unix seconds), province, city, school,
 * radio, friends [uids], blacklist [uids]), radios and images in the app's messages, and the inbox
 * ("inbox": {uid, wrap, ...}): what a user is sent waits there until the user's next sync (cmd 128)
 * carries it, and the user's connection is told at once (Store.changed, a sync notice). The wraps:
 * 61444 one record of the user's chats (ProtoMessages2.MediaRecord: a chat message, a friend
 * request or answer, a group or moment message), 61456 a friend removed.
 */
final class Social {

    private Social() {
    }

    /** The time now, in unix seconds. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JSONObject user(Store store, long uid) {
        return store.find("users", uid);
    }

    /** A list field of a record as ids (empty when absent). */
    static List<Long> ids(JSONObject record, String key) {
        List<Long> ids = new ArrayList<Long>();
        JSONArray list = record == null ? null : record.optJSONArray(key);
        for (int i = 0; list != null && i < list.length(); i++) {
            ids.add(list.optLong(i));
        }
        return ids;
    }

    /** Whether a record's id list holds id. */
    static boolean has(JSONObject record, String key, long id) {
        return ids(record, key).contains(id);
    }

    /** Adds id to a record's id list once. */
    static void addId(JSONObject record, String key, long id) {
        if (!has(record, key, id)) {
            JSONArray list = record.optJSONArray(key);
            if (list == null) {
                list = new JSONArray();
                Store.put(record, key, list);
            }
            list.put(id);
        }
    }

    /** Removes id from a record's id list; whether it was there. */
    static boolean removeId(JSONObject record, String key, long id) {
        JSONArray list = record.optJSONArray(key);
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.optLong(i) == id) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * An image as the app's messages carry it: the title is the URL's folder, the header the thumb
     * and the body the original, both this server's one-colour PNG of that name.
     */
    static ProtoMessages2.Detail image(Call call, String name) {
        ProtoMessages2.Detail detail = Messages.blank(ProtoMessages2.Detail.class);
        Messages.set(detail, "title", call.url("/image/"), 1);
        Messages.set(detail, "header", imageFile(name + ".png", 120), 2);
        Messages.set(detail, "body", imageFile(name + ".png", 640), 4);
        return detail;
    }

    private static ProtoMessages2.ImageFile imageFile(String file, int size) {
        ProtoMessages2.ImageFile image = Messages.blank(ProtoMessages2.ImageFile.class);
        Messages.set(image, "url", file, 1);
        Messages.set(image, "width", size, 2);
        return Messages.set(image, "height", size, 4);
    }

    /** The name of a user's portrait image: the first picture of the user's gallery, else one of the user's own. */
    static String portrait(Store store, JSONObject user) {
        JSONObject first = store.findBy("gallery", "user", user.optLong("id"));
        return first != null ? "gallery-" + first.optLong("id") : "user-" + user.optLong("id");
    }

    /** A user as an Author (id, name, portrait, gender). */
    static ProtoMessages2.Author author(Call call, JSONObject user) {
        ProtoMessages2.Author author = Messages.blank(ProtoMessages2.Author.class);
        Messages.set(author, "timestamp", user.optLong("id"), 1);
        Messages.set(author, "name", user.optString("name"), 2);
        Messages.set(author, "section", image(call, portrait(call.store, user)), 4);
        return Messages.set(author, "count", user.optInt("gender"), 8);
    }

    /** A user as the app's JSON carries one (User(JSONObject), UserInfo.fromJson): id, name, gender, portrait. */
    static JSONObject userJson(Call call, JSONObject user) {
        JSONObject image = new JSONObject();
        String file = portrait(call.store, user) + ".png";
        Store.put(image, "url", call.url("/image/"));
        Store.put(image, "thumb", Store.put(Store.put(Store.put(new JSONObject(), "file", file), "w", 120), "h", 120));
        Store.put(image, "original", Store.put(Store.put(Store.put(new JSONObject(), "file", file), "w", 640), "h", 640));
        JSONObject json = new JSONObject();
        Store.put(json, "id", user.optLong("id"));
        Store.put(json, "name", user.optString("name"));
        Store.put(json, "gender", user.optInt("gender"));
        return Store.put(json, "portrait", image);
    }

    /**
     * A user as UserInfo.fromProto reads an Item2: id, name, gender, portrait, age, birthday, school,
     * province, city, signature (in extra, which the profile shows), and the user's radio first in items.
     */
    static ProtoMessages2.Item2 userItem(Call call, JSONObject user, boolean withRadio) {
        ProtoMessages2.Item2 item = Messages.blank(ProtoMessages2.Item2.class);
        Messages.set(item, "timestamp", user.optLong("id"), 1);
        Messages.set(item, "name", user.optString("name"), 2);
        Messages.set(item, "seqNo", user.optInt("gender"), 4);
        Messages.set(item, "detail", image(call, portrait(call.store, user)), 8);
        long birthday = user.optLong("birthday");
        if (birthday > 0) {
            Messages.set(item, "flags", age(birthday), 32);
            Messages.set(item, "duration", birthday, 64);
        }
        setText(item, "url", user.optString("school"), 128);
        setText(item, "subtitle", user.optString("province"), 256);
        setText(item, "summary", user.optString("city"), 512);
        setText(item, "title", user.optString("country"), 1024);
        setText(item, "extra", user.optString("signature"), 2048);
        JSONObject radio = withRadio ? call.store.find("radios", user.optLong("radio")) : null;
        if (radio != null) {
            List<ProtoMessages2.Item> radios = new ArrayList<ProtoMessages2.Item>();
            radios.add(radioItem(call, radio, false));
            Messages.set(item, "items", radios, 0);
        }
        return item;
    }

    private static void setText(Object message, String field, String text, int bit) {
        if (text.length() > 0) {
            Messages.set(message, field, text, bit);
        }
    }

    /** Whole years since a birthday in unix seconds. */
    static int age(long birthday) {
        java.time.LocalDate born = java.time.Instant.ofEpochSecond(birthday).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        return java.time.Period.between(born, java.time.LocalDate.now(java.time.ZoneOffset.UTC)).getYears();
    }

    /**
     * A radio as Radio2.copyFromProto reads an Item: id, name, intro (title), waveband (desc), cover,
     * and its owner among its hosts (items) when withOwner.
     */
    static ProtoMessages2.Item radioItem(Call call, JSONObject radio, boolean withOwner) {
        ProtoMessages2.Item item = Messages.blank(ProtoMessages2.Item.class);
        Messages.set(item, "seqId", radio.optLong("id"), 1);
        Messages.set(item, "name", radio.optString("name"), 2);
        Messages.set(item, "title", radio.optString("intro"), 4);
        Messages.set(item, "desc", radio.optString("waveband"), 8);
        Messages.set(item, "detail", image(call, "radio-" + radio.optLong("id")), 16);
        JSONObject owner = withOwner ? user(call.store, radio.optLong("owner")) : null;
        if (owner != null) {
            List<ProtoMessages2.Item2> hosts = new ArrayList<ProtoMessages2.Item2>();
            hosts.add(userItem(call, owner, false));
            Messages.set(item, "items", hosts, 0);
        }
        return item;
    }

    /** Puts a record in uid's inbox for the given sync wrap and tells uid's connection. */
    static JSONObject send(Store store, long uid, int wrap, JSONObject record) {
        Store.put(record, "uid", uid);
        Store.put(record, "wrap", wrap);
        store.add("inbox", record);
        store.changed(uid);
        return record;
    }

    /**
     * Puts a chat record (ProtoMessages2.MediaRecord, as PushMessageHandler reads it) in to's inbox:
     * type (1 a chat message, 240 a friend notice, 208 a group message, 352 a moment message), the
     * sender, and the content (text or JSON).
     */
    static JSONObject sendRecord(Store store, long to, int type, long from, String content) {
        JSONObject record = new JSONObject();
        Store.put(record, "type", type);
        Store.put(record, "from", from);
        Store.put(record, "content", content);
        Store.put(record, "time", now());
        return send(store, to, 61444, record);
    }

    /**
     * The wraps of the sync reply for the signed-in user's friends and inbox: 61455 each friend as
     * the store holds them (Messages2.LizhiFriend), then what waits in the inbox, which the sync
     * empties: 61456 a friend removed (Messages2.Timestamp), 61444 the chat records
     * (SyncProtos.ChatList of MediaRecords). The sync (SyncHandler) adds them to its reply.
     */
    static List<ProtoMessages2.SequenceRef> syncWraps(Call call) {
        List<ProtoMessages2.SequenceRef> wraps = new ArrayList<ProtoMessages2.SequenceRef>();
        for (long id : ids(user(call.store, call.uid), "friends")) {
            JSONObject friend = user(call.store, id);
            if (friend != null) {
                wraps.add(wrap(61455, friend(call, friend).toByteArray()));
            }
        }
        List<ProtoMessages2.MediaRecord> chats = new ArrayList<ProtoMessages2.MediaRecord>();
        for (JSONObject record : call.store.records("inbox")) {
            if (record.optLong("uid") != call.uid || call.uid == 0) {
                continue;
            }
            if (record.optInt("wrap") == 61444) {
                chats.add(mediaRecord(call, record));
            } else if (record.optInt("wrap") == 61456) {
                Messages2.Timestamp removed = Messages.blank(Messages2.Timestamp.class);
                wraps.add(wrap(61456, Messages.set(removed, "seconds", record.optLong("friend"), 1).toByteArray()));
            }
            call.store.remove("inbox", record.optLong("id"));
        }
        if (!chats.isEmpty()) {
            SyncProtos.ChatList list = Messages.blank(SyncProtos.ChatList.class);
            wraps.add(wrap(61444, Messages.set(list, "items", chats, 0).toByteArray()));
        }
        return wraps;
    }

    private static ProtoMessages2.SequenceRef wrap(int sequence, byte[] payload) {
        ProtoMessages2.SequenceRef wrap = Messages.blank(ProtoMessages2.SequenceRef.class);
        Messages.set(wrap, "sequence", sequence, 1);
        return Messages.set(wrap, "payload", payload, 2);
    }

    /** An inbox record as a MediaRecord: id, type, receiver ("uid@user"), sender, content, time. */
    private static ProtoMessages2.MediaRecord mediaRecord(Call call, JSONObject record) {
        ProtoMessages2.MediaRecord media = Messages.blank(ProtoMessages2.MediaRecord.class);
        Messages.set(media, "timestamp", record.optLong("id"), 1);
        Messages.set(media, "duration", record.optInt("type"), 2);
        Messages.set(media, "tag", record.optLong("uid") + "@user", 4);
        JSONObject from = user(call.store, record.optLong("from"));
        if (from != null) {
            Messages.set(media, "segment", author(call, from), 8);
        }
        Messages.set(media, "path", record.optString("content").getBytes(java.nio.charset.StandardCharsets.UTF_8), 16);
        return Messages.set(media, "index", (int) record.optLong("time"), 32);
    }

    /** A friend as the sync's 61455 carries one: the user, and the user's radio when there is one. */
    static Messages2.LizhiFriend friend(Call call, JSONObject user) {
        Messages2.LizhiFriend friend = Messages.blank(Messages2.LizhiFriend.class);
        Messages.set(friend, "userId", user.optLong("id"), 2);
        Messages.set(friend, "title", user.optString("name"), 32);
        Messages.set(friend, "info", image(call, portrait(call.store, user)), 64);
        Messages.set(friend, "height", user.optInt("gender"), 128);
        JSONObject radio = call.store.find("radios", user.optLong("radio"));
        if (radio != null) {
            Messages.set(friend, "duration", radio.optLong("id"), 1);
            Messages.set(friend, "coverUrl", radio.optString("waveband"), 4);
            Messages.set(friend, "url", radio.optString("name"), 8);
        }
        return friend;
    }
}

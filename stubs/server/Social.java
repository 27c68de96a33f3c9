// The app's server stand-in (see Server): what the families of groups, chat, friends, profiles,
// moments and lives share: users, radios and images as the app's messages carry them, the
// inbox of what one user sends another, which the sync hands on, and the pages of their lists.
package server;

import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.SyncProtos;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Users ("users": name, gender, signature, radio, friends [uids], blacklist [uids]) in the app's
 * messages (on Protos' users, radios and images: the portrait and the radio added), and the inbox
 * ("inbox": {uid, wrap, ...}): what a user is sent waits there until the user's next sync (cmd 128)
 * carries it, and the user's connection is told at once (Store.changed, a sync notice). The wraps:
 * 61444 one record of the user's chats (ProtoMessages2.MediaRecord: a chat message, a friend
 * request or answer, a group or moment message), 61456 a friend removed.
 */
final class Social {

    /** How many feeds, comments or moments a page holds. */
    private static final int PAGE = 10;

    private Social() {
    }

    /** The time now, in unix seconds. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JSONObject user(Store store, long uid) {
        return store.find("users", uid);
    }

    /** Whether a record's id list holds id. */
    static boolean has(JSONObject record, String key, long id) {
        return Listening.ids(record, key).contains(id);
    }

    /** The records after the one whose id is the cursor (all when the cursor is empty), and at most PAGE. */
    static List<JSONObject> page(List<JSONObject> records, String cursor) {
        int from = 0;
        for (int i = 0; i < records.size(); i++) {
            from = String.valueOf(records.get(i).optLong("id")).equals(cursor) ? i + 1 : from;
        }
        return records.subList(Math.min(from, records.size()), Math.min(records.size(), from + PAGE));
    }

    /** Whether a page of records is their last. */
    static boolean isLast(List<JSONObject> records, List<JSONObject> page) {
        return page.isEmpty() || records.indexOf(page.get(page.size() - 1)) == records.size() - 1;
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
        Messages.set(author, "section", Protos.image(call, portrait(call.store, user)), 4);
        return Messages.set(author, "count", user.optInt("gender"), 8);
    }

    /** A user as the app's JSON carries one (User(JSONObject), UserInfo.fromJson): id, name, gender, portrait. */
    static JSONObject userJson(Call call, JSONObject user) {
        JSONObject image = new JSONObject();
        String name = portrait(call.store, user);
        Store.put(image, "url", call.url("/image/"));
        Store.put(image, "thumb", Store.put(Store.put(Store.put(new JSONObject(), "file", name + "-thumb.png"), "w", 120), "h", 120));
        Store.put(image, "original", Store.put(Store.put(Store.put(new JSONObject(), "file", name + ".png"), "w", 640), "h", 640));
        JSONObject json = new JSONObject();
        Store.put(json, "id", user.optLong("id"));
        Store.put(json, "name", user.optString("name"));
        Store.put(json, "gender", user.optInt("gender"));
        return Store.put(json, "portrait", image);
    }

    /** A user as Protos.user gives one, with the portrait of the user's gallery, and the user's radio first in items. */
    static ProtoMessages2.Item2 userItem(Call call, JSONObject user) {
        ProtoMessages2.Item2 item = Protos.user(call, user);
        Messages.set(item, "detail", Protos.image(call, portrait(call.store, user)), 8);
        JSONObject radio = call.store.find("radios", user.optLong("radio"));
        if (radio != null) {
            List<ProtoMessages2.Item> radios = new ArrayList<ProtoMessages2.Item>();
            radios.add(Protos.radio(call, radio));
            Messages.set(item, "items", radios, 0);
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
        for (long id : Listening.ids(user(call.store, call.uid), "friends")) {
            JSONObject friend = user(call.store, id);
            if (friend != null) {
                wraps.add(SyncHandler.wrap(61455, friend(call, friend).toByteArray()));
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
                wraps.add(SyncHandler.wrap(61456, Messages.set(removed, "seconds", record.optLong("friend"), 1).toByteArray()));
            }
            call.store.remove("inbox", record.optLong("id"));
        }
        if (!chats.isEmpty()) {
            SyncProtos.ChatList list = Messages.blank(SyncProtos.ChatList.class);
            wraps.add(SyncHandler.wrap(61444, Messages.set(list, "items", chats, 0).toByteArray()));
        }
        return wraps;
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
        Messages.set(friend, "info", Protos.image(call, portrait(call.store, user)), 64);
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

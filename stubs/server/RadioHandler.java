// The app's server stand-in (see Server): the commands of radios, their programs and subscriptions.
package server;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Radios: 54 (a radio's info), 55 (a radio's or an album's programs, a group's radios or the top radios,
 * paged, in the order asked), 64 (similar radios), 70 (radios' counts), 76 (a radio's ad: none), 32 (the
 * subscribed radios' newest programs), 42 and 43 (subscribe, unsubscribe: the user's "subscriptions" and
 * "subscribed" {radio id: unix seconds}). Groups of radios ("radioGroups" {id, name, radios [ids]})
 * are what a page's radio list names by id.
 */
final class RadioHandler implements Handler {

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 54:
                return info(call);
            case 55:
                return list(call);
            case 64:
                return similar(call);
            case 70:
                return counts(call);
            case 76:
                return Messages.set(Messages.blank(MessageProtos2.ProgramSummary.class), "code", 0, 1).toByteArray();
            case 32:
                return updates(call);
            case 42:
                return subscribe(call);
            case 43:
                return unsubscribe(call);
            default:
                return null;
        }
    }

    /**
     * 54: FmPageRequest (Heartbeat: "id@id" as note, the stamp that the app holds as flags) ->
     * ProfileInfo (ResponseReaderFoxtrot): code 0, kind 3, the radio's stamp, the radio and its group
     * (id, members, feeds); code 1 when the app's stamp is the radio's; 2 when there is no such radio
     * (a topic's: PageHandler.topic, an album's: AlbumHandler.info).
     */
    private byte[] info(Call call) throws Exception {
        MessageProtos2.Heartbeat request = Messages.parse(MessageProtos2.Heartbeat.class, call.body);
        long id = Listening.idOf(Messages.text(request, "note"));
        JSONObject radio = call.store.find("radios", id);
        MessageProtos2.ProfileInfo reply = Messages.blank(MessageProtos2.ProfileInfo.class);
        JSONObject topic = radio == null ? call.store.find("topics", id) : null;
        if (topic != null) {
            return PageHandler.topic(call, topic, (int) Messages.number(request, "flags"));
        }
        if (radio == null) {
            return AlbumHandler.info(call, id, (int) Messages.number(request, "flags"));
        }
        ProtoMessages2.Item item = Listening.radio(call, radio);
        int stamp = Listening.stamp(item.toString());
        if (stamp == Messages.number(request, "flags")) {
            return Messages.set(reply, "code", 1, 1).toByteArray();
        }
        Messages.set(reply, "code", 0, 1);
        Messages.set(reply, "version", 3, 2);
        Messages.set(reply, "flags", stamp, 4);
        Messages.set(reply, "header", item, 8);
        JSONObject group = call.store.findBy("groups", "radio", radio.optLong("id"));
        if (group != null) {
            Messages.set(reply, "timestamp", group.optLong("id"), 64);
            Messages.set(reply, "level", Listening.ids(group, "members").size(), 256);
            Messages.set(reply, "count", Listening.where(call.store, "feeds", "group", group.optLong("id")).size(), 512);
        }
        return reply.toByteArray();
    }

    /**
     * 55: FmListRequest (ProgramRequest: "id@id" as text, offset as type, count as pageIndex, the list's
     * stamp that the app holds as pageSize, the kind as level (1 programs of a radio, an album or a
     * topic, 2 the radios of a group or a topic, or of list 0 the top radios, 3 a radio's albums:
     * AlbumHandler.albumsOf), oldest first as enabled) -> PlaylistMessage (ResponseReaderEcho): type 0,
     * the list's kind (2 programs, 3 a topic's programs, each with its radio, and their ids, 1 radios),
     * its stamp, the page (from the start when the app holds another stamp), size 1 on the last page,
     * and for radios the time of their newest program as timestamp (0 for none), without which
     * RadioListFragment takes no reply; type 1 for a list that the store has not.
     */
    private byte[] list(Call call) throws Exception {
        MessageProtos2.ProgramRequest request = Messages.parse(MessageProtos2.ProgramRequest.class, call.body);
        long id = Listening.idOf(Messages.text(request, "text"));
        long offset = Messages.number(request, "type");
        long count = Messages.number(request, "pageIndex");
        boolean ascending = Messages.number(request, "enabled") != 0;
        MessageProtos2.PlaylistMessage reply = Messages.blank(MessageProtos2.PlaylistMessage.class);
        List<Long> ids = new ArrayList<Long>();
        boolean last;
        if (Messages.number(request, "level") == 3) {
            return AlbumHandler.albumsOf(call, id, offset, count, (int) Messages.number(request, "pageSize"));
        }
        if (Messages.number(request, "level") == 2) {
            JSONObject group = call.store.find("radioGroups", id);
            group = group == null ? call.store.find("topics", id) : group;
            if (group == null && id != 0) {
                return Messages.set(Messages.set(reply, "timestamp", 0, 256), "type", 1, 1).toByteArray();
            }
            List<JSONObject> radios = new ArrayList<JSONObject>();
            long newest = 0;
            for (long radioId : group != null ? Listening.ids(group, "radios") : top(call.store)) {
                JSONObject radio = call.store.find("radios", radioId);
                if (radio != null) {
                    radios.add(radio);
                    ids.add(radioId);
                    for (JSONObject program : Listening.programsOf(call.store, radioId)) {
                        newest = Math.max(newest, program.optLong("createTime"));
                    }
                }
            }
            Messages.set(reply, "count", 1, 2);
            Messages.set(reply, "timestamp", newest, 256);
            Messages.set(reply, "sectionsList", Listening.radios(call, Listening.page(radios, offset, count)), 0);
            last = offset + count >= radios.size();
        } else {
            JSONObject radio = call.store.find("radios", id);
            JSONObject topic = radio == null ? call.store.find("topics", id) : null;
            if (radio == null && topic == null && call.store.find("albums", id) == null) {
                return Messages.set(reply, "type", 1, 1).toByteArray();
            }
            List<JSONObject> programs = Listening.programsOf(call.store, id, ascending);
            for (JSONObject program : programs) {
                ids.add(program.optLong("id"));
            }
            if (Listening.stamp(ids) != Messages.number(request, "pageSize")) {
                offset = 0; // the app holds another list: it takes this one from its start
            }
            Messages.set(reply, "count", topic == null ? 2 : 3, 2);
            Messages.set(reply, "items", Listening.programs(call, Listening.page(programs, offset, count)), 0);
            if (topic != null) {
                Messages.set(reply, "programIds", Listening.page(ids, offset, count), 0); // FMSpecialFragment's last page has none
            }
            last = offset + count >= programs.size();
        }
        Messages.set(reply, "type", 0, 1);
        Messages.set(reply, "status", Listening.stamp(ids), 4);
        return Messages.set(reply, "size", last ? 1 : 0, 8).toByteArray();
    }

    /** The top radios, the list 0 of 55: the store's radios, those with the most fans first. */
    private static List<Long> top(final Store store) {
        List<Long> ids = new ArrayList<Long>();
        for (JSONObject radio : store.records("radios")) {
            ids.add(radio.optLong("id"));
        }
        Collections.sort(ids, new Comparator<Long>() {
            @Override
            public int compare(Long a, Long b) {
                return Listening.fans(store, b).size() - Listening.fans(store, a).size();
            }
        });
        return ids;
    }

    /**
     * 64: LongIdRequest (UserSession: the radio's id as timestamp) -> ItemList2 (ResponseReaderCastle):
     * total 0 and up to six other radios, those that share the most fans with it first.
     */
    private byte[] similar(Call call) throws Exception {
        final long id = Messages.number(Messages.parse(MessageProtos2.UserSession.class, call.body), "timestamp");
        final Map<Long, Integer> shared = new HashMap<Long, Integer>();
        for (JSONObject fan : Listening.fans(call.store, id)) {
            for (long radioId : Listening.ids(fan, "subscriptions")) {
                shared.put(radioId, shared.containsKey(radioId) ? shared.get(radioId) + 1 : 1);
            }
        }
        List<JSONObject> similar = new ArrayList<JSONObject>();
        for (JSONObject radio : call.store.records("radios")) {
            if (radio.optLong("id") != id) {
                similar.add(radio);
            }
        }
        Collections.sort(similar, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                Integer left = shared.get(a.optLong("id"));
                Integer right = shared.get(b.optLong("id"));
                return (right == null ? 0 : right) - (left == null ? 0 : left);
            }
        });
        MessageProtos2.ItemList2 reply = Messages.set(Messages.blank(MessageProtos2.ItemList2.class), "total", 0, 1);
        return Messages.set(reply, "items", Listening.radios(call, Listening.page(similar, 0, 6)), 0).toByteArray();
    }

    /**
     * 70: LongListSubmitRequest (ChannelIdList: radio ids) -> Feed (ResponseReader70): count 0 and each
     * radio's name, program count, fans, plays, comments on its programs and flag.
     */
    private byte[] counts(Call call) throws Exception {
        MessageProtos2.ChannelIdList request = Messages.parse(MessageProtos2.ChannelIdList.class, call.body);
        List<ProtoMessages2.ProgramStats> items = new ArrayList<ProtoMessages2.ProgramStats>();
        for (Object id : (List<?>) Messages.get(request, "ids_")) {
            JSONObject radio = call.store.find("radios", ((Number) id).longValue());
            if (radio == null) {
                continue;
            }
            long plays = 0;
            int comments = 0;
            List<JSONObject> programs = Listening.programsOf(call.store, radio.optLong("id"));
            for (JSONObject program : programs) {
                plays += program.optLong("plays");
                comments += Listening.comments(call.store, program.optLong("id")).size();
            }
            ProtoMessages2.ProgramStats stats = Messages.blank(ProtoMessages2.ProgramStats.class);
            Messages.set(stats, "timestamp", radio.optLong("id"), 1);
            Messages.set(stats, "label", radio.optString("name"), 2);
            Messages.set(stats, "count", programs.size(), 4);
            Messages.set(stats, "score", Listening.fans(call.store, radio.optLong("id")).size(), 8);
            Messages.set(stats, "total", plays, 16);
            Messages.set(stats, "rank", comments, 32);
            items.add(Messages.set(stats, "level", radio.optInt("flag"), 64));
        }
        MessageProtos2.Feed reply = Messages.set(Messages.blank(MessageProtos2.Feed.class), "count", 0, 1);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * 32: MixedListRequest (RecordSync: radio ids as timestamps, how many programs of each as counts)
     * -> ItemList4 (ItemListResponse): sequence 0 and each radio with the stamp of its program list and
     * its newest programs.
     */
    private byte[] updates(Call call) throws Exception {
        MessageProtos2.RecordSync request = Messages.parse(MessageProtos2.RecordSync.class, call.body);
        List<?> radioIds = (List<?>) Messages.get(request, "timestamps_");
        List<?> counts = (List<?>) Messages.get(request, "counts_");
        List<ProtoMessages2.ItemInfo2> items = new ArrayList<ProtoMessages2.ItemInfo2>();
        for (int i = 0; i < radioIds.size(); i++) {
            JSONObject radio = call.store.find("radios", ((Number) radioIds.get(i)).longValue());
            if (radio == null) {
                continue;
            }
            List<JSONObject> programs = Listening.programsOf(call.store, radio.optLong("id"));
            List<Long> ids = new ArrayList<Long>();
            for (JSONObject program : programs) {
                ids.add(program.optLong("id"));
            }
            int count = i < counts.size() ? ((Number) counts.get(i)).intValue() : 0;
            ProtoMessages2.ProgramList list = Messages.set(Messages.blank(ProtoMessages2.ProgramList.class), "stamp", Listening.stamp(ids), 1);
            Messages.set(list, "programs", Listening.programs(call, Listening.page(programs, 0, count > 0 ? count : 1)), 0);
            ProtoMessages2.ItemInfo2 item = Messages.set(Messages.blank(ProtoMessages2.ItemInfo2.class), "header", Listening.radio(call, radio), 1);
            items.add(Messages.set(item, "detail", list, 2));
        }
        MessageProtos2.ItemList4 reply = Messages.set(Messages.blank(MessageProtos2.ItemList4.class), "sequence", 0, 1);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * 42: IdOnlyRequest2 (SequenceUpdate: the radio's id as sequence) -> ItemListPacket
     * (AddFavoritesResponse): rcode 0 and the radio, with the time of the subscription as count; 2 when
     * the user subscribed already; 1 for no signed-in user or no such radio.
     */
    private byte[] subscribe(Call call) throws Exception {
        long id = Messages.number(Messages.parse(MessageProtos2.SequenceUpdate.class, call.body), "sequence");
        JSONObject radio = call.store.find("radios", id);
        JSONObject user = call.store.find("users", call.uid);
        MessageProtos2.ItemListPacket reply = Messages.blank(MessageProtos2.ItemListPacket.class);
        if (radio == null || user == null) {
            return Messages.set(reply, "rcode", 1, 1).toByteArray();
        }
        boolean added = Listening.mark(user, "subscriptions", id, true);
        JSONObject times = user.optJSONObject("subscribed");
        if (times == null) {
            times = new JSONObject();
            Store.put(user, "subscribed", times);
        }
        if (added || !times.has(String.valueOf(id))) {
            Store.put(times, String.valueOf(id), System.currentTimeMillis() / 1000);
        }
        Messages.set(reply, "rcode", added ? 0 : 2, 1);
        Messages.set(reply, "info", Listening.radio(call, radio), 2);
        return Messages.set(reply, "count", times.optInt(String.valueOf(id)), 4).toByteArray();
    }

    /**
     * 43: KeyRequest (TimedMessage: the radio's id as value) -> IntValueMessage (ResponseReaderBishop):
     * rcode 0 and the radio; 2 when the user did not subscribe to it; 1 for no signed-in user or no
     * such radio.
     */
    private byte[] unsubscribe(Call call) throws Exception {
        long id = Listening.idOf(Messages.text(Messages.parse(MessageProtos2.TimedMessage.class, call.body), "value"));
        JSONObject radio = call.store.find("radios", id);
        JSONObject user = call.store.find("users", call.uid);
        MessageProtos2.IntValueMessage reply = Messages.blank(MessageProtos2.IntValueMessage.class);
        if (radio == null || user == null) {
            return Messages.set(reply, "rcode", 1, 1).toByteArray();
        }
        Messages.set(reply, "rcode", Listening.mark(user, "subscriptions", id, false) ? 0 : 2, 1);
        return Messages.set(reply, "payload", Listening.radio(call, radio), 2).toByteArray();
    }
}

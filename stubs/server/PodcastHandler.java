// The app's server stand-in (see Server): the commands of one's podcast and the radio applied for.
package server;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 65 (may the podcast apply to be a public radio), 37 (the application), 144 (a share reported), 60
 * (search suggestions), 84 (one's friends on a sign-in platform), and the edits of one's radio that
 * the sync carries (editRadio). Applications ("applications": {id,
 * user, radio, name, intro, label, time}) wait for the editors, one a user; a podcast may apply when
 * it has at least "podcast.minPrograms" programs (1 unless the data says). Shares: "shares" {user,
 * target, platform, type, url}. Suggestions: the radios' and programs' names that hold the text, or
 * "podcast.hotKeywords" for none. Platform friends: "platformFriends" {user, platform, openId, name,
 * uid (a user of the app, if the friend is one)}.
 */
final class PodcastHandler implements Handler {

    /** The longest radio name and intro, in UTF-8 bytes, as the edit screens count them. */
    private static final int NAME_BYTES = 30;

    private static final int INTRO_BYTES = 300;

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 65:
                return mayApply(call);
            case 37:
                return apply(call);
            case 144:
                return share(call);
            case 60:
                return suggestions(call);
            case 84:
                return platformFriends(call);
            default:
                return null;
        }
    }

    private static JSONObject settings(Call call) {
        return call.store.map("podcast");
    }

    /**
     * 65: IdSimpleRequest (MessageProtos2.Footer: the podcast's id) -> Reply (Scene65Response): code 0
     * the podcast may apply; 2 and why not (message): it is not the user's, or it has too few programs.
     */
    private byte[] mayApply(Call call) throws Exception {
        long radioId = Messages.number(Messages.parse(MessageProtos2.Footer.class, call.body), "id");
        JSONObject radio = call.store.find("radios", radioId);
        int min = settings(call).optInt("minPrograms", 1);
        int programs = Listening.where(call.store, "programs", "radio", radioId).size();
        String refused = radio == null || radio.optLong("owner") != call.uid || call.uid == 0 ? "这不是你的播客"
                : programs < min ? "播客至少发布 " + min + " 个节目后才能申请公开" : null;
        MessageProtos2.Reply reply = Messages.set(Messages.blank(MessageProtos2.Reply.class), "code", refused == null ? 0 : 2, 1);
        return (refused == null ? reply : Messages.set(reply, "message", refused, 2)).toByteArray();
    }

    /**
     * 37: TextRequest (MessageProtos2.Track: name in title, intro in extra, cover in data, label in
     * timestamp) -> Acknowledgement (CreateRadioResponse): value 0 applied; 1 the name is another
     * radio's, 2 the name is empty or too long, 3 the intro too long, 4 the user applied already.
     */
    private byte[] apply(Call call) throws Exception {
        MessageProtos2.Track request = Messages.parse(MessageProtos2.Track.class, call.body);
        String name = Messages.text(request, "title").trim();
        String intro = Messages.text(request, "extra").trim();
        JSONObject user = call.store.find("users", call.uid);
        JSONObject sameName = call.store.findBy("radios", "name", name);
        int value = user == null || call.store.findBy("applications", "user", call.uid) != null ? 4
                : name.isEmpty() || name.getBytes("UTF-8").length > NAME_BYTES ? 2
                : sameName != null && sameName.optLong("owner") != call.uid ? 1
                : intro.getBytes("UTF-8").length > INTRO_BYTES ? 3 : 0;
        if (value == 0) {
            JSONObject application = new JSONObject();
            application.put("user", call.uid);
            application.put("radio", user.optLong("radio"));
            application.put("name", name);
            application.put("intro", intro);
            application.put("label", Messages.number(request, "timestamp"));
            application.put("time", System.currentTimeMillis() / 1000);
            call.store.add("applications", application);
            call.server.log("uid " + call.uid + " applies for the radio \"" + name + "\"");
        }
        return Messages.set(Messages.blank(MessageProtos2.Acknowledgement.class), "value", value, 1).toByteArray();
    }

    /**
     * The sync's upstream wrap 45 (EditFMUpdateRequest, the podcast's cover AvatarBytesProvider:
     * Messages2.Record, only what changed: name in title, intro in content, cover in key, label in
     * count), which SyncHandler hands on here -> the answering wrap 45 (ProtoMessages2.Index): value 0
     * the user's radio changed; 1 an empty cover, 2 the name is another radio's, 3 the name is empty
     * or too long, 4 the intro too long.
     */
    static byte[] editRadio(Call call, JSONObject user, byte[] payload) throws Exception {
        Messages2.Record edit = Messages.parse(Messages2.Record.class, payload);
        JSONObject radio = call.store.find("radios", user.optLong("radio"));
        String name = Messages.text(edit, "title").trim();
        JSONObject sameName = call.store.findBy("radios", "name", name);
        com.d.a.d cover = (com.d.a.d) Messages.get(edit, "key");
        int value = radio == null || Messages.has(edit, 8) && cover.a() == 0 ? 1
                : Messages.has(edit, 2) && sameName != null && sameName != radio ? 2
                : Messages.has(edit, 2) && (name.isEmpty() || name.getBytes("UTF-8").length > NAME_BYTES) ? 3
                : Messages.text(edit, "content").trim().getBytes("UTF-8").length > INTRO_BYTES ? 4 : 0;
        if (value == 0) {
            if (Messages.has(edit, 2)) {
                radio.put("name", name);
            }
            if (Messages.has(edit, 4)) {
                radio.put("intro", Messages.text(edit, "content").trim());
            }
            if (Messages.has(edit, 8)) {
                radio.put("coverSize", cover.a());
            }
            if (Messages.has(edit, 16)) {
                radio.put("label", Messages.number(edit, "count"));
            }
            call.server.log("radio " + radio.optLong("id") + " edited: " + radio);
        }
        return Messages.set(Messages.blank(ProtoMessages2.Index.class), "value", value, 1).toByteArray();
    }

    /**
     * 144: RadioInfoUpdateRequest (Messages.Account, as ShareReportScene fills it: the shared thing in
     * userId, platform in nickname, share type in gender, URL in avatar) -> Header2
     * (ResponseReaderCarrot): version 0; stored in "shares".
     */
    private byte[] share(Call call) throws Exception {
        com.dorvinia.lizhifm.proto.Messages.Account request = Messages.parse(com.dorvinia.lizhifm.proto.Messages.Account.class, call.body);
        JSONObject share = new JSONObject();
        share.put("user", call.uid);
        share.put("target", Messages.number(request, "userId"));
        share.put("platform", Messages.text(request, "nickname"));
        share.put("type", Messages.number(request, "gender"));
        share.put("url", Messages.text(request, "avatar"));
        call.store.add("shares", share);
        return Messages.set(Messages.blank(com.dorvinia.lizhifm.proto.Messages.Header2.class), "version", 0, 1).toByteArray();
    }

    /**
     * 60: NamedPageRequest (MessageProtos2.Message2: the text in content, page in position, size in
     * count) -> ListResponse (ResponseReaderKilo): status 0 and the names (Summary: code, name) of the
     * radios and programs that hold the text, a page of them; the hot keywords for no text.
     */
    private byte[] suggestions(Call call) throws Exception {
        MessageProtos2.Message2 request = Messages.parse(MessageProtos2.Message2.class, call.body);
        String text = Messages.text(request, "content").trim();
        List<String> names = new ArrayList<String>();
        if (text.isEmpty()) {
            JSONArray hot = settings(call).optJSONArray("hotKeywords");
            for (int i = 0; hot != null && i < hot.length(); i++) {
                names.add(hot.optString(i));
            }
        } else {
            for (String section : new String[] {"radios", "programs"}) {
                for (JSONObject record : call.store.records(section)) {
                    String name = record.optString("name");
                    if (name.contains(text) && !names.contains(name)) {
                        names.add(name);
                    }
                }
            }
        }
        int size = (int) Math.max(1, Messages.number(request, "count"));
        int from = Math.min(names.size(), (int) Messages.number(request, "position") * size);
        List<ProtoMessages2.Summary> items = new ArrayList<ProtoMessages2.Summary>();
        for (String name : names.subList(from, Math.min(names.size(), from + size))) {
            ProtoMessages2.Summary item = Messages.set(Messages.blank(ProtoMessages2.Summary.class), "code", items.size(), 1);
            items.add(Messages.set(item, "name", name, 2));
        }
        MessageProtos2.ListResponse reply = Messages.set(Messages.blank(MessageProtos2.ListResponse.class), "status", 0, 1);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * 84: TripleIntRequest (MessageProto2.ScoreRecord: the platform in score, where to start in rank,
     * how many in bonus) -> ItemBatch (ResponseReaderZulu): batchId 0 and a page of the user's
     * friends on that platform (Feed2: open id in title, name in content, and, for a user of the app,
     * author: name in extra, uid in updateTime, portrait in image).
     */
    private byte[] platformFriends(Call call) throws Exception {
        MessageProto2.ScoreRecord request = Messages.parse(MessageProto2.ScoreRecord.class, call.body);
        long platform = Messages.number(request, "score");
        int from = (int) Messages.number(request, "rank");
        int count = (int) Math.max(1, Messages.number(request, "bonus"));
        List<ProtoMessages2.Feed2> items = new ArrayList<ProtoMessages2.Feed2>();
        int index = 0;
        for (JSONObject friend : call.store.records("platformFriends")) {
            if (friend.optLong("user") != call.uid || friend.optLong("platform") != platform || index++ < from || items.size() >= count) {
                continue;
            }
            ProtoMessages2.Feed2 item = Messages.blank(ProtoMessages2.Feed2.class);
            Messages.set(item, "title", friend.optString("openId"), 1);
            Messages.set(item, "content", friend.optString("name"), 2);
            JSONObject user = call.store.find("users", friend.optLong("uid"));
            if (user != null) {
                ProtoMessages2.Feed3 author = Messages.blank(ProtoMessages2.Feed3.class);
                Messages.set(author, "extra", user.optString("name"), 1);
                Messages.set(author, "updateTime", user.optLong("id"), 2);
                Messages.set(item, "author", Messages.set(author, "image", Protos.image(call, Social.portrait(call.store, user)), 4), 8);
            }
            items.add(item);
        }
        MessageProto2.ItemBatch reply = Messages.set(Messages.blank(MessageProto2.ItemBatch.class), "batchId", 0, 1);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }
}

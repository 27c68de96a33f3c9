// The app's server stand-in (see Server): the commands of moments, what users did that their
// friends see.
package server;

import com.dorvinia.lizhifm.proto.MessageProtos;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 352 (a page of moments: one user's, or with no user the signed-in user's and their friends'),
 * 353 (one moment), 354 (a moment removed by its author), 355 (a comment removed), and through 192
 * (type 352) a comment on a moment. "moments" {id, user, time, title, description (the JSON of
 * what it tells, such as {"publishProgram": {...}}), likes [uids], comments [{id, user, content,
 * toUser, time}]}. Only the user and their friends see a user's moments. A comment or a like
 * reaches the moment's author as a moment message (352: {momentId, fromUser, type 0 a comment, 1 a
 * like, content}), a reply reaches the one it answers too. Newest first, ten a page, the last id
 * as the next page's stamp.
 */
final class MomentHandler implements Handler {

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 352:
                return moments(call);
            case 353:
                return moment(call);
            case 354:
                return remove(call);
            case 355:
                return removeComment(call);
            default:
                return null;
        }
    }

    private static boolean canSee(Call call, long author) {
        return author == call.uid || Social.has(Social.user(call.store, call.uid), "friends", author);
    }

    /** A moment as RecordModel.fromProto reads a Feed: id, author, time, title, description, likers, comment count, comments (JSON in imageUrl). */
    private static ProtoMessages2.Feed feed(Call call, JSONObject moment) throws Exception {
        ProtoMessages2.Feed feed = Messages.blank(ProtoMessages2.Feed.class);
        Messages.set(feed, "timestamp", moment.optLong("id"), 1);
        JSONObject author = Social.user(call.store, moment.optLong("user"));
        if (author != null) {
            Messages.set(feed, "owner", Social.author(call, author), 2);
        }
        Messages.set(feed, "type", (int) moment.optLong("time"), 4);
        Messages.set(feed, "title", moment.optString("title"), 8);
        Messages.set(feed, "description", moment.optString("description"), 16);
        JSONArray comments = moment.optJSONArray("comments");
        JSONArray shown = new JSONArray();
        for (int i = 0; comments != null && i < comments.length(); i++) {
            JSONObject comment = comments.getJSONObject(i);
            JSONObject json = new JSONObject();
            json.put("id", comment.optLong("id"));
            json.put("momentId", moment.optLong("id"));
            JSONObject from = Social.user(call.store, comment.optLong("user"));
            if (from != null) {
                json.put("fromUser", Social.userJson(call, from));
            }
            JSONObject to = Social.user(call.store, comment.optLong("toUser"));
            if (to != null) {
                json.put("toUser", new JSONObject().put("id", to.optLong("id")).put("name", to.optString("name")));
            }
            json.put("content", comment.optString("content"));
            shown.put(json);
        }
        Messages.set(feed, "count", shown.length(), 32);
        Messages.set(feed, "imageUrl", shown.toString(), 64);
        List<ProtoMessages2.Author> likers = new ArrayList<ProtoMessages2.Author>();
        for (long id : Listening.ids(moment, "likes")) {
            JSONObject liker = Social.user(call.store, id);
            if (liker != null) {
                likers.add(Social.author(call, liker));
            }
        }
        return Messages.set(feed, "items", likers, 0);
    }

    /**
     * 352: KeywordTypeRequest (MessageProtos.NamedMessage: serial the user, 0 the signed-in user's
     * timeline; name the stamp; type 1 the first page, 2 the next) -> ListMessage
     * (ResponseReaderSierra): type 0, the page (items), the stamp (label), count 1 on the last page;
     * 3 not a friend's moments.
     */
    private byte[] moments(Call call) throws Exception {
        MessageProtos.NamedMessage request = Messages.parse(MessageProtos.NamedMessage.class, call.body);
        long owner = Messages.number(request, "serial");
        MessageProtos.ListMessage reply = Messages.blank(MessageProtos.ListMessage.class);
        if (owner != 0 && !canSee(call, owner)) {
            return Messages.set(reply, "type", 3, 1).toByteArray();
        }
        List<JSONObject> moments = new ArrayList<JSONObject>();
        for (JSONObject moment : call.store.records("moments")) {
            long author = moment.optLong("user");
            if (owner != 0 ? author == owner : call.uid != 0 && canSee(call, author)) {
                moments.add(0, moment);
            }
        }
        List<JSONObject> page = Social.page(moments, Messages.number(request, "type") == 2 ? Messages.text(request, "name") : "");
        List<ProtoMessages2.Feed> items = new ArrayList<ProtoMessages2.Feed>();
        for (JSONObject moment : page) {
            items.add(feed(call, moment));
        }
        Messages.set(reply, "type", 0, 1);
        Messages.set(reply, "items", items, 0);
        if (!page.isEmpty()) {
            Messages.set(reply, "label", String.valueOf(page.get(page.size() - 1).optLong("id")), 2);
        }
        return Messages.set(reply, "count", Social.isLast(moments, page) ? 1 : 0, 4).toByteArray();
    }

    /**
     * 353: IdOnlyRequest (MessageProtos.UserMessage: userId the moment) -> ContainerMessage
     * (ResponseReaderRomeo): type 0 and the moment (payload), 1 no such moment, 2 not the user's to see.
     */
    private byte[] moment(Call call) throws Exception {
        JSONObject moment = call.store.find("moments", Messages.number(Messages.parse(MessageProtos.UserMessage.class, call.body), "userId"));
        MessageProtos.ContainerMessage reply = Messages.blank(MessageProtos.ContainerMessage.class);
        if (moment == null || !canSee(call, moment.optLong("user"))) {
            return Messages.set(reply, "type", moment == null ? 1 : 2, 1).toByteArray();
        }
        Messages.set(reply, "type", 0, 1);
        return Messages.set(reply, "payload", feed(call, moment), 2).toByteArray();
    }

    /** 354: SingleIdRequest (MessageProtos.ItemMessage: timestamp the moment) -> IntCountMessage (ResponseReaderBundle): 0 removed, 1 not the author's. */
    private byte[] remove(Call call) throws Exception {
        long id = Messages.number(Messages.parse(MessageProtos.ItemMessage.class, call.body), "timestamp");
        JSONObject moment = call.store.find("moments", id);
        boolean mine = moment != null && moment.optLong("user") == call.uid && call.uid != 0;
        if (mine) {
            call.store.remove("moments", id);
        }
        return Messages.set(Messages.blank(MessageProtos.IntCountMessage.class), "count", mine ? 0 : 1, 1).toByteArray();
    }

    /**
     * 355: TwoLongRequest (MessageProtos.TimestampedMessage: createTime the moment, updateTime the
     * comment) -> IntValueMessage (ResponseReaderBugle): 0 removed (by its author or the moment's),
     * 1 not there or not the user's.
     */
    private byte[] removeComment(Call call) throws Exception {
        MessageProtos.TimestampedMessage request = Messages.parse(MessageProtos.TimestampedMessage.class, call.body);
        JSONObject moment = call.store.find("moments", Messages.number(request, "createTime"));
        JSONArray comments = moment == null ? null : moment.optJSONArray("comments");
        int value = 1;
        for (int i = 0; comments != null && i < comments.length(); i++) {
            JSONObject comment = comments.getJSONObject(i);
            if (comment.optLong("id") == Messages.number(request, "updateTime")
                    && (comment.optLong("user") == call.uid || moment.optLong("user") == call.uid)) {
                comments.remove(i);
                value = 0;
                break;
            }
        }
        return Messages.set(Messages.blank(MessageProtos.IntValueMessage.class), "value", value, 1).toByteArray();
    }

    /** A moment message (MomentNotice) to a user: the moment, the sender, 0 a comment or 1 a like, the text. */
    private static void tell(Call call, long to, JSONObject moment, int type, String content) throws Exception {
        if (to == call.uid) {
            return;
        }
        JSONObject message = new JSONObject();
        message.put("momentId", moment.optLong("id"));
        message.put("fromUser", Social.userJson(call, Social.user(call.store, call.uid)));
        message.put("type", type);
        message.put("content", content);
        Social.sendRecord(call.store, to, 352, call.uid, message.toString());
    }

    /**
     * 192 of type 352 (see ChatHandler): a comment on "id@moment", the content JSON with its text
     * and the user it answers (toUser). Stats count 0 (total the comment's id), 1 the moment is not
     * there or not the user's to see, 2 empty.
     */
    static byte[] comment(Call call, long momentId, String content) throws Exception {
        JSONObject moment = call.store.find("moments", momentId);
        if (moment == null || !canSee(call, moment.optLong("user"))) {
            return ChatHandler.sent(1, 0);
        }
        JSONObject json = content.trim().startsWith("{") ? new JSONObject(content) : new JSONObject();
        String text = json.optString("content").trim();
        if (text.isEmpty()) {
            return ChatHandler.sent(2, 0);
        }
        JSONArray comments = moment.optJSONArray("comments");
        if (comments == null) {
            comments = new JSONArray();
            moment.put("comments", comments);
        }
        long id = 1;
        for (JSONObject other : call.store.records("moments")) {
            JSONArray list = other.optJSONArray("comments");
            for (int i = 0; list != null && i < list.length(); i++) {
                id = Math.max(id, list.getJSONObject(i).optLong("id") + 1);
            }
        }
        JSONObject comment = new JSONObject();
        comment.put("id", id);
        comment.put("user", call.uid);
        comment.put("content", text);
        comment.put("toUser", json.optLong("toUser"));
        comment.put("time", Social.now());
        comments.put(comment);
        tell(call, moment.optLong("user"), moment, 0, text);
        if (json.optLong("toUser") != moment.optLong("user") && json.optLong("toUser") > 0) {
            tell(call, json.optLong("toUser"), moment, 0, text);
        }
        return ChatHandler.sent(0, id);
    }

    /**
     * A like of a moment given (145) or taken back (146) by the signed-in user, for the handler of
     * those commands (they carry "id@moment"); whether the moment is there for the user.
     */
    static boolean like(Call call, long momentId, boolean liked) throws Exception {
        JSONObject moment = call.store.find("moments", momentId);
        if (moment == null || call.uid == 0 || !canSee(call, moment.optLong("user"))) {
            return false;
        }
        if (Listening.mark(moment, "likes", call.uid, liked) && liked) {
            tell(call, moment.optLong("user"), moment, 1, "");
        }
        return true;
    }
}

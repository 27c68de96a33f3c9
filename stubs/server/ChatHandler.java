// The app's server stand-in (see Server): the commands of chat, friends and the messages that one
// user sends to others.
package server;

import com.dorvinia.lizhifm.proto.MessageProto2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 192 (every message the app sends, by its type: 1 a chat message, 240 a friend request, 144 a
 * program's notice to its hosts; 208 group feeds and comments, GroupHandler; 352 moment comments,
 * MomentHandler; 148 program comments, kept in "programComments"), 85 (add or accept a friend, or
 * remove one), 86 (blacklist a user or take them off it), 87 (the relation to a user). What reaches
 * another user waits in their inbox (Social) until their sync. Friend requests wait in
 * "friendRequests" {from, to, content} until answered.
 */
final class ChatHandler implements Handler {

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 192:
                return send(call);
            case 85:
                return friend(call);
            case 86:
                return blacklist(call);
            case 87:
                return relation(call);
            default:
                return null;
        }
    }

    /** A reply to 192: proto Messages.Stats (ResponseReaderCabin), count the result, total the new record's id. */
    static byte[] sent(int count, long id) {
        com.dorvinia.lizhifm.proto.Messages.Stats stats = Messages.set(Messages.blank(com.dorvinia.lizhifm.proto.Messages.Stats.class), "count", count, 1);
        return (id > 0 ? Messages.set(stats, "total", id, 2) : stats).toByteArray();
    }

    /**
     * 192: SendMessageRequest (proto Messages.Comment: score the message type, text the receivers
     * "id@user,..." or one "id@comment|feed|sns|moment|program|special", data the content) ->
     * Messages.Stats: 0 sent, 1 no such receiver, 2 empty, 3 the receiver refuses the sender (its
     * blacklist); groups and moments answer their own codes.
     */
    private byte[] send(Call call) throws Exception {
        com.dorvinia.lizhifm.proto.Messages.Comment request = Messages.parse(com.dorvinia.lizhifm.proto.Messages.Comment.class, call.body);
        int type = (int) Messages.number(request, "score");
        String content = Messages.text(request, "data");
        String[] receiver = Messages.text(request, "text").split("@");
        long id = receiver.length == 2 && receiver[0].matches("\\d+") ? Long.parseLong(receiver[0]) : 0;
        String kind = receiver.length == 2 ? receiver[1] : "";
        if (call.uid == 0) {
            return sent(1, 0);
        }
        if (type == 208) {
            return GroupHandler.send(call, kind, id, content);
        }
        if (type == 352) {
            return MomentHandler.comment(call, id, content);
        }
        if (content.trim().isEmpty()) {
            return sent(2, 0);
        }
        if (type == 148) {
            JSONObject comment = new JSONObject();
            comment.put("program".equals(kind) ? "program" : "special", id);
            comment.put("user", call.uid);
            comment.put("time", Social.now());
            JSONObject json = new JSONObject(content);
            comment.put("content", json.optString("content"));
            comment.put("toUser", json.optLong("toUser"));
            comment.put("toComment", json.optLong("toComment"));
            comment.putOpt("position", json.opt("time")); // the play position (ms) that it was sent at
            return sent(0, call.store.add("programComments", comment).optLong("id"));
        }
        List<Long> to = new ArrayList<Long>();
        for (String user : Messages.text(request, "text").split(",")) {
            long uid = user.endsWith("@user") ? Long.parseLong(user.substring(0, user.length() - 5)) : 0;
            JSONObject receiverUser = Social.user(call.store, uid);
            if (receiverUser == null) {
                return sent(1, 0);
            }
            if (Social.has(receiverUser, "blacklist", call.uid)) {
                return sent(type == 1 ? 5 : 3, 0);
            }
            to.add(uid);
        }
        long last = 0;
        for (long uid : to) {
            if (type == 240) {
                JSONObject friendRequest = new JSONObject();
                friendRequest.put("from", call.uid);
                friendRequest.put("to", uid);
                friendRequest.put("content", content);
                call.store.add("friendRequests", friendRequest);
            }
            last = Social.sendRecord(call.store, uid, type, call.uid, content).optLong("id");
        }
        return sent(0, last);
    }

    /**
     * 85: TypeIdCountRequest (MessageProto2.TimedSeq: seqId the user) -> SimpleFlag (FriendMessageResponse):
     * the request carries no add or remove (the message has no field for the scene's type), so it
     * answers the relation: friends are removed (0), a friend request from that user is accepted
     * (0), anyone else is added (1); the other user is told by a friend notice (240) or a removal
     * in the sync.
     */
    private byte[] friend(Call call) throws Exception {
        long peer = Messages.number(Messages.parse(MessageProto2.TimedSeq.class, call.body), "seqId");
        JSONObject me = Social.user(call.store, call.uid);
        JSONObject other = Social.user(call.store, peer);
        if (me == null || other == null || peer == call.uid) {
            return flag(1);
        }
        if (Social.has(me, "friends", peer)) {
            Listening.mark(me, "friends", peer, false);
            Listening.mark(other, "friends", call.uid, false);
            JSONObject removed = new JSONObject();
            removed.put("friend", call.uid);
            Social.send(call.store, peer, 61456, removed);
            return flag(0);
        }
        boolean asked = false;
        for (JSONObject friendRequest : call.store.records("friendRequests")) {
            if (friendRequest.optLong("from") == peer && friendRequest.optLong("to") == call.uid
                    || friendRequest.optLong("from") == call.uid && friendRequest.optLong("to") == peer) {
                asked |= friendRequest.optLong("from") == peer;
                call.store.remove("friendRequests", friendRequest.optLong("id"));
            }
        }
        Listening.mark(me, "friends", peer, true);
        Listening.mark(other, "friends", call.uid, true);
        Social.sendRecord(call.store, peer, 240, call.uid, new JSONObject().put("type", 1).toString());
        return flag(asked ? 0 : 1);
    }

    private static byte[] flag(int value) {
        return Messages.set(Messages.blank(MessageProto2.SimpleFlag.class), "value", value, 1).toByteArray();
    }

    /**
     * 86: IdTypeSimpleRequest (MessageProto2.SessionInfo: sessionId the user, sequence 1 on the
     * blacklist, 0 off it) -> FlagValue (BlacklistResponse): 0 done, 1 no such user.
     */
    private byte[] blacklist(Call call) throws Exception {
        MessageProto2.SessionInfo request = Messages.parse(MessageProto2.SessionInfo.class, call.body);
        long peer = Messages.number(request, "sessionId");
        JSONObject me = Social.user(call.store, call.uid);
        int value = me == null || Social.user(call.store, peer) == null ? 1 : 0;
        if (value == 0) {
            Listening.mark(me, "blacklist", peer, Messages.number(request, "sequence") == 1);
        }
        return Messages.set(Messages.blank(MessageProto2.FlagValue.class), "value", value, 1).toByteArray();
    }

    /**
     * 87: IdRequest2 (MessageProto2.TimedAmount: amount the user) -> CountPair (ResponseRelation):
     * first 0 (1 no such user), second the relation's bits: 1 on the signed-in user's blacklist, 2 a friend.
     */
    private byte[] relation(Call call) throws Exception {
        long peer = Messages.number(Messages.parse(MessageProto2.TimedAmount.class, call.body), "amount");
        JSONObject me = Social.user(call.store, call.uid);
        MessageProto2.CountPair reply = Messages.blank(MessageProto2.CountPair.class);
        if (me == null || Social.user(call.store, peer) == null) {
            return Messages.set(reply, "first", 1, 1).toByteArray();
        }
        Messages.set(reply, "first", 0, 1);
        int bits = (Social.has(me, "blacklist", peer) ? 1 : 0) | (Social.has(me, "friends", peer) ? 2 : 0);
        return Messages.set(reply, "second", bits, 2).toByteArray();
    }
}

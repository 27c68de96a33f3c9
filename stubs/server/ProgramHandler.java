// The app's server stand-in (see Server): the commands of programs, their comments, likes and collections.
package server;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Programs: 57 (a program's info), 47 (programs' counts), 56 (a program played or downloaded: its
 * "plays", "downloads"), 148 (its comments, "programComments" {id, program, user, time, content,
 * toUser, toComment, position, likes [uids]}, which 192 adds), 149 (a comment deleted by its author or
 * the radio's owner), 145 and 146 (likes of a program, a comment or a moment, given and taken back),
 * 150 (the comments sent at the part of the program that plays, "position" in ms), 58 and 59 (the
 * user's collected programs: "collected" and "uncollected" [program ids], "collectTimes" {program id:
 * ms}, "collectVersion" (1 unless given), one more at each change).
 */
final class ProgramHandler implements Handler {

    private static final int PAGE = 20;

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 57:
                return info(call);
            case 47:
                return counts(call);
            case 56:
                return played(call);
            case 148:
                return comments(call);
            case 149:
                return deleteComment(call);
            case 145:
                return like(call, true);
            case 146:
                return like(call, false);
            case 150:
                return barrage(call);
            case 58:
                return collect(call);
            case 59:
                return collected(call);
            default:
                return null;
        }
    }

    /**
     * 57: ShortUrlRequest (ChatMessage: "id@id" as content) -> BindingInfo (ResponseReaderBlaze): code 0
     * and the program with its radio; code 1 when there is no such program (the app drops it).
     */
    private byte[] info(Call call) throws Exception {
        String content = Messages.text(Messages.parse(MessageProtos2.ChatMessage.class, call.body), "content");
        JSONObject program = content.endsWith("@id") ? call.store.find("programs", Listening.idOf(content)) : null;
        MessageProtos2.BindingInfo reply = Messages.blank(MessageProtos2.BindingInfo.class);
        if (program == null) {
            return Messages.set(reply, "code", 1, 1).toByteArray();
        }
        Messages.set(reply, "code", 0, 1);
        return Messages.set(reply, "info", Listening.program(call, program), 4).toByteArray();
    }

    /**
     * 47: LongListFetchRequest (IdListMessage: program ids) -> ListResponse2 (ProgramPropertyResponse):
     * code 0 and each program's name, downloads, likes, plays, comments and image.
     */
    private byte[] counts(Call call) throws Exception {
        MessageProtos2.IdListMessage request = Messages.parse(MessageProtos2.IdListMessage.class, call.body);
        List<ProtoMessages2.RoomInfo> entries = new ArrayList<ProtoMessages2.RoomInfo>();
        for (Object id : (List<?>) Messages.get(request, "ids_")) {
            JSONObject program = call.store.find("programs", ((Number) id).longValue());
            if (program == null) {
                continue;
            }
            ProtoMessages2.RoomInfo entry = Messages.blank(ProtoMessages2.RoomInfo.class);
            Messages.set(entry, "id", program.optLong("id"), 1);
            Messages.set(entry, "name", program.optString("name"), 2);
            Messages.set(entry, "type", program.optInt("downloads"), 4);
            Messages.set(entry, "count", Listening.ids(program, "likes").size(), 8);
            Messages.set(entry, "rank", program.optInt("plays"), 32);
            Messages.set(entry, "flags", Listening.comments(call.store, program.optLong("id")).size(), 64);
            Messages.set(entry, "score", 0, 128);
            entries.add(Messages.set(entry, "owner", Protos.image(call, "program-" + program.optLong("id")), 512));
        }
        MessageProtos2.ListResponse2 reply = Messages.set(Messages.blank(MessageProtos2.ListResponse2.class), "code", 0, 1);
        return Messages.set(reply, "entries", entries, 0).toByteArray();
    }

    /**
     * 56: LongIntRequest (Event: the program's id as time, 0 played or 1 downloaded as count) -> Ping
     * (ResponseReaderBuckle): value 0, or 1 when there is no such program.
     */
    private byte[] played(Call call) throws Exception {
        MessageProtos2.Event request = Messages.parse(MessageProtos2.Event.class, call.body);
        JSONObject program = call.store.find("programs", Messages.number(request, "time"));
        if (program != null) {
            String key = Messages.number(request, "count") == 1 ? "downloads" : "plays";
            Store.put(program, key, program.optInt(key) + 1);
        }
        return Messages.set(Messages.blank(MessageProtos2.Ping.class), "value", program == null ? 1 : 0, 1).toByteArray();
    }

    /** A user as a comment's author (ProtoMessages2.Author, as model/User reads it). */
    private static ProtoMessages2.Author author(Call call, long uid) {
        JSONObject user = call.store.find("users", uid);
        ProtoMessages2.Author author = Messages.set(Messages.blank(ProtoMessages2.Author.class), "timestamp", uid, 1);
        if (user != null) {
            Messages.set(author, "name", user.optString("name"), 2);
            Messages.set(author, "section", Protos.image(call, "user-" + uid), 4);
            Messages.set(author, "count", user.optInt("gender"), 8);
        }
        return author;
    }

    /** A comment as the app's (ProtoMessages2.ExtendedRecord, as model/GeneralComment.update reads it). */
    private static ProtoMessages2.ExtendedRecord comment(Call call, JSONObject comment) {
        ProtoMessages2.ExtendedRecord record = Messages.blank(ProtoMessages2.ExtendedRecord.class);
        Messages.set(record, "timestamp", comment.optLong("id"), 1);
        Messages.set(record, "start", author(call, comment.optLong("user")), 2);
        Messages.set(record, "description", comment.optString("content"), 4);
        Messages.set(record, "count", comment.optInt("time"), 16);
        Messages.set(record, "level", Listening.ids(comment, "likes").size(), 128);
        JSONObject answered = call.store.find("programComments", comment.optLong("toComment"));
        if (answered != null) {
            Messages.set(record, "end", author(call, answered.optLong("user")), 32);
            Messages.set(record, "duration", answered.optLong("id"), 256);
            Messages.set(record, "tag", answered.optString("content"), 512);
        }
        return Messages.set(record, "score", Listening.ids(comment, "likes").contains(call.uid) ? 1 : 0, 1024);
    }

    /**
     * 148: ProgramTagRequest (Ticket: "id@program" as token, the last comment shown as signature, 1
     * the first page or 2 the next as expireTime) -> Roster (GeneralCommentsResponseReader): page 0,
     * the comments newest first, the last one's id as cursor, count 1 on the last page, the program's
     * comment count as limit; page 1 when there is no such program.
     */
    private byte[] comments(Call call) throws Exception {
        com.dorvinia.lizhifm.proto.Messages.Ticket request = Messages.parse(com.dorvinia.lizhifm.proto.Messages.Ticket.class, call.body);
        String token = Messages.text(request, "token");
        JSONObject program = token.endsWith("@program") ? call.store.find("programs", Listening.idOf(token)) : null;
        com.dorvinia.lizhifm.proto.Messages.Roster reply = Messages.blank(com.dorvinia.lizhifm.proto.Messages.Roster.class);
        if (program == null) {
            return Messages.set(reply, "page", 1, 1).toByteArray();
        }
        List<JSONObject> comments = new ArrayList<JSONObject>(Listening.comments(call.store, program.optLong("id")));
        Collections.reverse(comments);
        int from = 0;
        String cursor = Messages.text(request, "signature");
        if (Messages.number(request, "expireTime") != 1) {
            while (from < comments.size() && !String.valueOf(comments.get(from).optLong("id")).equals(cursor)) {
                from++;
            }
            from++;
        }
        List<ProtoMessages2.ExtendedRecord> items = new ArrayList<ProtoMessages2.ExtendedRecord>();
        for (JSONObject comment : Listening.page(comments, from, PAGE)) {
            items.add(comment(call, comment));
            cursor = String.valueOf(comment.optLong("id"));
        }
        Messages.set(reply, "page", 0, 1);
        Messages.set(reply, "items", items, 0);
        Messages.set(reply, "cursor", cursor, 2);
        Messages.set(reply, "count", from + PAGE >= comments.size() ? 1 : 0, 4);
        return Messages.set(reply, "limit", comments.size(), 8).toByteArray();
    }

    /**
     * 149: ItemRequest (Envelope: the comment's id as timestamp) -> Heartbeat (ResponseReaderBarrel):
     * sequence 0 when the comment is deleted, 1 when there is no such comment, 2 when the user is
     * neither its author nor the owner of the program's radio.
     */
    private byte[] deleteComment(Call call) throws Exception {
        long id = Messages.number(Messages.parse(com.dorvinia.lizhifm.proto.Messages.Envelope.class, call.body), "timestamp");
        JSONObject comment = call.store.find("programComments", id);
        int code = 1;
        if (comment != null) {
            JSONObject program = call.store.find("programs", comment.optLong("program"));
            JSONObject radio = program == null ? null : call.store.find("radios", program.optLong("radio"));
            boolean may = call.uid != 0 && (comment.optLong("user") == call.uid || radio != null && radio.optLong("owner") == call.uid);
            code = may && call.store.remove("programComments", id) ? 0 : 2;
        }
        return Messages.set(Messages.blank(com.dorvinia.lizhifm.proto.Messages.Heartbeat.class), "sequence", code, 1).toByteArray();
    }

    /**
     * 145 and 146: ProgramMomentRequest (Note: "id@program", "id@moment" or "id@generalComment" as
     * content) and CommentRequest (Token: the same as value) -> Status (ResponseReaderMike) and Receipt
     * (ResponseUnlaudProgram): 0 and the program, 2 when nothing changed, 1 for no signed-in user or
     * nothing of that id.
     */
    private byte[] like(Call call, boolean liked) throws Exception {
        String target = liked ? Messages.text(Messages.parse(com.dorvinia.lizhifm.proto.Messages.Note.class, call.body), "content")
                : Messages.text(Messages.parse(com.dorvinia.lizhifm.proto.Messages.Token.class, call.body), "value");
        long id = Listening.idOf(target);
        JSONObject record = target.endsWith("@program") ? call.store.find("programs", id)
                : target.endsWith("@generalComment") ? call.store.find("programComments", id) : null;
        int code;
        if (call.uid == 0) {
            code = 1;
        } else if (target.endsWith("@moment")) {
            code = MomentHandler.like(call, id, liked) ? 0 : 1;
        } else {
            code = record == null ? 1 : Listening.mark(record, "likes", call.uid, liked) ? 0 : 2;
        }
        ProtoMessages2.Event detail = code == 0 && target.endsWith("@program") ? Listening.program(call, record) : null;
        if (liked) {
            com.dorvinia.lizhifm.proto.Messages.Status reply = Messages.set(Messages.blank(com.dorvinia.lizhifm.proto.Messages.Status.class), "status", code, 1);
            return (detail == null ? reply : Messages.set(reply, "detail", detail, 2)).toByteArray();
        }
        com.dorvinia.lizhifm.proto.Messages.Receipt reply = Messages.set(Messages.blank(com.dorvinia.lizhifm.proto.Messages.Receipt.class), "sequence", code, 1);
        return (detail == null ? reply : Messages.set(reply, "detail", detail, 2)).toByteArray();
    }

    /**
     * 150: ProgramListRequest (Profile: "id@program" as nickname, the part that plays from level to
     * rank, in ms) -> Batch (BarrageResponse): version 0 and the comments sent at that part, each with
     * its position as rank.
     */
    private byte[] barrage(Call call) throws Exception {
        com.dorvinia.lizhifm.proto.Messages.Profile request = Messages.parse(com.dorvinia.lizhifm.proto.Messages.Profile.class, call.body);
        long from = Messages.number(request, "level");
        long to = Messages.number(request, "rank");
        List<ProtoMessages2.ExtendedRecord> items = new ArrayList<ProtoMessages2.ExtendedRecord>();
        for (JSONObject comment : Listening.comments(call.store, Listening.idOf(Messages.text(request, "nickname")))) {
            long position = comment.optLong("position", -1);
            if (position >= from && position <= to) {
                items.add(Messages.set(comment(call, comment), "rank", position, 64));
            }
        }
        com.dorvinia.lizhifm.proto.Messages.Batch reply = Messages.set(Messages.blank(com.dorvinia.lizhifm.proto.Messages.Batch.class), "version", 0, 1);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * 58: IdListTypeRequest (ItemInfo: program ids as values, 1 collect or 0 give up as value) ->
     * LongListMessage (ResponseReaderCollect): value 0 and the ids that could not be collected (no such
     * program) as values; value 1 for no signed-in user.
     */
    private byte[] collect(Call call) throws Exception {
        MessageProtos2.ItemInfo request = Messages.parse(MessageProtos2.ItemInfo.class, call.body);
        JSONObject user = call.store.find("users", call.uid);
        MessageProtos2.LongListMessage reply = Messages.blank(MessageProtos2.LongListMessage.class);
        if (user == null) {
            return Messages.set(reply, "value", 1, 1).toByteArray();
        }
        boolean on = Messages.number(request, "value") == 1;
        List<Long> failed = new ArrayList<Long>();
        for (Object item : (List<?>) Messages.get(request, "values")) {
            long id = ((Number) item).longValue();
            if (on && call.store.find("programs", id) == null) {
                failed.add(id);
                continue;
            }
            boolean added = Listening.mark(user, on ? "collected" : "uncollected", id, true);
            Listening.mark(user, on ? "uncollected" : "collected", id, false);
            JSONObject times = user.optJSONObject("collectTimes");
            if (times == null) {
                times = new JSONObject();
                Store.put(user, "collectTimes", times);
            }
            if (on && (added || !times.has(String.valueOf(id)))) {
                Store.put(times, String.valueOf(id), System.currentTimeMillis());
            }
        }
        Store.put(user, "collectVersion", user.optInt("collectVersion", 1) + 1);
        Messages.set(reply, "value", 0, 1);
        return Messages.set(reply, "values", failed, 0).toByteArray();
    }

    /**
     * 59: TypeOnlyRequest (Entry: the version of the list that the app holds as value) -> Batch
     * (Scene59Response): code 0, the list's version as offset, and when the app's is another, the
     * collected programs as items and those given up as extras; code 1 for no signed-in user.
     */
    private byte[] collected(Call call) throws Exception {
        long held = Messages.number(Messages.parse(MessageProtos2.Entry.class, call.body), "value");
        JSONObject user = call.store.find("users", call.uid);
        MessageProtos2.Batch reply = Messages.blank(MessageProtos2.Batch.class);
        if (user == null) {
            return Messages.set(reply, "code", 1, 1).toByteArray();
        }
        int version = user.optInt("collectVersion", 1);
        Messages.set(reply, "code", 0, 1);
        Messages.set(reply, "offset", version, 2);
        if (held != version) {
            Messages.set(reply, "items", profiles(call, Listening.ids(user, "collected"), user.optJSONObject("collectTimes")), 0);
            Messages.set(reply, "extras", profiles(call, Listening.ids(user, "uncollected"), null), 0);
        }
        return reply.toByteArray();
    }

    /**
     * Programs as the collected list carries them (ProtoMessages2.UserProfile, as CollectedProgramsScene
     * reads it): id, name, duration, time, audio, jockey, radio, cover, image, intro and the time
     * (ms) that times gives it as when it was collected.
     */
    private static List<ProtoMessages2.UserProfile> profiles(Call call, List<Long> ids, JSONObject times) {
        List<ProtoMessages2.UserProfile> profiles = new ArrayList<ProtoMessages2.UserProfile>();
        for (long id : ids) {
            JSONObject program = call.store.find("programs", id);
            ProtoMessages2.UserProfile profile = Messages.set(Messages.blank(ProtoMessages2.UserProfile.class), "createTime", id, 1);
            if (program != null) {
                ProtoMessages2.Event event = Listening.program(call, program);
                JSONObject radio = call.store.find("radios", program.optLong("radio"));
                JSONObject jockey = radio == null ? null : call.store.find("users", radio.optLong("owner"));
                Messages.set(profile, "name", program.optString("name"), 2);
                Messages.set(profile, "gender", program.optInt("duration"), 4);
                Messages.set(profile, "level", program.optInt("createTime"), 8);
                Messages.set(profile, "location", event.getHeader(), 16);
                if (jockey != null) {
                    Messages.set(profile, "expireTime", jockey.optLong("id"), 32);
                    Messages.set(profile, "title", jockey.optString("name"), 64);
                }
                if (radio != null) {
                    Messages.set(profile, "updateTime", radio.optLong("id"), 256);
                    Messages.set(profile, "nickname", radio.optString("name"), 512);
                    Messages.set(profile, "owner", Protos.image(call, "radio-" + radio.optLong("id")), 1024);
                    Messages.set(profile, "signature", radio.optString("waveband"), 2048);
                    Messages.set(profile, "rank", radio.optInt("flag"), 4096);
                }
                Messages.set(profile, "remark", program.optString("intro"), 65536);
            }
            if (times != null && times.has(String.valueOf(id))) {
                Messages.set(profile, "count", times.optLong(String.valueOf(id)), 8192);
            }
            profiles.add(profile);
        }
        return profiles;
    }
}

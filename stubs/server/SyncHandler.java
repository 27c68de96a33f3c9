// The app's server stand-in (see Server): the sync (128).
package server;

import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.SyncProtos;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 128: SceneSyncRequest (Messages2.Header2: the head, the sync key, the upstream wraps that the app's
 * op log holds) -> Messages2.Snapshot (ResponseReaderUniform): version 0, a sync key, and the wraps.
 * The upstream wraps change the signed-in user's records: 82 the profile (ExtendedProfile), 45 the
 * user's radio (Messages2.Record: name, intro, cover), 61452 a program's name (Messages2.Tag), 61453
 * a program removed (Messages2.Stamp); each is answered by a wrap of its own (82: ResultItem, 2 when
 * the name is another user's; 45: Index, PodcastHandler.editRadio; 61452: Entry; 61453: Progress).
 * The downstream wraps carry what the store holds for the signed-in user: 61441 the profile, 61442 the user's radio, 61450 the subscriptions,
 * and those of the friends and the inbox (Social.syncWraps: 61455, 61456, 61444).
 */
final class SyncHandler implements Handler {

    @Override
    public byte[] handle(Call call) throws Exception {
        Messages2.Header2 request = Messages.parse(Messages2.Header2.class, call.body);
        List<ProtoMessages2.SequenceRef> wraps = new ArrayList<ProtoMessages2.SequenceRef>();
        JSONObject user = call.uid == 0 ? null : call.store.find("users", call.uid);
        if (user != null) {
            int answered = 0;
            @SuppressWarnings("unchecked")
            List<ProtoMessages2.SequenceRef> upstream = (List<ProtoMessages2.SequenceRef>) Messages.get(request, "items");
            for (ProtoMessages2.SequenceRef wrap : upstream) {
                byte[] answer = upstream(call, user, (int) Messages.number(wrap, "sequence"), ((com.d.a.d) Messages.get(wrap, "payload")).d());
                if (answer != null) {
                    wraps.add(wrap((int) Messages.number(wrap, "sequence"), answer));
                }
                answered++;
            }
            if (answered > 0) {
                call.store.changed(call.uid);
            }
            wraps.add(wrap(61441, profile(call, user)));
            wraps.add(wrap(61442, myRadio(call, user)));
            wraps.add(wrap(61450, subscriptions(call, user)));
            wraps.addAll(Social.syncWraps(call));
        }
        Messages2.Snapshot reply = Messages.set(Messages.blank(Messages2.Snapshot.class), "version", 0, 1);
        if (user != null) {
            Messages.set(reply, "token", String.valueOf(user.optLong("syncVersion")), 2);
        }
        return Messages.set(reply, "items", wraps, 0).toByteArray();
    }

    static ProtoMessages2.SequenceRef wrap(int sequence, byte[] payload) {
        ProtoMessages2.SequenceRef wrap = Messages.set(Messages.blank(ProtoMessages2.SequenceRef.class), "sequence", sequence, 1);
        return Messages.set(wrap, "payload", payload, 2);
    }

    /** Applies one upstream wrap to the store; the wrap that answers it, or null. */
    private byte[] upstream(Call call, JSONObject user, int sequence, byte[] payload) throws Exception {
        switch (sequence) {
            case 82: {
                MessageProto2.ExtendedProfile edit = Messages.parse(MessageProto2.ExtendedProfile.class, payload);
                String name = Messages.text(edit, "signature");
                JSONObject owner = call.store.findBy("users", "name", name);
                int code = Messages.has(edit, 1) && (name.trim().isEmpty() || owner != null && owner != user) ? 2 : 0;
                if (code == 0) {
                    if (Messages.has(edit, 1)) {
                        user.put("name", name);
                    }
                    user.put("gender", Messages.number(edit, "level"));
                    putIf(user, "birthday", edit, "expireAt", 4);
                    putIf(user, "country", edit, "avatarUrl", 8);
                    putIf(user, "province", edit, "bannerUrl", 16);
                    putIf(user, "city", edit, "homepage", 32);
                    putIf(user, "signature", edit, "intro", 64);
                    if (Messages.has(edit, 4)) {
                        user.put("age", age(user.optLong("birthday")));
                    }
                }
                call.server.log("profile of uid " + call.uid + (code == 0 ? " changed" : ": name refused"));
                return Messages.set(Messages.blank(MessageProto2.ResultItem.class), "code", code, 1).toByteArray();
            }
            case 45:
                return PodcastHandler.editRadio(call, user, payload);
            case 61452: {
                Messages2.Tag edit = Messages.parse(Messages2.Tag.class, payload);
                JSONObject program = ownProgram(call, user, Messages.number(edit, "tagId"));
                Messages2.Entry answer = Messages.set(Messages.blank(Messages2.Entry.class), "order", program == null ? 1 : 0, 1);
                if (program != null) {
                    program.put("name", Messages.text(edit, "name"));
                    Messages.set(answer, "createdTime", program.optLong("id"), 2);
                    Messages.set(answer, "label", program.optString("name"), 4);
                }
                return answer.toByteArray();
            }
            case 61453: {
                long id = Messages.number(Messages.parse(Messages2.Stamp.class, payload), "timestamp");
                JSONObject program = ownProgram(call, user, id);
                if (program != null) {
                    call.store.remove("programs", id);
                }
                Messages2.Progress answer = Messages.set(Messages.blank(Messages2.Progress.class), "percent", program == null ? 1 : 0, 1);
                return Messages.set(answer, "completed", id, 2).toByteArray();
            }
            default:
                call.server.log("sync: upstream wrap " + sequence + " not handled");
                return null;
        }
    }

    private static void putIf(JSONObject record, String key, Object message, String field, int bit) throws Exception {
        if (Messages.has(message, bit)) {
            Object value = Messages.get(message, field);
            record.put(key, value instanceof Number ? value : Messages.text(message, field));
        }
    }

    /** Whole years since a birthday in milliseconds. */
    private static int age(long birthday) {
        return (int) ((System.currentTimeMillis() - birthday) / (365.25 * 24 * 3600 * 1000));
    }

    /** A program of the user's own radio, or null. */
    private static JSONObject ownProgram(Call call, JSONObject user, long id) {
        JSONObject program = call.store.find("programs", id);
        return program != null && user.optLong("radio") != 0 && program.optLong("radio") == user.optLong("radio") ? program : null;
    }

    /** 61441: SyncProtos.Bundle2 (util/SyncHandler.syncProfile): the profile and the bound platforms. */
    private byte[] profile(Call call, JSONObject user) throws Exception {
        ProtoMessages2.PageMessage header = Messages.blank(ProtoMessages2.PageMessage.class);
        Messages.set(header, "content", user.optString("name"), 1);
        Messages.set(header, "type", user.optInt("gender"), 2);
        Messages.set(header, "extra", Protos.image(call, "user-" + user.optLong("id")), 4);
        Messages.set(header, "sequence", user.optLong("birthday"), 8);
        Messages.set(header, "flags", user.optInt("age"), 16);
        Messages.set(header, "title", user.optString("constellation"), 32);
        Messages.set(header, "subtitle", user.optString("country"), 64);
        Messages.set(header, "url", user.optString("province"), 128);
        Messages.set(header, "iconUrl", user.optString("city"), 256);
        Messages.set(header, "description", user.optString("signature"), 512);
        if (user.has("phone")) {
            Messages.set(header, "phone", user.optString("phone"), 1024);
        }
        List<ProtoMessages2.Detail3> platforms = new ArrayList<ProtoMessages2.Detail3>();
        JSONArray bound = user.optJSONArray("platforms");
        for (int i = 0; bound != null && i < bound.length(); i++) {
            JSONObject platform = bound.getJSONObject(i);
            ProtoMessages2.Detail3 account = Messages.set(Messages.blank(ProtoMessages2.Detail3.class), "code", platform.optInt("platform"), 1);
            Messages.set(account, "title", platform.optString("openId"), 2);
            Messages.set(account, "subtitle", platform.optString("token"), 4);
            platforms.add(Messages.set(account, "author", platform.optString("name"), 8));
        }
        SyncProtos.Bundle2 bundle = Messages.set(Messages.blank(SyncProtos.Bundle2.class), "header", header, 1);
        return Messages.set(bundle, "items", platforms, 0).toByteArray();
    }

    /** 61442: Messages2.Config: state 2 and the user's radio when the user has one, else state 0. */
    private byte[] myRadio(Call call, JSONObject user) {
        JSONObject radio = call.store.find("radios", user.optLong("radio"));
        Messages2.Config config = Messages.set(Messages.blank(Messages2.Config.class), "flags", 1, 1);
        Messages.set(config, "version", radio == null ? 0 : 2, 2);
        return (radio == null ? config : Messages.set(config, "settings", Protos.radio(call, radio), 4)).toByteArray();
    }

    /**
     * 61450: SyncProtos.Batch (util/SyncHandler.syncSubscribe): the subscribed radios, and the ids of
     * the others, which the app drops from its favourites.
     */
    private byte[] subscriptions(Call call, JSONObject user) {
        List<Long> subscribed = Listening.ids(user, "subscriptions");
        List<ProtoMessages2.Item> cells = new ArrayList<ProtoMessages2.Item>();
        List<Long> others = new ArrayList<Long>();
        for (JSONObject radio : call.store.records("radios")) {
            if (subscribed.contains(radio.optLong("id"))) {
                cells.add(Protos.radio(call, radio));
            } else {
                others.add(radio.optLong("id"));
            }
        }
        SyncProtos.Batch batch = Messages.set(Messages.blank(SyncProtos.Batch.class), "cells", cells, 0);
        return Messages.set(batch, "ids", others, 0).toByteArray();
    }
}

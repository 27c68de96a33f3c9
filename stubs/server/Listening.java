// The app's server stand-in (see Server): what the listening families (pages, radios, programs) share.
package server;

import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The store as the listening commands read it: a radio's programs ("programs" whose "radio" is its id,
 * newest first), its fans (the users whose "subscriptions" hold it), a program's comments
 * ("programComments" whose "program" is its id) and likes (its "likes", uids), a user's collected
 * programs (the user's "collected", program ids); and a program as the app's message. Its id lists
 * (ids, mark) serve every family's records.
 */
final class Listening {

    private Listening() {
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

    /** Adds id to a record's id list, or takes it out; whether the list changed. */
    static boolean mark(JSONObject record, String key, long id, boolean on) {
        List<Long> ids = ids(record, key);
        if (ids.contains(id) == on) {
            return false;
        }
        if (on) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        Store.put(record, key, new JSONArray(ids));
        return true;
    }

    /** The records of a section whose key holds value, in the store's order. */
    static List<JSONObject> where(Store store, String section, String key, long value) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject record : store.records(section)) {
            if (record.optLong(key) == value) {
                found.add(record);
            }
        }
        return found;
    }

    /** A radio's programs, or an album's or a topic's (its "programs"), newest first, or oldest first when ascending. */
    static List<JSONObject> programsOf(Store store, long id, boolean ascending) {
        JSONObject album = store.find("radios", id) == null ? store.find("albums", id) : null;
        album = album == null && store.find("radios", id) == null ? store.find("topics", id) : album;
        List<JSONObject> programs = new ArrayList<JSONObject>();
        if (album != null) {
            for (long programId : ids(album, "programs")) {
                JSONObject program = store.find("programs", programId);
                if (program != null) {
                    programs.add(program);
                }
            }
        } else {
            programs = where(store, "programs", "radio", id);
        }
        Collections.sort(programs, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(b.optLong("createTime"), a.optLong("createTime"));
            }
        });
        if (ascending) {
            Collections.reverse(programs);
        }
        return programs;
    }

    static List<JSONObject> programsOf(Store store, long radioId) {
        return programsOf(store, radioId, false);
    }

    /** The users who subscribe to a radio. */
    static List<JSONObject> fans(Store store, long radioId) {
        List<JSONObject> fans = new ArrayList<JSONObject>();
        for (JSONObject user : store.records("users")) {
            if (ids(user, "subscriptions").contains(radioId)) {
                fans.add(user);
            }
        }
        return fans;
    }

    /** A program's comments, oldest first. */
    static List<JSONObject> comments(Store store, long programId) {
        return where(store, "programComments", "program", programId);
    }

    /** The part of a list from offset, count long at most. */
    static <T> List<T> page(List<T> list, long offset, long count) {
        int from = (int) Math.min(Math.max(offset, 0), list.size());
        return list.subList(from, (int) Math.min(list.size(), from + Math.max(count, 0)));
    }

    /** The radio's id of a reference such as "2001@id" or "2001@radioId" (0 when none). */
    static long idOf(String reference) {
        String id = reference.replaceFirst("@.*$", "");
        return id.matches("\\d+") ? Long.parseLong(id) : 0;
    }

    /** A stamp of a list's state: the app keeps it and replaces its copy when it changes. */
    static int stamp(Object state) {
        return String.valueOf(state).hashCode() & 0x7fffffff;
    }

    /** The size of a program's audio as the HTTP port serves it. */
    static int audioSize(Call call, long programId) {
        try {
            byte[] audio = call.server.audio(programId + ".mp3");
            return audio == null ? 0 : audio.length;
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    /**
     * A program record as the app's program (ProtoMessages2.Event, as model/Program.updateFromProto
     * reads it): id, name, duration, time, its audio on the HTTP port in three bands, its radio's owner
     * as its jockey, its share link, its radio, counts of downloads, plays, likes and comments, its image
     * and intro, and whether the caller likes it.
     */
    static ProtoMessages2.Event program(Call call, JSONObject program) {
        long id = program.optLong("id");
        int size = audioSize(call, id);
        ProtoMessages2.Header2 track = Messages.blank(ProtoMessages2.Header2.class);
        Messages.set(track, "description", call.url("/audio/"), 1);
        String[] names = {id + ".mp3", id + "_hd.mp3", id + "_sd.mp3"};
        String[] fields = {"header", "body", "footer"};
        for (int i = 0; i < 3; i++) {
            ProtoMessages2.BannerInfo band = Messages.blank(ProtoMessages2.BannerInfo.class);
            Messages.set(band, "title", names[i], 1);
            Messages.set(band, "subtitle", "mp3", 2);
            Messages.set(band, "startTime", 44100, 4);
            Messages.set(band, "count", 128, 8);
            Messages.set(band, "sortOrder", size, 32);
            Messages.set(band, "url", names[i], 64);
            Messages.set(band, "extra", names[i], 256);
            Messages.set(track, fields[i], band, 2 << i);
        }
        JSONObject radio = call.store.find("radios", program.optLong("radio"));
        ProtoMessages2.Event event = Messages.blank(ProtoMessages2.Event.class);
        Messages.set(event, "createTime", id, 1);
        Messages.set(event, "content", program.optString("name"), 2);
        Messages.set(event, "type", program.optInt("duration"), 4);
        Messages.set(event, "status", program.optInt("createTime"), 8);
        Messages.set(event, "header", track, 16);
        if (radio != null) {
            Messages.set(event, "seq", radio.optLong("owner"), 32);
            Messages.set(event, "config", radio(call, radio), 256);
        }
        Messages.set(event, "title", Protos.link(call, program, "/program/"), 64);
        Messages.set(event, "level", program.optInt("downloads"), 128);
        Messages.set(event, "limit", ids(program, "likes").size(), 2048);
        Messages.set(event, "mode", program.optInt("plays"), 4096);
        Messages.set(event, "detail", Protos.image(call, "program-" + id), 16384);
        Messages.set(event, "tag", program.optString("intro"), 32768);
        Messages.set(event, "version", comments(call.store, id).size(), 65536);
        return Messages.set(event, "enabled", ids(program, "likes").contains(call.uid), 131072);
    }

    /** Program records as the app's programs. */
    static List<ProtoMessages2.Event> programs(Call call, List<JSONObject> records) {
        List<ProtoMessages2.Event> events = new ArrayList<ProtoMessages2.Event>();
        for (JSONObject record : records) {
            events.add(program(call, record));
        }
        return events;
    }

    /** A radio record as the app's radio (Protos.radio), its fans counted as its listeners. */
    static ProtoMessages2.Item radio(Call call, JSONObject radio) {
        return Messages.set(Protos.radio(call, radio), "level", fans(call.store, radio.optLong("id")).size(), 32);
    }

    /** Radio records as the app's radios. */
    static List<ProtoMessages2.Item> radios(Call call, List<JSONObject> records) {
        List<ProtoMessages2.Item> items = new ArrayList<ProtoMessages2.Item>();
        for (JSONObject record : records) {
            items.add(radio(call, record));
        }
        return items;
    }
}

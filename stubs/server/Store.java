// The app's server stand-in (see Server): its store, in memory, loaded from a plain JSON data file.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * What the server knows: the data file's JSON object, whose top-level keys are its sections. A section
 * that holds an array ("users", "radios", "programs", ...) holds records, each a JSON object with a
 * numeric "id"; a section that holds an object ("pages") maps keys to values. A section that the file
 * does not have reads as empty. Records are the file's own JSON objects: a change to one is the store's
 * change. The sessions that logins hand out are kept beside the data, with those that users of the
 * file name in their "session" field. Callers that read or change more than one thing hold the store's
 * lock (synchronized (store)); the long connection holds it for each call.
 */
public final class Store {

    private final JSONObject data;

    private final Map<String, Long> sessions = new HashMap<String, Long>();

    /** Told the uid of a user whose data changed (the server sends that user a sync notice). */
    public interface Listener {
        void changed(long uid);
    }

    Listener listener;

    public Store(JSONObject data) {
        this.data = data;
        for (JSONObject user : records("users")) {
            String session = user.optString("session", "");
            if (session.length() > 0) {
                sessions.put(session, user.optLong("id"));
            }
        }
    }

    public static Store load(File file) throws IOException {
        try {
            return new Store(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    /** The records of a section, the file's own array (empty and kept when the file has none). */
    public synchronized JSONArray list(String section) {
        JSONArray list = data.optJSONArray(section);
        if (list == null) {
            list = new JSONArray();
            put(data, section, list);
        }
        return list;
    }

    /** The records of a section, for a for-each loop. */
    public synchronized Iterable<JSONObject> records(String section) {
        final JSONArray list = list(section);
        java.util.List<JSONObject> records = new java.util.ArrayList<JSONObject>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject record = list.optJSONObject(i);
            if (record != null) {
                records.add(record);
            }
        }
        return records;
    }

    /** The record of a section with that id, or null. */
    public synchronized JSONObject find(String section, long id) {
        return findBy(section, "id", id);
    }

    /** The first record of a section whose field key holds value (compared as text), or null. */
    public synchronized JSONObject findBy(String section, String key, Object value) {
        for (JSONObject record : records(section)) {
            if (record.has(key) && String.valueOf(record.opt(key)).equals(String.valueOf(value))) {
                return record;
            }
        }
        return null;
    }

    /** Adds record to a section, giving it the next free id when it has none; returns it. */
    public synchronized JSONObject add(String section, JSONObject record) {
        if (!record.has("id")) {
            put(record, "id", nextId(section));
        }
        list(section).put(record);
        return record;
    }

    /** Removes the record with that id from a section; whether there was one. */
    public synchronized boolean remove(String section, long id) {
        JSONArray list = list(section);
        for (int i = 0; i < list.length(); i++) {
            JSONObject record = list.optJSONObject(i);
            if (record != null && record.optLong("id") == id) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** One more than the largest id of a section, and at least 1. */
    public synchronized long nextId(String section) {
        long max = 0;
        for (JSONObject record : records(section)) {
            max = Math.max(max, record.optLong("id"));
        }
        return max + 1;
    }

    /** A section that maps keys to values (such as "pages"), the file's own object. */
    public synchronized JSONObject map(String section) {
        JSONObject map = data.optJSONObject(section);
        if (map == null) {
            map = new JSONObject();
            put(data, section, map);
        }
        return map;
    }

    /** The JSON of a page by its page id, or null. */
    public synchronized JSONObject page(long pageId) {
        return map("pages").optJSONObject(String.valueOf(pageId));
    }

    /** A new session for a user, which the requests' heads then carry. */
    public synchronized String newSession(long uid) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, uid);
        return session;
    }

    /** The uid whose session this is, or 0 when the session is not known. */
    public synchronized long uidOf(String session) {
        Long uid = session == null ? null : sessions.get(session);
        return uid == null ? 0 : uid.longValue();
    }

    /** Ends one session (a log out). */
    public synchronized void endSession(String session) {
        sessions.remove(session);
    }

    /** Ends every session of a user (a log out, or a log in elsewhere). */
    public synchronized void endSessions(long uid) {
        for (Iterator<Long> it = sessions.values().iterator(); it.hasNext();) {
            if (it.next().longValue() == uid) {
                it.remove();
            }
        }
    }

    /** Tells the server that something of a user changed, so the user's connection gets a sync notice. */
    public void changed(long uid) {
        Listener told = listener;
        if (told != null && uid != 0) {
            told.changed(uid);
        }
    }

    /** JSONObject.put without its checked exception (keys here are never null). */
    public static JSONObject put(JSONObject object, String key, Object value) {
        try {
            return object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

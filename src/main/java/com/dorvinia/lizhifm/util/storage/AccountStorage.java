/*
 * Keeps per-account settings under small integer keys, either in a file holding one serialized map
 * or in the SQLite "session" table, chosen by the constructor. Every public getter and setter ends
 * in get(int) or put(int, Object), which hand off to the chosen SessionStore. The table store
 * scopes each row by the uid given to setUid and throws while uid is 0, so setUid must come before
 * any read or write there; the file store ignores uid. reset clears uid and the table store's read
 * cache, but leaves stored rows in place.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.listener.BaseDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class AccountStorage extends BaseDao {
    /**
     * Only the table-backed constructor sets this; the table store and queryUid use it.
     */
    DbWrapper database;
    private SessionStore store;
    /**
     * 0 means no account is set; hasUid and the table store's checks rely on that.
     */
    long uid;

    /**
     * Maps an integer key to one stored value; the table store deletes the key's row when put is
     * given null.
     */
    private interface SessionStore {
        <T> T get(int i);

        <T> void put(int i, T t);
    }

    private final class DbSessionStore implements SessionStore {
        /**
         * Holds rows that get found, per key of the current uid. put drops the key's entry so the
         * next get re-reads the table. A key with no row is never cached, so each get for it
         * queries again.
         */
        Map<Integer, ValueEntry> cache;

        private DbSessionStore() {
            this.cache = new HashMap();
        }

        @Override
        public final <T> void put(int key, T value) {
            if (AccountStorage.this.uid == 0) {
                throw new RuntimeException("uid not set yet!");
            }
            // Dropped before writing, so a skipped or failed write never leaves a stale cached
            // value behind.
            this.cache.remove(Integer.valueOf(key));
            if (value == null) {
                AccountStorage.this.database.delete("session", "uid=" + AccountStorage.this.uid + " AND id=" + key);
                return;
            }
            ContentValues values = new ContentValues();
            values.put("uid", Long.valueOf(AccountStorage.this.uid));
            values.put("id", Integer.valueOf(key));
            // type codes are the ones read back by parseValue
            if (value instanceof Integer) {
                values.put("type", Integer.valueOf(1));
            } else if (value instanceof Long) {
                values.put("type", Integer.valueOf(2));
            } else if (value instanceof String) {
                values.put("type", Integer.valueOf(3));
            } else if (value instanceof Boolean) {
                values.put("type", Integer.valueOf(4));
            } else if (value instanceof Float) {
                values.put("type", Integer.valueOf(5));
            } else if (value instanceof Double) {
                values.put("type", Integer.valueOf(6));
            }
            // Every type is stored as its toString text and typed back by parseValue; for example,
            // Long 42 is stored as type 2 with text "42".
            values.put("value", value.toString());
            // A value of any other class gets no type, so it is logged and not written, and the
            // key keeps its old row.
            if (values.get("type") != null) {
                AccountStorage.this.database.replace("session", "id", values);
            } else {
                Logger.error("unresolve failed, unknown type=%s", value.getClass());
            }
        }

        @Override
        public final <T> T get(int key) {
            if (AccountStorage.this.uid == 0) {
                throw new RuntimeException("uid not set yet!");
            }
            ValueEntry entry = this.cache.get(Integer.valueOf(key));
            if (entry == null) {
                entry = new ValueEntry();
                Cursor cursor = null;
                try {
                    // Rows hold uid, id, type and value in that order, as SessionTable creates
                    // them, so type and value are read from columns 2 and 3.
                    cursor = AccountStorage.this.database.queryOrdered("session", null, "uid=" + AccountStorage.this.uid + " AND id=" + key, null);
                    if (cursor.moveToFirst()) {
                        entry.type = cursor.getInt(2);
                        entry.text = cursor.getString(3);
                        this.cache.put(Integer.valueOf(key), entry);
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception ex) {
                    Logger.error(ex);
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
            }
            // -1 is ValueEntry's starting type, left in place when no row was found.
            if (entry.type != -1) {
                return (T) AccountStorage.parseValue(entry.type, entry.text);
            }
            return null;
        }
    }

    /**
     * Keeps all keys in one map and rewrites the whole file on every put. Values must be
     * serializable for the write to succeed, and a failed write leaves the value in memory only.
     */
    private static final class FileSessionStore implements SessionStore {
        private Map<Integer, Object> data = new HashMap();
        private boolean failed;
        private String path;

        public FileSessionStore(String path) {
            this.path = path;
            File file = new File(path);
            try {
                // A missing file is created, and an empty one starts an empty map; if either step
                // throws, failed is set and later puts stay in memory only.
                if (!file.exists()) {
                    file.createNewFile();
                }
                if (file.length() == 0) {
                    return;
                }
            } catch (Exception e) {
                this.failed = true;
                return;
            }
            // A file that cannot be read back as a map is ignored, so the store starts empty.
            try {
                FileInputStream fIn = new FileInputStream(file);
                ObjectInputStream ois = new ObjectInputStream(fIn);
                this.data.putAll((Map) ois.readObject());
                ois.close();
                fIn.close();
            } catch (Exception e2) {
            }
        }

        @Override
        public final <T> T get(int key) {
            return (T) this.data.get(Integer.valueOf(key));
        }

        @Override
        public final <T> void put(int key, T value) {
            this.data.put(Integer.valueOf(key), value);
            if (!this.failed) {
                try {
                    FileOutputStream fOut = new FileOutputStream(this.path);
                    ObjectOutputStream osw = new ObjectOutputStream(fOut);
                    osw.writeObject(this.data);
                    osw.close();
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Describes the "session" table, keyed by uid and id together, so one account's keys never
     * overwrite another's.
     */
    public static final class SessionTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return "session";
        }

        @Override
        public final String[] getCreateSql() {
            return new String[]{"CREATE TABLE IF NOT EXISTS session ( uid INTEGER , id INTEGER, type INT, value TEXT ,PRIMARY KEY( uid , id ))"};
        }

        @Override
        public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion) {
            // Versions 1 to 17 need no change; any other old version blanks the value of key 13
            // for every uid. An upgrade from 18 clears it, while one from 17 keeps it.
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    return;
                default:
                    ContentValues values = new ContentValues();
                    values.put("value", "");
                    database.update("session", values, "id = 13");
                    return;
            }
        }
    }

    /**
     * One cached row: its type code and its stored text.
     */
    private static final class ValueEntry {
        String text;
        int type;

        private ValueEntry() {
            this.type = -1;
        }
    }

    public AccountStorage(String file) {
        this.store = new FileSessionStore(file);
    }

    public AccountStorage(DbWrapper dbWrapper) {
        this.database = dbWrapper;
        this.store = new DbSessionStore();
    }

    /**
     * Turns stored text back into the type that put recorded: 1 Integer, 2 Long, 3 String, 4
     * Boolean, 5 Float, 6 Double. Text that does not parse, or an unknown code, gives null.
     * Boolean.valueOf never throws and reads any text other than "true", ignoring case, as false.
     */
    private static Object parseValue(int type, String text) {
        switch (type) {
            case 1:
                try {
                    return Integer.valueOf(text);
                } catch (Exception ex) {
                    return null;
                }
            case 2:
                try {
                    return Long.valueOf(text);
                } catch (Exception ex2) {
                    return null;
                }
            case 3:
                return text;
            case 4:
                try {
                    return Boolean.valueOf(text);
                } catch (Exception ex22) {
                    return null;
                }
            case 5:
                try {
                    return Float.valueOf(text);
                } catch (Exception ex222) {
                    return null;
                }
            case 6:
                try {
                    return Double.valueOf(text);
                } catch (Exception ex2222) {
                    return null;
                }
            default:
                return null;
        }
    }

    public final synchronized void setUid(long uid) {
        this.uid = uid;
    }

    public final synchronized long getUid() {
        return this.uid;
    }

    /**
     * True only when an account is set and uin equals the Long under key 10, which defaults to 0.
     * Any RuntimeException while reading, such as a stored value of another class, counts as no
     * match.
     */
    public final boolean matchesUid(long uin) {
        if (hasUid()) {
            try {
                if (uin == get(10, Long.valueOf(0)).longValue()) {
                    return true;
                }
            } catch (RuntimeException e) {
            }
        }
        return false;
    }

    public final <T> T get(int column) {
        return this.store.get(column);
    }

    public final boolean hasUid() {
        return this.uid != 0;
    }

    /**
     * Returns defaultValue when the key has no value or its text did not parse.
     */
    public final <T> T get(int column, T defaultValue) {
        T result = get(column);
        return result != null ? result : defaultValue;
    }

    public final <T> void put(int key, T value) {
        this.store.put(key, value);
    }

    /**
     * getOrDefault, getValue and getProperty(column, defaultValue) all return the same as
     * get(column, defaultValue), and each setter below just calls put.
     */
    public final <T> T getOrDefault(int column, T defaultValue) {
        return get(column, defaultValue);
    }

    public final <T> T getValue(int column, T defaultValue) {
        return get(column, defaultValue);
    }

    public final <T> T getProperty(int column, T defaultValue) {
        return get(column, defaultValue);
    }

    public final <T> void setValue(int key, T value) {
        put(key, value);
    }

    public final <T> void set(int key, T value) {
        put(key, value);
    }

    public final <T> void put2(int key, T value) {
        put(key, value);
    }

    public final void putString(int key, String value) {
        put(key, value);
    }

    public final <T> void putValue(int key, T value) {
        put(key, value);
    }

    public final <T> void setProperty(int key, T value) {
        put(key, value);
    }

    public final <T> T getProperty(int column) {
        return get(column);
    }

    /** Key 50 flags a newer app version found by an update check (UpdateVersionUtil, NotifyReceiver). */
    public final void setMsgState(int state) {
        // Stored as an Integer, so the table store records type 1 and getNewVersion reads it back
        // as an Integer.
        put(50, Integer.valueOf(state));
    }

    public final int getNewVersion() {
        return get(50, Integer.valueOf(0)).intValue();
    }

    /** Key 52: the tab the "my" screen opens on. */
    public final void setTabIndex(int index) {
        put(52, Integer.valueOf(index));
    }

    /** The radio of the signed-in user is stored under key 10, as FMProgramListFragment reads it. */
    public final boolean isMyRadio(long radioId) {
        return hasSession() && get(10, Long.valueOf(-1L)).longValue() == radioId;
    }

    /**
     * hasSession, isLoggedIn and isLogin all mean only that a uid is set, not that any stored
     * session row exists.
     */
    public final boolean hasSession() {
        return hasUid();
    }

    public final boolean isLoggedIn() {
        return hasUid();
    }

    public final boolean isLogin() {
        return hasUid();
    }

    public final long getSessionUid() {
        return getUid();
    }

    public final long getUserId() {
        return getUid();
    }

    /**
     * Clearing the cache matters because its entries belong to the old uid; without it the next
     * account would read them.
     */
    public final synchronized void reset() {
        this.uid = 0;
        if (this.store instanceof DbSessionStore) {
            ((DbSessionStore) this.store).cache.clear();
        }
        Logger.debug("account storage reset");
    }

    /**
     * Ignored while no uid is set; otherwise stored as an Integer under key 20, which getLoginType
     * reads back, giving 0 when there is no account.
     */
    public final void setLoginType(int loginType) {
        if (hasUid()) {
            put(20, loginType);
        }
    }

    public final int getLoginType() {
        return hasUid() ? get(20, 0).intValue() : 0;
    }

    /**
     * Returns the uid of a session row whose key 16 holds the text 1, as put(16, 1) stores it, or
     * 0 when no row matches or the query fails.
     */
    public final long queryUid() {
        long uid = 0;
        Cursor cursor = this.database.queryOrdered("session", null, "id = 16 AND value = 1", null);
        try {
            if (cursor.moveToFirst()) {
                uid = cursor.getLong(cursor.getColumnIndex("uid"));
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ex) {
            Logger.error(ex);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        return uid;
    }
}

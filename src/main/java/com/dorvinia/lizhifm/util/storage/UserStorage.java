/*
 * Caches UserInfo objects by id in a ConcurrentHashMap and mirrors them in the users table.
 * loadUser tries the map first; otherwise it builds the object from the row and caches it. addUser
 * stores the given instance in the map and replaces the row, while updateUser patches a few fields
 * in both. For the signed-in account, fillUserExtras overwrites profile fields with values from
 * account storage, changing the cached instance itself. UserSchema defines the table and upgrades
 * older versions step by step.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item2;
import com.dorvinia.lizhifm.sdk.listener.BaseDao;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class UserStorage extends BaseDao {
    private DbWrapper database;

    /**
     * Holds the same objects passed to addUser or built by loadUser, so a caller's edits to a
     * returned UserInfo show up in later getUser calls without touching the table.
     */
    private ConcurrentHashMap<Long, UserInfo> userCache = new ConcurrentHashMap<Long, UserInfo>();

    public UserStorage(DbWrapper databaseWrapper) {
        database = databaseWrapper;
    }

    /**
     * Does nothing for null or when the account has no uid. Otherwise each present account value
     * replaces its field; keys 3 and 37 are cast to Integer and Long, so values stored there must
     * have those types. Portrait urls change only when the portrait and its thumb or original
     * already exist, key 4 feeding the thumb and key 7 the original.
     */
    private static void fillUserExtras(UserInfo user) {
        if (user != null) {
            AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
            if (account.hasUid()) {
                Object pr = account.get(2);
                if (pr != null) {
                    user.name = String.valueOf(pr);
                }
                pr = account.get(3);
                if (pr != null) {
                    user.gender = (Integer) pr;
                }

                pr = account.get(7);
                Object p = account.get(4);
                if (user.portrait != null) {
                    if (user.portrait.thumb != null && p != null) {
                        user.portrait.thumb.url = String.valueOf(p);
                    }
                    if (user.portrait.original != null && pr != null) {
                        user.portrait.original.url = String.valueOf(pr);
                    }
                }

                pr = account.get(37);
                if (pr != null) {
                    user.birthTime = (Long) pr;
                }

                // Passes the current age as the second argument to the two-argument get.
                user.age = account.get(38, user.age);

                pr = account.get(39);
                if (pr != null) {
                    user.country = String.valueOf(pr);
                }

                pr = account.get(40);
                if (pr != null) {
                    user.province = String.valueOf(pr);
                }

                pr = account.get(41);
                if (pr != null) {
                    user.city = String.valueOf(pr);
                }

                pr = account.get(42);
                if (pr != null) {
                    user.school = String.valueOf(pr);
                }

                pr = account.get(43);
                if (pr != null) {
                    user.company = String.valueOf(pr);
                }
            }
        }
    }

    /**
     * False whenever the account has no uid, whatever userId is.
     */
    private static boolean isCurrentUser(long userId) {
        AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
        return account.hasUid() && account.getUid() == userId;
    }

    /**
     * A cache hit returns without touching the table. On a miss the row is read and cached. The
     * fields are shifted by one column name (constellation holds country, country holds province,
     * province holds city, city holds school, signature holds company), matching what addUser
     * writes, so both must change together. The radioId column becomes a one-element tagIds list.
     */
    private UserInfo loadUser(long userId) {
        UserInfo user = userCache.get(userId);
        if (user == null) {
            Cursor cursor = database.queryOrdered("users", null, "id = " + userId, null);
            try {
                if (cursor.moveToFirst()) {
                    user = new UserInfo();
                    user.id = cursor.getLong(cursor.getColumnIndex("id"));
                    user.name = cursor.getString(cursor.getColumnIndex("name"));
                    user.gender = cursor.getInt(cursor.getColumnIndex("gender"));
                    user.portrait = new ImageInfo();
                    user.portrait.thumb.url = cursor.getString(cursor.getColumnIndex("ptr_t_f"));
                    user.portrait.thumb.width = cursor.getInt(cursor.getColumnIndex("ptr_t_w"));
                    user.portrait.thumb.height = cursor.getInt(cursor.getColumnIndex("ptr_t_h"));
                    user.portrait.original.url = cursor.getString(cursor.getColumnIndex("ptr_o_f"));
                    user.portrait.original.width = cursor.getInt(cursor.getColumnIndex("ptr_o_w"));
                    user.portrait.original.height = cursor.getInt(cursor.getColumnIndex("ptr_o_h"));
                    user.tagIds = new ArrayList<Long>();
                    user.tagIds.add(cursor.getLong(cursor.getColumnIndex("radioId")));
                    user.level = cursor.getInt(cursor.getColumnIndex("user_stamp"));

                    user.birthTime = cursor.getLong(cursor.getColumnIndex("birthday"));
                    user.age = cursor.getInt(cursor.getColumnIndex("age"));
                    user.country = cursor.getString(cursor.getColumnIndex("constellation"));
                    user.province = cursor.getString(cursor.getColumnIndex("country"));
                    user.city = cursor.getString(cursor.getColumnIndex("province"));
                    user.school = cursor.getString(cursor.getColumnIndex("city"));
                    user.company = cursor.getString(cursor.getColumnIndex("signature"));
                    // Cached only after every column is read, so a read that throws leaves no
                    // half-filled entry and returns null.
                    userCache.put(user.id, user);
                }
            }
            catch (Exception e) {
                Logger.error(e);
                user = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return user;
    }

    /**
     * True when at least one row has this id; a read error counts as false.
     */
    private boolean userExists(long userId) {
        Cursor cursor = null;
        boolean exists = false;

        cursor = database.queryOrdered("users", new String[] { "*" },"id = " + userId, null);
        try {
            if (cursor.getCount() > 0) {
                exists = true;
            }
        } catch (Exception e) {
            Logger.error(e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    /**
     * Extras are applied on every call for the signed-in user, after the cache lookup, so account
     * values reach even an entry that is already cached.
     */
    public final UserInfo getUser(long userId) {
        UserInfo user = loadUser(userId);
        if (user != null && isCurrentUser(userId)) {
            fillUserExtras(user);
        }
        return user;
    }

    public final void addUserProto(Item2 userProto) {
        UserInfo user = new UserInfo();
        user.fromProto(userProto);
        addUser(user);
    }

    /**
     * Updates a cached entry, if any, with name and gender, plus the portrait when it is a
     * different non-null object. Then writes only id, name, gender and the six portrait columns:
     * update when the row exists, so columns such as birthday keep their values, else replace
     * creates a row with just these. user.portrait and its thumb and original are read without
     * null checks, so they must be set.
     */
    public final void updateUser(User user) {
        UserInfo cachedUser = userCache.get(user.id);
        if (cachedUser != null) {
            cachedUser.name = user.name;
            cachedUser.gender = user.gender;

            if (cachedUser.portrait != user.portrait && user.portrait != null) {
                Logger.error("UserStorage addUser cache!=null,old file=%s,new file =%s",cachedUser.portrait != null ? cachedUser.portrait.thumb.url : null,user.portrait.thumb.url);
                cachedUser.portrait = user.portrait;
            }
        }

        Logger.error("UserStorage addUser cache=null,new file =%s",user.portrait.thumb.url);
        // fillUserExtras returns at once when cachedUser is null, that is when the id was not
        // cached.
        if (isCurrentUser(user.id)) {
            fillUserExtras(cachedUser);
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("id", user.id);
        contentValues.put("name", user.name);

        contentValues.put("ptr_t_f", user.portrait.thumb.url);
        contentValues.put("ptr_t_w", user.portrait.thumb.width);
        contentValues.put("ptr_t_h", user.portrait.thumb.height);

        contentValues.put("ptr_o_f", user.portrait.original.url);
        contentValues.put("ptr_o_w", user.portrait.original.width);
        contentValues.put("ptr_o_h", user.portrait.original.height);

        contentValues.put("gender", user.gender);

        if (userExists(user.id)) {
            database.update("users", contentValues, "id = " + user.id);
        } else {
            database.replace("users", "user", contentValues);
        }
    }

    /**
     * Null is ignored. Account extras are applied first for the signed-in user, then the instance
     * itself goes into the cache; put and replace leave the same mapping. The full row is written
     * through replace.
     */
    public final void addUser(UserInfo user) {
        if (user != null) {
            if (isCurrentUser(user.id)) {
                fillUserExtras(user);
            }
            if (!userCache.containsKey(user.id)) {
                userCache.put(user.id, user);
            } else {
                userCache.replace(user.id, user);
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put("id", user.id);
            contentValues.put("name", user.name);
            contentValues.put("gender", user.gender);

            long radioId = 0;

            if (user.portrait != null) {
                if (user.portrait.thumb != null) {
                    Logger.error("UserStorage addUser user.portrait.thumb.url=%s",user.portrait.thumb.url);
                    contentValues.put("ptr_t_f", user.portrait.thumb.url);
                    contentValues.put("ptr_t_w", user.portrait.thumb.width);
                    contentValues.put("ptr_t_h", user.portrait.thumb.height);
                }
                if (user.portrait.original != null) {
                    contentValues.put("ptr_o_f", user.portrait.original.url);
                    contentValues.put("ptr_o_w", user.portrait.original.width);
                    contentValues.put("ptr_o_h", user.portrait.original.height);
                }
            }

            // Stores only the first tag id, and only when it is 0 or more: tagIds [42, 7] stores
            // 42, while an empty list or a first value of -1 leaves radioId out.
            if (user.tagIds != null && user.tagIds.size() > 0) {
                radioId = user.tagIds.get(0);
                if (radioId >= 0) {
                    contentValues.put("radioId", radioId);
                }
            }
            Logger.info("jdoe addUser userId=%s,name=%s,radioId=%s",user.id,user.name,radioId);

            contentValues.put("user_stamp", user.level);

            contentValues.put("birthday", user.birthTime);
            contentValues.put("age", user.age);
            // The same shifted pairing that loadUser reads back.
            contentValues.put("country", user.province);
            contentValues.put("province", user.city);
            contentValues.put("city", user.school);
            contentValues.put("constellation", user.country);
            contentValues.put("signature", user.company);

            Logger.error("UserStorage add user id = %s",database.replace("users", null, contentValues));
        }
    }

    /**
     * Each proto goes through fromProto and addUser separately; this method opens no transaction
     * of its own.
     */
    public final void addUserProtos(List<Item2> userList) {
        for (Item2 proto : userList) {
            addUserProto(proto);
        }
    }

    /**
     * Runs all inserts in one transaction. If an insert throws, setTransactionSuccessful is
     * skipped and the transaction is ended in the finally block.
     */
    public final void replaceUsers(List<Item2> userList) {
        // The ticket returned here must be passed to both setTransactionSuccessful and
        // endTransaction.
        int ticket = database.beginTransaction();
        try {
            addUserProtos(userList);
            database.setTransactionSuccessful(ticket);
        } finally {
            database.endTransaction(ticket);
        }
    }

    public static final class UserSchema implements TableDefinition {
        public UserSchema() {
        }

        @Override
        public final String[] getCreateSql() {
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS users ( id INTEGER PRIMARY KEY, name TEXT, gender INT, ptr_t_f TEXT, ptr_t_w INT, ptr_t_h INT, ptr_o_f TEXT, ptr_o_w INT, ptr_o_h INT, radioId INT, user_stamp INT,birthday INT, age INT, constellation STRING, country STRING, province STRING, city STRING, signature STRING)"};
        }

        @Override
        public final String getTableName() {
            return "users";
        }

        @Override
        public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion) {
            // Cases fall through, so an old database runs every later step: 5 to 20 adds
            // user_stamp, sets it to 0, then adds the seven profile columns; 17 to 18 only resets
            // user_stamp; 18 to 20 only adds the profile columns.
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    if (newVersion > 6) {
                        database.execSQL("ALTER TABLE users ADD COLUMN user_stamp INT");
                    }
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
                    if (newVersion > 17) {
                        database.execSQL("UPDATE users SET user_stamp = 0");
                    }
                case 18:
                case 19:
                    if (newVersion > 19) {
                        database.execSQL("ALTER TABLE users ADD COLUMN birthday INT");
                        database.execSQL("ALTER TABLE users ADD COLUMN age INT");
                        database.execSQL("ALTER TABLE users ADD COLUMN constellation STRING");
                        database.execSQL("ALTER TABLE users ADD COLUMN country STRING");
                        database.execSQL("ALTER TABLE users ADD COLUMN province STRING");
                        database.execSQL("ALTER TABLE users ADD COLUMN city STRING");
                        database.execSQL("ALTER TABLE users ADD COLUMN signature STRING");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

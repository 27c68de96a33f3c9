/*
 * Keeps the signed-in account's friend list in the friend table as (session_id, user_id,
 * relation_type) rows. session_id is the account uid, and relation 0 marks a friend. addFriend,
 * getFriends, deleteFriend and isFriend act only when a uid is present. getFriends joins friend
 * rows with the users table to build UserInfo objects. FriendTable defines the table with a
 * composite primary key and a matching unique index.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.listener.BaseDao;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class FriendStorage extends BaseDao {
    private static final String KEY_SESSION_ID = "session_id";

    private static final String KEY_USER_ID = "user_id";

    private static final String KEY_RELATION = "relation_type";

    private static final String TABLE_NAME = "friend";

    private DbWrapper database;

    public FriendStorage(DbWrapper database) {
        this.database = database;
    }

    public final void addFriend(long targetId) {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (accountStorage.hasUid()) {
            long sessionId = accountStorage.getUid();
            ContentValues values = new ContentValues();
            values.put(KEY_SESSION_ID, sessionId);
            values.put(KEY_USER_ID, targetId);
            // relation_type 0 is the value getFriends and isFriend look for.
            values.put(KEY_RELATION, 0);

            // The (session_id, user_id) primary key allows one row per pair, and the row is
            // written through replace.
            database.replace(TABLE_NAME, null, values);
        }
    }

    public final List<UserInfo> getFriends() {
        List<UserInfo> friends = new ArrayList<UserInfo>();
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (accountStorage.hasUid()) {
            long sessionId = accountStorage.getUid();

            // Implicit inner join of friend and users on friend.user_id = users.id. Friends with
            // no users row are left out.
            Cursor cursor = database.queryOrdered(TABLE_NAME + ", " + "users", null,
                    KEY_SESSION_ID + " = " + sessionId + " AND " + KEY_RELATION + " = 0 AND " + "friend.user_id" + " = " + "users.id", null);
            try {
                // Columns other than the filter come from the users row. Any exception while
                // reading ends the loop and returns the friends read so far.
                while (cursor.moveToNext()) {
                    UserInfo user = new UserInfo();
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
                    // radioId becomes the single entry of tagIds, and user_stamp becomes level.
                    user.tagIds.add(cursor.getLong(cursor.getColumnIndex("radioId")));
                    user.level = cursor.getInt(cursor.getColumnIndex("user_stamp"));
                    friends.add(user);
                }

            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null)
                    cursor.close();
            }

        }
        return friends;
    }

    public final void deleteFriend(long userId) {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (accountStorage.hasUid()) {
            long sessionId = accountStorage.getUid();
            // Deletes the pair whatever its relation_type; with no uid, nothing is deleted.
            database.delete(TABLE_NAME, KEY_SESSION_ID + " = " + sessionId + " AND " + KEY_USER_ID + " = " + userId);
        }
    }

    public final boolean isFriend(long userId) {
        boolean isFriend = false;
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (accountStorage.hasUid()) {
            long sessionId = accountStorage.getUid();
            // Only relation 0 matches. With no signed-in uid, the result is false.
            Cursor cursor = database.queryOrdered(TABLE_NAME, new String[]{"*"}, KEY_SESSION_ID + " = " + sessionId + " AND " + KEY_USER_ID + " = " + userId + " AND " + KEY_RELATION + " = 0",
                    null);
            try {
                // the own account always counts as a friend
                isFriend = (cursor != null && cursor.getCount() > 0) || (sessionId == userId);
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return isFriend;
    }

    public static final class FriendTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return FriendStorage.TABLE_NAME;
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

        @Override
        public final String[] getCreateSql() {
            // The unique index repeats the primary key columns, so both reject a duplicate
            // (session_id, user_id) pair.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + FriendStorage.TABLE_NAME + " ( " + FriendStorage.KEY_USER_ID + " INTEGER " + ", " + FriendStorage.KEY_SESSION_ID + " INTEGER " + ", "
                    + FriendStorage.KEY_RELATION + " INTEGER" + ", PRIMARY KEY (" + FriendStorage.KEY_SESSION_ID + "," + FriendStorage.KEY_USER_ID + ")" + ")",
                    "CREATE UNIQUE INDEX IF NOT EXISTS " + " friend_unique_index ON " + FriendStorage.TABLE_NAME + " ( " + FriendStorage.KEY_SESSION_ID + " , " + FriendStorage.KEY_USER_ID + " )"};
        }

    }

}

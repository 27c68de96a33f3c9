/*
 * Reads friend messages kept in the friendmsgs table for the signed-in account, whose uid is
 * matched against session_id. getSessionMessages returns them newest first as Notice objects,
 * countUnread counts those with is_readed 0, and hasMessageFrom checks for any row from one
 * sender. All three return an empty or zero result when the uid is 0. onSessionChanged writes
 * elsewhere instead: it adds a friend, stores an accept-friend message and sets the login type.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Notice;
import com.dorvinia.lizhifm.model.bundle.PushMessageHandler;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.LinkedList;
import java.util.List;

public final class FriendMsgStorage {
    protected static final String KEY_TYPE = "type";

    protected static final String KEY_MESSAGE_ID = "msg_id";

    protected static final String KEY_SENDER_ID = "sender_id";

    protected static final String KEY_SESSION_ID = "session_id";

    protected static final String KEY_CONTENT = "content";

    protected static final String KEY_TIMESTAMP = "stamp";

    protected static final String KEY_IS_READED = "is_readed";

    private static final String TABLE_NAME = "friendmsgs";

    public DbWrapper database;

    public FriendMsgStorage(DbWrapper database) {
        this.database = database;
    }

    public static void onSessionChanged(long uid) {
        LizhiCore.getAccountStorage().friendStorage.addFriend(uid);
        LizhiCore.getAccountStorage().messageStorage.addMessage(PushMessageHandler.buildAcceptFriendMessage(uid));
        LizhiCore.getAccountStorage().accountStorage.setLoginType(1);
    }

    public final List<Notice> getSessionMessages() {
        List<Notice> notices = new LinkedList<Notice>();
        long uid = LizhiCore.getAccountStorage().accountStorage.getUid();
        if (uid != 0) {
            // Selects only rows whose session_id equals the current uid, newest stamp first.
            Cursor cursor = database.queryOrdered(TABLE_NAME, new String[]{"*"}, KEY_SESSION_ID + " = " + uid, KEY_TIMESTAMP + " DESC");
            try {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        Notice notice = new Notice();
                        // msg_id is stored in notice.userId. getColumnIndexOrThrow throws when the
                        // column is absent; the catch logs it, and the notices read so far are
                        // returned.
                        notice.userId = cursor.getLong(cursor.getColumnIndexOrThrow(KEY_MESSAGE_ID));
                        notice.targetId = cursor.getLong(cursor.getColumnIndex(KEY_SESSION_ID));
                        notice.fromId = cursor.getLong(cursor.getColumnIndex(KEY_SENDER_ID));
                        notice.type = cursor.getInt(cursor.getColumnIndex(KEY_TYPE));
                        int isReadValue = cursor.getInt(cursor.getColumnIndex(KEY_IS_READED));
                        // Only a stored 1 counts as read; any other value gives false.
                        notice.read = (isReadValue == 1);
                        notice.content = cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
                        notices.add(notice);
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return notices;
    }

    public final int countUnread() {
        int unreadCount = 0;
        long sessionId = LizhiCore.getAccountStorage().accountStorage.getUid();
        if (sessionId != 0) {
            // The result is the cursor's row count. Rows whose is_readed is NULL do not match "=
            // 0" and are not counted.
            Cursor cursor = database.queryOrdered(TABLE_NAME, new String[]{"ROWID", "*"}, KEY_SESSION_ID + " = " + sessionId + " AND " + KEY_IS_READED + " = 0", null);
            try {
                if (cursor != null) {
                    unreadCount = cursor.getCount();
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return unreadCount;
    }

    public final boolean hasMessageFrom(long senderId) {
        boolean hasMessage = false;
        long sessionId = LizhiCore.getAccountStorage().accountStorage.getUid();
        if (sessionId != 0) {
            // True when at least one row from senderId exists in the current account's session.
            Cursor cursor = database.queryOrdered(TABLE_NAME, new String[]{"ROWID", "*"}, KEY_SESSION_ID + " = " + sessionId + " AND " + KEY_SENDER_ID + " = " + senderId, null);
            try {
                if (cursor != null) {
                    hasMessage = cursor.getCount() > 0;
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return hasMessage;
    }

    public static final class FriendMsgTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return "friendmsgs";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

        @Override
        public final String[] getCreateSql() {
            // sender_id is the INTEGER PRIMARY KEY, so the table holds at most one row per sender.
            // The table has no upgrade steps.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + FriendMsgStorage.TABLE_NAME + "(" + FriendMsgStorage.KEY_MESSAGE_ID + " INTEGER," + FriendMsgStorage.KEY_SENDER_ID + " INTEGER PRIMARY KEY, "
                    + FriendMsgStorage.KEY_SESSION_ID + " INTEGER, " + FriendMsgStorage.KEY_CONTENT + " TEXT, " + FriendMsgStorage.KEY_TYPE + " INTEGER, " + FriendMsgStorage.KEY_TIMESTAMP
                    + " INTEGER, " + FriendMsgStorage.KEY_IS_READED + " BOOLEAN);"};
        }

    }
}

/*
 * Reads social notification rows from the sns_message table, joined with users for the sender's
 * name and portrait, and tells registered listeners when data has changed. Every query filters on
 * owner equal to the logged-in user id from LizhiCore's session, so each account sees only its own
 * rows. Listeners live in one static list shared by all instances, and notifyListeners hands the
 * walk over them to SnsMessageNotifier on the main handler. SnsMessageTable defines the schema and
 * adds the reply column when upgrading from an early version.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Comment;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * sns system message
 */
public final class SnsMessageStore {

    public DbWrapper database;
    /**
     * Shared by all store instances. Entries are added and removed through the static methods and
     * iterated by SnsMessageNotifier.
     */
    static LinkedList<SnsMessageListener> listeners = new LinkedList<>();

    public static abstract interface SnsMessageListener {

        public abstract void onChanged();

    }

    public SnsMessageStore(DbWrapper db) {
        database = db;
    }

    /**
     * Fills a Comment from one joined row, so the cursor must include the users columns name and
     * ptr_*, as the queries below select them. Several columns land in fields with other names:
     * sns_title to imageUrl, sns_id to updateTime, feed_id to createTime, feed_title to link,
     * comment_id to targetId, type to likes, count to replies, time to state and reply to title.
     */
    private static void readMessage(Comment m, Cursor c) {
        m.id = c.getLong(c.getColumnIndex("id"));
        m.user = new User();
        m.user.id = c.getLong(c.getColumnIndex("from_user_id"));
        m.user.name = c.getString(c.getColumnIndex("name"));
        m.user.portrait.original.url = c.getString(c.getColumnIndex("ptr_o_f"));
        m.user.portrait.original.width = c.getInt(c.getColumnIndex("ptr_o_w"));
        m.user.portrait.original.height = c.getInt(c.getColumnIndex("ptr_o_h"));

        m.user.portrait.thumb.url = c.getString(c.getColumnIndex("ptr_t_f"));
        m.user.portrait.thumb.width = c.getInt(c.getColumnIndex("ptr_t_w"));
        m.user.portrait.thumb.height = c.getInt(c.getColumnIndex("ptr_t_h"));
        m.content = c.getString(c.getColumnIndex("content"));
        m.imageUrl = c.getString(c.getColumnIndex("sns_title"));
        m.updateTime = c.getLong(c.getColumnIndex("sns_id"));
        m.createTime = c.getLong(c.getColumnIndex("feed_id"));
        m.link = c.getString(c.getColumnIndex("feed_title"));
        m.targetId = c.getLong(c.getColumnIndex("comment_id"));
        m.likes = c.getInt(c.getColumnIndex("type"));
        m.replies = c.getInt(c.getColumnIndex("count"));
        m.state = c.getInt(c.getColumnIndex("time"));
        m.title = c.getString(c.getColumnIndex("reply"));
    }

    public static void addListener(SnsMessageListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns at once. Listeners are called later on the main handler's thread, not on the
     * caller's thread.
     */
    public final void notifyListeners() {
        LizhiApplicationDelegate.mainHandler.post(new SnsMessageNotifier(this));
    }

    public static void removeListener(SnsMessageListener listener) {
        listeners.remove(listener);
    }

    public static final class SnsMessageTable implements TableDefinition {

        @Override
        public String getTableName() {
            return "sns_message";
        }

        @Override
        public void onUpgrade(DbWrapper db, int from, int to) {
            Logger.debug("table %s update version from %s to %s", getTableName(), from, to);
            switch(from) {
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
                case 18:
                case 19:
                case 20:
                    if (to > 20) {
                        addReplyColumn(db);
                    }
                default:
                    break;
            }
        }

        @Override
        public String[] getCreateSql() {
            return new String[] {
                "CREATE TABLE IF NOT EXISTS sns_message ( id INTEGER, from_user_id INT8, content TEXT, sns_title TEXT, sns_id INT8, feed_id INT8, "
                    + "feed_title TEXT, comment_id INT8, type INT, count INT, time INT, "
                    + "owner INT8, reply TEXT, PRIMARY KEY(id))"
            };
        }
    }

    /**
     * Any failure of the ALTER, such as the column already being there, is logged and not
     * rethrown, so the upgrade keeps going.
     */
    public static void addReplyColumn(DbWrapper db) {
        try {
            db.execSql("ALTER TABLE sns_message ADD COLUMN reply TEXT");
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Returns the first row for this owner, type and feed_id, or null when there is no match, no
     * cursor or an error. The ids and type are concatenated into the SQL as numbers. The inner
     * join on users drops messages whose sender has no users row.
     */
    public final Comment getMessageByFeed(int type, long feedId) {
        String sql =
            "SELECT sns_message.*, users.name, users.ptr_o_f, users.ptr_o_w, users.ptr_o_h, users.ptr_t_f, users.ptr_t_w, users.ptr_t_h FROM sns_message, users "
                + "WHERE sns_message.from_user_id = users.id AND sns_message.owner = "
                + LizhiCore.getInstance().userSession.getUserId() + " AND sns_message.type = " + type + " AND sns_message.feed_id = " + feedId
                + " AND sns_message.owner = " + LizhiCore.getInstance().userSession.getUserId();
        Logger.debug("getSNSMessage sql = %s", sql);
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    Comment m = new Comment();
                    readMessage(m, cursor);
                    return m;
                }
            } catch (final Exception exception) {
                Logger.error(exception);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Same lookup as getMessageByFeed, but keyed on comment_id. The first matching row wins, and
     * null comes back otherwise.
     */
    public final Comment getMessageByComment(int type, long commentId) {
        String sql =
            "SELECT sns_message.*, users.name, users.ptr_o_f, users.ptr_o_w, users.ptr_o_h, users.ptr_t_f, users.ptr_t_w, users.ptr_t_h FROM sns_message, users "
                + "WHERE sns_message.from_user_id = users.id AND sns_message.owner = "
                + LizhiCore.getInstance().userSession.getUserId() + " AND sns_message.type = " + type + " AND sns_message.comment_id = "
                + commentId
                + " AND sns_message.owner = " + LizhiCore.getInstance().userSession.getUserId();
        Logger.debug("getSNSMessage sql = %s", sql);
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    Comment m = new Comment();
                    readMessage(m, cursor);
                    return m;
                }
            } catch (final Exception exception) {
                Logger.error(exception);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Lists all of the owner's messages whose sender has a users row, newest time first. An empty
     * list comes back when nothing matches or the read fails, and rows read before a failure are
     * kept.
     */
    public final List<Comment> getMessages() {
        List<Comment> messages = new ArrayList<Comment>();

        String sql =
            "SELECT sns_message.*, users.name, users.ptr_o_f, users.ptr_o_w, users.ptr_o_h, users.ptr_t_f, users.ptr_t_w, users.ptr_t_h FROM sns_message, users "
                + "WHERE sns_message.from_user_id = users.id AND sns_message.owner = "
                + LizhiCore.getInstance().userSession.getUserId() + " order by time desc";
        Logger.debug("getSNSMessages sql = %s", sql);
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Comment m = new Comment();
                    readMessage(m, cursor);
                    messages.add(m);
                }
            } catch (final Exception exception) {
                Logger.error(exception);
            } finally {
                cursor.close();
            }
        }
        return messages;
    }

    /**
     * Same as getMessages, but only rows whose count column is above zero; readMessage puts that
     * column into replies.
     */
    public final List<Comment> getUnreadMessages() {
        List<Comment> messages = new ArrayList<Comment>();

        String sql =
            "SELECT sns_message.*, users.name, users.ptr_o_f, users.ptr_o_w, users.ptr_o_h, users.ptr_t_f, users.ptr_t_w, users.ptr_t_h FROM sns_message, users "
                + "WHERE sns_message.from_user_id = users.id AND sns_message.owner = "
                + LizhiCore.getInstance().userSession.getUserId() + " AND sns_message.count > 0 "
                + " order by time desc";
        Logger.debug("getSNSMessages sql = %s", sql);
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Comment m = new Comment();
                    readMessage(m, cursor);
                    messages.add(m);
                }
            } catch (final Exception exception) {
                Logger.error(exception);
            } finally {
                cursor.close();
            }
        }
        return messages;
    }

    /**
     * Skips the query and returns 0 when no user id above zero is set. It counts sns_message rows
     * alone, without the users join, so the number can be larger than getUnreadMessages().size()
     * when a sender has no users row.
     */
    public final int getUnreadCount() {
        int count = 0;
        Cursor cursor = null;
        long owner = LizhiCore.getInstance().userSession.getUserId();

        if(owner > 0) {
            cursor = database.queryOrdered("sns_message", new String[] {
                    "*"
            }, "owner = " + owner + " and count > 0 ", null);

            if (cursor != null) {
                try {
                    count = cursor.getCount();

                } catch (final Exception exception) {
                    Logger.error(exception);

                } finally {
                    cursor.close();
                }
            }
        }
        return count;
    }
}

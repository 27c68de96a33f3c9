/*
 * Keeps private chat messages in a SQLite table through DbWrapper, reads them back as Message2
 * objects and tells registered listeners about changes. The three write paths (addMessage,
 * markRead, onSendResult) post listener callbacks to the main-thread handler, and only when the
 * database reports a written row. The listener list is static, so every MessageStore instance
 * shares it. Each query reads the signed-in uid from account storage at call time.
 * MessageTableHelper supplies the table name and its create statement.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Private chat messages (table messagelist). A row is sent by sender_userid to receiver_id; the
 * chat with a peer holds the rows between the peer and the signed-in user (ownerId) both ways.
 */
public final class MessageStore {

    public DbWrapper db;
    public long ownerId;
    /**
     * Static, so it is shared by all instances; callbacks iterate over a copy, so a listener may
     * remove itself during a callback without breaking the loop.
     */
    static LinkedList<MessageListener> listeners = new LinkedList<>();

    public static interface MessageListener {

        public abstract void onNewMessage();

        public abstract void onMessageAdded(Message2 message);

        public abstract void onMessagesChanged();
    }

    public MessageStore(DbWrapper db) {
        this.db = db;
    }

    public static void addListener(MessageListener listener) {
        // contains compares with equals, so registering the same listener twice keeps one entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells the listeners on the main thread that the stored messages changed.
     */
    public static void notifyNewMessage(final Message2 message) {
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MessageListener l : new ArrayList<>(listeners)) {
                    l.onNewMessage();
                }
            }
        });
    }

    /**
     * Tells the listeners on the main thread to reload the stored messages that they show.
     */
    static void notifyMessagesChanged() {
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MessageListener l : new ArrayList<>(listeners)) {
                    l.onMessagesChanged();
                }
            }
        });
    }

    /**
     * Stores the message and returns its row id (-1 on failure); listeners get it on the main
     * thread.
     */
    public final long addMessage(final Message2 m) {
        ContentValues v = new ContentValues();
        v.put("group_id", m.groupId);
        v.put("type", m.type);
        // The message's userId becomes the receiver and its user becomes the sender, which is the
        // direction the chat queries below match on.
        v.put("receiver_id", m.userId);
        v.put("receiver_type", m.sourceType);
        v.put("sender_userid", m.user.id);
        v.put("sender_name", m.user.name);
        // With no portrait the column is not set, so the row stores NULL there.
        if (m.user.portrait != null) {
            v.put("sender_portrait", m.user.portrait.thumb.url);
        }
        v.put("content", m.content);
        v.put("create_time", m.createTime);
        v.put("state", m.state);
        v.put("upload_state", m.uploadState);
        // Reads as (m.read || m.state == 0) ? 1 : 0, so a message with state 0 is stored as read
        // even when m.read is false.
        v.put("read", m.read || m.state == 0 ? 1 : 0);
        long id = db.insert("messagelist", v);
        Logger.debug("MessageStore addMessage id=%s", id);
        // insert gives -1 on failure, and AUTOINCREMENT ids start at 1, so a positive id means the
        // row exists; localId is set before the post so listeners see the id.
        if (id > 0) {
            m.localId = id;
            LizhiApplicationDelegate.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (MessageListener l : new ArrayList<>(listeners)) {
                        l.onMessageAdded(m);
                    }
                }
            });
        }
        return id;
    }

    /**
     * The newest count messages of the chat with peerId (at least 10), oldest first.
     */
    public final List<Message2> getMessages(long peerId, int count) {
        long uid = LizhiCore.getAccountStorage().accountStorage.getUid();
        // The argument order matches the placeholders: peer to user, then user to peer. The inner
        // query keeps the newest rows, with _id breaking ties on equal create_time, and the outer
        // query turns them oldest first; count 5 still gives LIMIT 10.
        String[] args = {String.valueOf(peerId), String.valueOf(uid), String.valueOf(uid), String.valueOf(peerId), String.valueOf(Math.max(count, 10))};
        return readMessages(db.rawQuery("SELECT * FROM (SELECT * FROM messagelist WHERE (receiver_id = ? AND sender_userid = ?) OR (receiver_id = ? AND sender_userid = ?) ORDER BY create_time DESC, _id DESC LIMIT ?) ORDER BY create_time, _id", args));
    }

    /**
     * The newest message of each chat of the signed-in user, newest first.
     */
    public final List<Message2> getConversations() {
        String uid = String.valueOf(LizhiCore.getAccountStorage().accountStorage.getUid());
        // The correlated subquery finds the newest row between the same two users in either
        // direction, and a row is kept only if it is that row, so each chat yields one row.
        return readMessages(db.rawQuery("SELECT * FROM messagelist m WHERE (m.sender_userid = ? OR m.receiver_id = ?) AND m._id = (SELECT n._id FROM messagelist n WHERE "
                + "(n.sender_userid = m.sender_userid AND n.receiver_id = m.receiver_id) OR (n.sender_userid = m.receiver_id AND n.receiver_id = m.sender_userid) "
                + "ORDER BY n.create_time DESC, n._id DESC LIMIT 1) ORDER BY m.create_time DESC, m._id DESC", new String[]{uid, uid}));
    }

    private static List<Message2> readMessages(Cursor c) {
        List<Message2> list = new ArrayList<>();
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    Message2 m = new Message2();
                    // Columns are looked up by name on every row; any exception in the loop is
                    // logged and the messages read so far are returned.
                    m.localId = c.getLong(c.getColumnIndex("_id"));
                    m.groupId = c.getLong(c.getColumnIndex("group_id"));
                    m.type = c.getInt(c.getColumnIndex("type"));
                    m.userId = c.getLong(c.getColumnIndex("receiver_id"));
                    m.sourceType = c.getInt(c.getColumnIndex("receiver_type"));
                    m.user.id = c.getLong(c.getColumnIndex("sender_userid"));
                    m.user.name = c.getString(c.getColumnIndex("sender_name"));
                    // Only one portrait URL is stored, so it fills both the thumb and the
                    // original.
                    m.user.portrait.thumb.url = m.user.portrait.original.url = c.getString(c.getColumnIndex("sender_portrait"));
                    m.content = c.getString(c.getColumnIndex("content"));
                    m.createTime = c.getLong(c.getColumnIndex("create_time"));
                    m.state = c.getInt(c.getColumnIndex("state"));
                    m.progress = m.uploadState = c.getInt(c.getColumnIndex("upload_state"));
                    // Any stored value other than 1 reads as unread.
                    m.read = c.getInt(c.getColumnIndex("read")) == 1;
                    list.add(m);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                c.close();
            }
        }
        return list;
    }

    /**
     * Marks every message that peerId sent to the signed-in user as read.
     */
    public final void markRead(long peerId) {
        ContentValues v = new ContentValues();
        v.put("read", 1);
        long uid = LizhiCore.getAccountStorage().accountStorage.getUid();
        // Matching only unread rows makes the update count nonzero only when something changed, so
        // listeners are told only then.
        if (db.update("messagelist", v, "sender_userid = ? AND receiver_id = ? AND read = 0", new String[]{String.valueOf(peerId), String.valueOf(uid)}) > 0) {
            notifyMessagesChanged();
        }
    }

    /**
     * Stores how sending the message of row rowId ended (uploadState 0 sent, 2 failed; 1 while
     * sending); the server's error and total counts are not kept.
     */
    public final void onSendResult(boolean success, int errors, int total, long rowId, int uploadState) {
        ContentValues v = new ContentValues();
        v.put("upload_state", uploadState);
        // Listeners are told only when a row with that id exists.
        if (db.update("messagelist", v, "_id = ?", new String[]{String.valueOf(rowId)}) > 0) {
            notifyMessagesChanged();
        }
    }

    /**
     * How many messages sent to the signed-in user are unread.
     */
    public final int getUnreadCount() {
        // Counts rows from every sender to the signed-in user.
        return db.queryCount("SELECT COUNT(*) FROM messagelist WHERE receiver_id = ? AND read = 0", new String[]{String.valueOf(LizhiCore.getAccountStorage().accountStorage.getUid())});
    }

    /**
     * How many messages that peerId sent to the signed-in user are unread.
     */
    public final int getUnreadCount(long peerId) {
        return db.queryCount("SELECT COUNT(*) FROM messagelist WHERE sender_userid = ? AND receiver_id = ? AND read = 0", new String[]{String.valueOf(peerId), String.valueOf(LizhiCore.getAccountStorage().accountStorage.getUid())});
    }

    public static final class MessageTableHelper implements TableDefinition {

        @Override
        public String getTableName() {
            return "messagelist";
        }

        @Override
        public String[] getCreateSql() {
            // IF NOT EXISTS makes repeated runs leave an existing table as it is; onUpgrade
            // likewise leaves it unchanged on version changes.
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS messagelist ( _id INTEGER PRIMARY KEY AUTOINCREMENT, group_id INT8, type INT, receiver_id INT8, receiver_type INT, "
                            + "sender_userid INT8, sender_name TEXT, sender_portrait TEXT, content TEXT, create_time INT8, state INT, upload_state INT, read INT)"
            };
        }

        @Override
        public void onUpgrade(DbWrapper db, int currentVersion, int newVersion) {
        }
    }
}

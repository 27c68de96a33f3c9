/*
 * Keeps comment and like messages per signed-in user in SQLite and reads them back as
 * GeneralCommentMessage objects. Each message gets its program or album attached from the program
 * and special storages. saveComment first hands the attached program to program storage, then
 * replaces the row, and posts onDataChanged to main-thread listeners when the write succeeds. The
 * owner column holds the uid read at each call, so rows of different accounts share the table but
 * are read and counted apart.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.GeneralCommentMessage;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Comment and like messages on the user's programs and albums (table program_comment_message),
 * one row per message id and owner; read_state 0 marks a new message.
 */
public final class ProgramCommentStore {

    public DbWrapper db;
    /**
     * Static and shared by every instance; addListener skips a listener already present by equals.
     */
    static LinkedList<ChangeListener> listeners = new LinkedList<>();

    public static interface ChangeListener {

        public abstract void onDataChanged();
    }

    public ProgramCommentStore(DbWrapper db) {
        this.db = db;
    }

    public static void addListener(ChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners run on the main thread.
     */
    public final void notifyChanged() {
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Iterates over a copy so a listener can unregister itself during the callback.
                for (ChangeListener l : new ArrayList<>(listeners)) {
                    l.onDataChanged();
                }
            }
        });
    }

    private static long ownerId() {
        // Read on each call, so switching accounts changes which rows later reads and writes
        // touch.
        return LizhiCore.getAccountStorage().accountStorage.getUid();
    }

    /**
     * Stores the message for the signed-in user, replacing a row with the same id.
     */
    public final void saveComment(GeneralCommentMessage m) {
        ContentValues v = new ContentValues();
        v.put("id", m.id);
        v.put("owner", ownerId());
        v.put("comment_id", m.commentId);
        v.put("target_type", m.targetType);
        v.put("target_id", m.targetId);
        // Without a sender the from columns stay NULL; without a receiver the to columns stay
        // NULL, and getMessages builds toUser only when to_uid is not NULL.
        if (m.fromUser != null) {
            v.put("from_uid", m.fromUser.id);
            v.put("from_name", m.fromUser.name);
            v.put("from_portrait", m.fromUser.portrait != null ? m.fromUser.portrait.thumb.url : null);
        }
        if (m.toUser != null) {
            v.put("to_uid", m.toUser.id);
            v.put("to_name", m.toUser.name);
        }
        v.put("content", m.content);
        v.put("time", m.time);
        v.put("source", m.source);
        v.put("read_state", m.status);
        if (m.program != null) {
            // The program is stored before the row so that getMessages can look it up by target
            // id.
            LizhiCore.getInstance().programStorage.saveProgram(m.program);
        }
        // replace keys on the primary key (id, owner), so saving the same message again for the
        // same account overwrites it rather than adding a row.
        if (db.replace("program_comment_message", null, v) > 0) {
            notifyChanged();
        }
    }

    /**
     * The signed-in user's messages, newest first.
     */
    public final List<GeneralCommentMessage> getMessages() {
        List<GeneralCommentMessage> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM program_comment_message WHERE owner = ? ORDER BY time DESC", new String[]{String.valueOf(ownerId())});
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    GeneralCommentMessage m = new GeneralCommentMessage();
                    m.id = c.getLong(c.getColumnIndex("id"));
                    m.commentId = c.getLong(c.getColumnIndex("comment_id"));
                    m.targetType = c.getInt(c.getColumnIndex("target_type"));
                    m.targetId = c.getLong(c.getColumnIndex("target_id"));
                    // fromUser is always built, even when its columns are NULL.
                    m.fromUser = new User(c.getLong(c.getColumnIndex("from_uid")), c.getString(c.getColumnIndex("from_name")), new ImageInfo(c.getString(c.getColumnIndex("from_portrait"))), 0);
                    if (!c.isNull(c.getColumnIndex("to_uid"))) {
                        m.toUser = new User(c.getLong(c.getColumnIndex("to_uid")), c.getString(c.getColumnIndex("to_name")), new ImageInfo(), 0);
                    }
                    m.content = c.getString(c.getColumnIndex("content"));
                    m.time = c.getInt(c.getColumnIndex("time"));
                    m.source = c.getInt(c.getColumnIndex("source"));
                    m.status = c.getInt(c.getColumnIndex("read_state"));
                    // targetType 0 attaches the program from program storage, which may be null.
                    // Any other value attaches the special, or a ProgramDraft carrying only the
                    // target id when storage has none.
                    if (m.targetType == 0) {
                        m.program = LizhiCore.getInstance().programStorage.getProgram(m.targetId);
                    } else {
                        m.special = LizhiCore.getInstance().specialStorage.getSpecial(m.targetId);
                        if (m.special == null) {
                            m.special = new ProgramDraft();
                            m.special.id = m.targetId;
                        }
                    }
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
     * How many of the signed-in user's messages are unread (read_state 0).
     */
    public final int getUnreadCount() {
        return db.queryCount("SELECT COUNT(*) FROM program_comment_message WHERE owner = ? AND read_state = 0", new String[]{String.valueOf(ownerId())});
    }

    public static final class ProgramCommentTable implements TableDefinition {

        @Override
        public String getTableName() {
            return "program_comment_message";
        }

        @Override
        public String[] getCreateSql() {
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS program_comment_message ( id INT8, owner INT8, comment_id INT8, target_type INT, target_id INT8, from_uid INT8, from_name TEXT, "
                            + "from_portrait TEXT, to_uid INT8, to_name TEXT, content TEXT, time INT, source INT, read_state INT, PRIMARY KEY ( id, owner ))"
            };
        }

        @Override
        public void onUpgrade(DbWrapper db, int currentVersion, int newVersion) {
        }
    }
}

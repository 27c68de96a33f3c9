/*
 * Keeps comment text that has not been sent, one row per uid, target and type, and reads or
 * deletes it by that key. Table and column names live in static fields shared by the schema and
 * the queries.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * unsend comment db operate.
 * 
 */
public final class UnsendCommentDao {

    private static String pcommentTable = "unsend_pcomment";
    public DbWrapper db;
    public static String commentTable = "unsend_comment";
    public static String uidColumn = "uid";
    public static String targetIdColumn = "target_id";
    public static String contentColumn = "content";
    public static String typeColumn = "type";

    public UnsendCommentDao(DbWrapper db) {
        this.db = db;
    }

    /**
     * The composite primary key on uid, target_id and type allows one stored content per
     * combination.
     */
    public static final class UnsendCommentTable implements TableDefinition {

        @Override
        public final String[] getCreateSql() {
            return new String[] { "CREATE TABLE IF NOT EXISTS " + commentTable + " ( " + uidColumn + " INTEGER, "
                    + targetIdColumn + " INTEGER, " + contentColumn + " TEXT, " + typeColumn + " INT,  PRIMARY KEY ( "
                    + uidColumn + "," + targetIdColumn + "," + typeColumn + " ))" };
        }

        @Override
        public final String getTableName() {
            return commentTable;
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
            // For any old version from 1 to 27 moving past 27, the unsend_pcomment table is
            // dropped and the create statements for unsend_comment run; a failing statement only
            // makes execSql return false.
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
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                if (newVersion > 27) {
                    db.execSql("DROP TABLE " + pcommentTable);
                    String[] string = getCreateSql();
                    for (String sql : string) {
                        db.execSql(sql);
                    }
                }
                break;
            default:
                break;
            }
        }
    }

    public final String getContent(long uid, long targetId, int type) {
        // Values are inlined into the selection, e.g. uid 7, target 9 and type 1 give "uid = 7 AND
        // target_id = 9 AND type = 1".
        Cursor cursor = db.queryOrdered(commentTable, null, uidColumn + " = " + uid + " AND " + targetIdColumn + " = "
                + targetId + " AND " + typeColumn + " = " + type, null);
        // An empty string, not null, is returned when no row matches or the read fails.
        String content = "";
        try {
            if (cursor.moveToFirst()) {
                content = cursor.getString(cursor.getColumnIndex(contentColumn));
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return content;
    }

    public final void deleteComment(long uid, long targetId, int type) {
        // SQLite keywords are case-insensitive, so "And" behaves like AND and all three columns
        // must match.
        db.delete(commentTable, uidColumn + " = " + uid + " And " + targetIdColumn + " = " + targetId + " AND " + typeColumn + " = " + type);
    }
}

/*
 * Keeps label classes in the label_class table (id, name, rank) and reads them back as Bookmark
 * objects, with rank stored in Bookmark.type. A save replaces the row with the same id.
 * LabelClassTable supplies the schema and defines no migration steps.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.Bookmark;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class LabelClassStorage
{
    public DbWrapper db;

    public LabelClassStorage(DbWrapper db) {
        this.db = db;
    }

    public static final class LabelClassTable
            implements TableDefinition
    {
        @Override
        public final String getTableName()
        {
            return "label_class"; }

        /**
         * No migration steps; the table exists only through the IF NOT EXISTS create statement.
         */
        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

        @Override
        public final String[] getCreateSql() {
            String[] createSql = new String[1];
            createSql[0] = "CREATE TABLE IF NOT EXISTS label_class ( id INTEGER PRIMARY KEY, name TEXT,rank INTEGER )";
            return createSql;
        }
    }

    /**
     * id is the primary key, so at most one row matches. Returns null when nothing matches, when
     * there is no cursor, or when reading fails (the error is logged).
     */
    public final Bookmark getLabelClass(long groupId) {
        Cursor cursor = null;
        Bookmark bookmark = null;
        String str = "id = " + groupId;
        try {
            cursor = this.db.queryOrdered("label_class", null, str, null);
            if (cursor == null)
                return bookmark;
            while (cursor.moveToNext()) {
                bookmark = new Bookmark();
                bookmark.id = cursor.getLong(cursor.getColumnIndex("id"));
                bookmark.name = cursor.getString(cursor.getColumnIndex("name"));
                bookmark.type = cursor.getInt(cursor.getColumnIndex("rank"));
            }
            return bookmark;
        } catch (Exception e) {
            Logger.error(e);
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bookmark;
    }

    /**
     * Stores one label class with the given rank, replacing the row with the same id.
     */
    public final long saveLabelClass(long rank, ProtoMessages2.GroupPayload labelClass) {
        ContentValues values = new ContentValues();
        // The payload's trackId becomes the primary key, so saving the same trackId again
        // overwrites name and rank.
        values.put("id", labelClass.trackId);
        values.put("name", labelClass.getName());
        values.put("rank", rank);
        return this.db.replace("label_class", null, values);
    }

    /**
     * No selection or order is given, so every row comes back in the table's default scan order,
     * with rank read into Bookmark.type.
     */
    public final List<Bookmark> getAllLabelClasses() {
        Cursor cursor = this.db.queryOrdered("label_class", null, null, null);
        int count = cursor.getCount();
        ArrayList<Bookmark> list = new ArrayList<>();
        try {
            for (int i = 0; i < count; i++) {
                if (cursor.moveToPosition(i)) {
                    Bookmark bookmark = new Bookmark();
                    bookmark.id = cursor.getLong(cursor.getColumnIndex("id"));
                    bookmark.name = cursor.getString(cursor.getColumnIndex("name"));
                    bookmark.type = cursor.getInt(cursor.getColumnIndex("rank"));
                    list.add(bookmark);
                }
            }
        }catch (Exception e) {
            // stop at the first failing row and return what was read so far
            Logger.error(e);
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}

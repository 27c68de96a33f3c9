/*
 * Reads one tag from the taginfo table and declares that table's schema and its upgrade step for
 * DbWrapper.initDb.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.model.Tag;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * taginfo db object.
 * 
 */
public final class TagInfoDao {
	
    private DbWrapper db;

    public TagInfoDao(DbWrapper db) {
        this.db = db;
    }

    public final Tag getTagInfo(int tagId) {
        Cursor cursor = null;
        Tag tag = null;
        try {
            // Rows come in ascending tag_rank order and each one overwrites tag, so the result is
            // the last row, the one with the greatest tag_rank; it is null when no row matches,
            // including when the query failed and queryOrdered returned its empty cursor.
            cursor = db.queryOrdered("taginfo", null, "tag_id = " + tagId, "tag_rank");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    tag = new Tag();
                    tag.id = cursor.getInt(cursor.getColumnIndex("tag_id"));
                    tag.name = cursor.getString(cursor.getColumnIndex("tag_name"));
                    tag.rank = cursor.getInt(cursor.getColumnIndex("tag_rank"));
                    tag.icon = cursor.getString(cursor.getColumnIndex("tag_icon"));
                    tag.tagClassId = cursor.getInt(cursor.getColumnIndex("tag_class_id"));
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return tag;
    }

    public static final class TagInfoTable implements TableDefinition {
        @Override
        public final String[] getCreateSql() {
            return new String[] { "CREATE TABLE IF NOT EXISTS taginfo ( tag_id INTEGER, tag_name TEXT,tag_class_id INTEGER,tag_rank INTEGER,tag_icon TEXT)" };
        }

        @Override
        public final String getTableName() {
            return "taginfo";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
            // Databases at versions 1 to 3 lack tag_icon, so moving to any later version adds the
            // column; e.g. 2 to 5 adds it, while 4 to 5 does nothing.
            switch (oldVersion) {
            case 1:
            case 2:
            case 3:
                if (newVersion > 3) {
                    db.execSql("ALTER TABLE taginfo ADD COLUMN tag_icon TEXT");
                }
                break;
            default:
                break;
            }
        }
    }
}

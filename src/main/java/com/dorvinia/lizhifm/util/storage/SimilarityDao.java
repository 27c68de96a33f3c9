/*
 * Keeps, for each radio id, a list of similar ids in the similarity_radio table: saveSimilarities
 * writes one row per qualifying item and getSimilarityIds reads the ids back for one radio. The
 * static table and column names are set once in the static initializer. The DAO queries and
 * SimilarityTable's create statement both use them, so changing a name changes both sides
 * together.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class SimilarityDao {
    public static String radioIdColumn;
    public static String similarityIdColumn;
    public static String tableName;
    public DbWrapper database;

    static {
        tableName = "similarity_radio";
        radioIdColumn = "radio_id";
        similarityIdColumn = "similarity_id";
    }

    public SimilarityDao(DbWrapper database) {
        this.database = database;
    }

    public final List<Long> getSimilarityIds(long radioId) {
        List<Long> ids = new ArrayList();
        Cursor cursor = this.database.queryOrdered(tableName, null, radioIdColumn + "=" + radioId, null);
        int count = cursor.getCount();
        try {
            for (int i = 0; i < count; i++) {
                // Rows are visited by absolute position from 0 to count-1, and a position the
                // cursor cannot move to is skipped rather than ending the loop.
                if (cursor.moveToPosition(i)) {
                    ids.add(Long.valueOf(cursor.getLong(cursor.getColumnIndex(similarityIdColumn))));
                }
            }
        } catch (Exception ex) {
            // Any read error is logged and the ids gathered so far are returned, so callers get a
            // partial or empty list instead of an exception.
            Logger.error(ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ids;
    }

    public final void saveSimilarities(long radioId, List<Item> items) {
        for (Item item : items) {
            // Only items with a timestamp are stored, and each one's seqId becomes the similarity
            // id; for radio 7 and timestamped items with seqIds 3 and 9, rows (7,3) and (7,9) are
            // written.
            if (item.hasTimestamp()) {
                long seqId = item.seqId;
                ContentValues values = new ContentValues();
                values.put(radioIdColumn, Long.valueOf(radioId));
                values.put(similarityIdColumn, Long.valueOf(seqId));
                this.database.replace(tableName, null, values);
            }
        }
    }

    public static final class SimilarityTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return SimilarityDao.tableName;
        }

        @Override
        public final String[] getCreateSql() {
            // The table declares no primary key or unique constraint, so the schema itself does
            // not rule out repeated radio and similarity pairs.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + SimilarityDao.tableName + " ( " + SimilarityDao.radioIdColumn + " INTEGER , " + SimilarityDao.similarityIdColumn + " INTEGER )"};
        }

        @Override
        public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion) {
        }
    }
}

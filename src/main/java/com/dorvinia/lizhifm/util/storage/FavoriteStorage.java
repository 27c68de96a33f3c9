/*
 * Stores each user's favourite radio stations in the favorite table, one row per uid and radio_id
 * pair, with an update counter, a last update time and a no-play counter. Rows whose
 * insert_by_update_msg is not 0 are left out of getFavoriteRadioIds, getFavorites,
 * getUpdatedRadioIds and countFavorites, and so out of isFavorite. saveFavorite turns such a row
 * into a real favourite by writing 0. saveFavorite and resetUpdateCount read the stored counters
 * through getCounters first, so they can write them back unchanged. The nested FavoriteTable
 * supplies the create statement and the column additions run when upgrading from older schema
 * versions.
 */
package com.dorvinia.lizhifm.util.storage;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ChunkInfo;
import com.dorvinia.lizhifm.model.Statistics;
import com.dorvinia.lizhifm.sdk.listener.BaseDao;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteStorage extends BaseDao {
    private static final String KEY_UID = "uid";

    private static final String KEY_UPDATE_COUNT = "update_count";

    private static final String KEY_LAST_UPDATE_TIME = "last_update_time";

    private static final String KEY_COUNTER_10 = "no_play_count";

    private static final String KEY_INSERT_BY_UPDATE_MSG = "insert_by_update_msg";

    private static final String TABLE_NAME = "favorite";

    public final DbWrapper database;

    public FavoriteStorage(DbWrapper database) {
        this.database = database;
    }

    /**
     * 取得喜欢电台的ID列表
     */
    public final List<Long> getFavoriteRadioIds(long uid) {
        Cursor cursor = null;

        List<Long> list = new ArrayList<Long>();
        try {
            // Selects only the real favourites of uid, newest row first.
            cursor = database.queryOrdered("favorite", null, "uid = " + uid + " AND insert_by_update_msg = 0", "rowid DESC");
            int count = cursor.getCount();
            for (int i = 0; i < count; ++i) {
                try {
                    if (!cursor.moveToPosition(i))
                        continue;
                    // Column 1 is radio_id in the column order that getCreateSql declares and the
                    // upgrade appends to. An exception on any row stops the loop, and the ids read
                    // so far are returned.
                    list.add(Long.valueOf(cursor.getLong(1)));
                } catch (Exception e) {
                    Logger.error(e);
                    break;
                }
            }
            return list;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * 将喜欢的电台转换成chunkinfo
     */
    public final List<ChunkInfo> convertItems(List<Statistics> statisticses) {
        List<ChunkInfo> chunkInfos = new ArrayList<ChunkInfo>();
        // Null or empty input gives an empty list and opens no transaction.
        if (statisticses != null && !statisticses.isEmpty()) {
            int index = database.beginTransaction();

            int size = statisticses.size();
            for (int i = 0; i < size; ++i) {
                ChunkInfo chunkInfo = new ChunkInfo();
                Statistics item = statisticses.get(i);
                // Maps id to timestamp, type to width and count to height. After fromCursor these
                // hold radio_id, update_count and last_update_time.
                chunkInfo.timestamp = item.id;
                chunkInfo.width = item.type;
                chunkInfo.height = item.count;
                chunkInfos.add(chunkInfo);
            }

            database.setTransactionSuccessful(index);
            database.endTransaction(index);
        }
        return chunkInfos;
    }

    /**
     * 更新喜欢的电台是否有新节目的标志，将其更新计数归零
     */
    public final void resetUpdateCount(long uid, long radio) {
        ContentValues values = new ContentValues();
        values.put("update_count", Integer.valueOf(0));
        // no_play_count is written back with its stored value (0 when no row exists), so only
        // update_count changes. If no row matches, the update changes nothing.
        values.put("no_play_count", getCounters(uid, radio).get(2) + 0);
        database.update("favorite", values, "uid=" + uid + " AND radio_id = " + radio);
    }

    public final void saveFavorite(long uid, long radioid, int lastUpdateTime, boolean refresh) {
        ContentValues values = new ContentValues();
        values.put("uid", Long.valueOf(uid));
        values.put("radio_id", Long.valueOf(radioid));
        // Holds the stored counters, or three zeros for a new row, so an existing update_count and
        // no_play_count survive the save.
        List<Integer> counter = getCounters(uid, radioid);
        values.put("update_count", counter.get(0));
        // A lastUpdateTime of 0 or less keeps the stored time. For example, passing 0 when the row
        // holds 50 writes 50.
        values.put("last_update_time", (lastUpdateTime <= 0) ? counter.get(1) : lastUpdateTime);
        values.put("no_play_count", counter.get(2));
        // Writing 0 marks the row as a real favourite, including a row first inserted by an update
        // message.
        values.put("insert_by_update_msg", Integer.valueOf(0));
        // exists with onlyReal true is false for a row held only by an update message, so that row
        // is written through replace rather than update.
        if (exists(uid, radioid, true)) {
            database.update("favorite", values, "uid=" + uid + " AND radio_id = " + radioid);
        } else {
            database.replace("favorite", null, values);
        }

        // dispatchAll runs only when refresh is true.
        if (refresh)
            dispatchAll();
    }

    public final boolean exists(long uid, long radioId, boolean onlyReal) {
        // With onlyReal false, a row from an update message also counts. A failure while reading
        // is logged and reported as false.
        Cursor cursor = database.queryOrdered("favorite", null, "uid=" + uid + " AND radio_id = " + radioId + (onlyReal ? " AND insert_by_update_msg = 0" : ""), null);
        try {
            int count = cursor.getCount();
            return count > 0;
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return false;
    }

    /**
     * 从数据库取出提醒次数等几个统计数字
     */
    public final List<Integer> getCounters(long uid, long radioId) {
        Cursor cursor = database.queryOrdered("favorite", null, "uid=" + uid + " AND radio_id = " + radioId, null);
        // Starts as three zeros, so a missing row still yields [0, 0, 0] for callers that read
        // indexes 0, 1 and 2.
        List<Integer> list = new ArrayList<Integer>();
        list.add(Integer.valueOf(0));
        list.add(Integer.valueOf(0));
        list.add(Integer.valueOf(0));

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(0);
                list.clear();
                // Columns 2, 3 and 4 are update_count, last_update_time and no_play_count in
                // create order. The primary key allows at most one matching row.
                list.add(Integer.valueOf(cursor.getInt(2)));
                list.add(Integer.valueOf(cursor.getInt(3)));
                list.add(Integer.valueOf(cursor.getInt(4)));
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return list;
    }


    public final boolean isFavorite(long radioId) {
        // An id of 0 or less, or no signed-in uid, gives false without querying.
        if (radioId <= 0) {
            return false;
        }

        if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            // Loads every real favourite id of the current uid and scans them linearly, so each
            // call costs a full query.
            List<Long> favoriteRadioIds = getFavoriteRadioIds(LizhiCore.getAccountStorage().accountStorage.getUid());
            if (favoriteRadioIds.size() > 0) {
                for (Long id : favoriteRadioIds) {
                    if (radioId == id.longValue()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Reads columns by name, so a column missing from the cursor leaves its field at the default.
     * list_stamp is not created by the favorite table, so limit stays unset there. The cursor is
     * closed here, and a failing row stops the loop with the rows read so far.
     */
    public static List<Statistics> fromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<Statistics> statisticses = new ArrayList<Statistics>();
        try {
            for (int i = 0; i < count; ++i) {
                try {
                    if (cursor.moveToPosition(i)) {
                        Statistics statistics = new Statistics();
                        int columnIndex = cursor.getColumnIndex("radio_id");
                        if (columnIndex >= 0)
                            statistics.id = cursor.getLong(columnIndex);
                        columnIndex = cursor.getColumnIndex("update_count");
                        if (columnIndex >= 0)
                            statistics.type = cursor.getInt(columnIndex);
                        columnIndex = cursor.getColumnIndex("last_update_time");
                        if (columnIndex >= 0)
                            statistics.count = cursor.getInt(columnIndex);
                        columnIndex = cursor.getColumnIndex("no_play_count");
                        if (columnIndex >= 0)
                            statistics.total = cursor.getInt(columnIndex);
                        columnIndex = cursor.getColumnIndex("list_stamp");
                        if (columnIndex >= 0)
                            statistics.limit = cursor.getInt(columnIndex);
                        statisticses.add(statistics);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                    break;
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return statisticses;
    }

    @SuppressLint("UseSparseArrays")
    public final List<Statistics> getFavorites(long uid) {
        // Returns real favourites only, newest row first, mapped by fromCursor, which also closes
        // the cursor.
        Cursor cursor = database.queryOrdered(TABLE_NAME, null, "uid=" + uid + " AND " + KEY_INSERT_BY_UPDATE_MSG + " = 0", "rowid DESC");
        return fromCursor(cursor);
    }

    public final void deleteFavorite(long uid, long radioId) {
        int affectRows = database.delete("favorite", "uid=" + uid + " AND radio_id = " + radioId);
        // dispatchAll runs only when at least one row was actually deleted.
        if (affectRows > 0)
            dispatchAll();
    }

    public final List<Long> getUpdatedRadioIds(long uid) {
        List<Long> radioIds = new ArrayList<Long>();
        // Returns real favourites with pending updates (update_count above 0), capped at 5 ids by
        // the limit argument.
        Cursor cursor = database.queryWithLimit(TABLE_NAME, null, "uid=" + uid + " AND " + KEY_INSERT_BY_UPDATE_MSG + " = 0 AND " + KEY_UPDATE_COUNT + " > 0", null, null,
                "5");
        try {
            while (cursor.moveToNext()) {
                radioIds.add(cursor.getLong(cursor.getColumnIndex("radio_id")));
            }

        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return radioIds;
    }

    public final int countFavorites(long uid) {
        String sql = "SELECT COUNT(radio_id) FROM favorite WHERE uid = " + uid + " AND insert_by_update_msg = 0";
        Cursor cursor = database.rawQuery(sql, (String[]) null);
        int count = 0;
        // Returns 0 when the cursor is null, has no row or reading fails.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(0);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }
        return count;
    }

    public static final class FavoriteTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return "favorite";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
            // Cases fall through. Versions 1 to 14 add the first pair of columns, then continue
            // into the 15 to 17 block. For example, going from 10 to 18 runs all four statements,
            // 16 to 18 runs only the last two, and 10 to 16 runs only the first two. Any other
            // oldVersion does nothing.
            switch (oldVersion) {
                default:
                    break;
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
                    if (newVersion > 14) {
                        db.execSQL("ALTER TABLE " + FavoriteStorage.TABLE_NAME + " ADD COLUMN " + FavoriteStorage.KEY_LAST_UPDATE_TIME + " INTEGER");
                        db.execSQL("ALTER TABLE " + FavoriteStorage.TABLE_NAME + " ADD COLUMN " + FavoriteStorage.KEY_COUNTER_10 + " INTEGER");
                    }
                    // fall through

                case 15:
                case 16:
                case 17:
                    if (newVersion > 17) {
                        db.execSQL("ALTER TABLE " + FavoriteStorage.TABLE_NAME + " ADD COLUMN " + FavoriteStorage.KEY_INSERT_BY_UPDATE_MSG + " INTEGER");
                        // Existing rows would hold NULL in the new column, which the "= 0" filters
                        // never match, so they are set to 0 to stay visible as real favourites.
                        db.execSQL("UPDATE " + FavoriteStorage.TABLE_NAME + " SET " + FavoriteStorage.KEY_INSERT_BY_UPDATE_MSG + " = 0");
                    }
                    break;
            }
        }

        @Override
        public final String[] getCreateSql() {
            // The composite primary key keeps one row per user and station.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + FavoriteStorage.TABLE_NAME + " ( " + FavoriteStorage.KEY_UID + " INTEGER, " + "radio_id" + " INTEGER, " + FavoriteStorage.KEY_UPDATE_COUNT
                    + " INTEGER, " + FavoriteStorage.KEY_LAST_UPDATE_TIME + " INTEGER, " + FavoriteStorage.KEY_COUNTER_10 + " INTEGER, " + FavoriteStorage.KEY_INSERT_BY_UPDATE_MSG + " INTEGER, "
                    + "PRIMARY KEY(" + FavoriteStorage.KEY_UID + "," + "radio_id" + ")" + ")"};
        }

        public FavoriteTable() {
        }
    }
}

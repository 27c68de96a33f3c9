/*
 * Stores small string values under integer keys in the sub_key_value table and reads them back
 * through DbWrapper. The two boolean checks read particular keys and treat a stored positive
 * integer as on.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class SubKeyValueDao {
    /**
     * Schema for sub_key_value; id is the primary key, so each key holds at most one value.
     */
    public static final class SubKeyValueTable implements TableDefinition {

        @Override
        public final String[] getCreateSql() {
            return new String[] { "CREATE TABLE IF NOT EXISTS sub_key_value ( id INTEGER PRIMARY KEY, value TEXT)" };
        }

        @Override
        public final String getTableName() {
            return "sub_key_value";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

    }

    private DbWrapper db;

    public SubKeyValueDao(DbWrapper db) {
        this.db = db;
    }

    public final long saveValue(int id, String value) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("value", value);
        // Because id is the primary key, replace overwrites the earlier value for the same id;
        // returns the row ID, or -1 on failure.
        return db.replace("sub_key_value", null, cv);
    }

    public final String getValue(int id) {
        String value = null;
        // The id is inlined into the selection; the result stays null when no row matches or the
        // query failed.
        Cursor cursor = db.queryOrdered("sub_key_value", null, "id = " + id, null);
        try {
            if (cursor.moveToFirst()) {
                value = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    // 判断是否开启子业务
    public final boolean isSubAppEnabled() {
        boolean ret = false;
        // The resource value is compared with 1001 first, and key 1003 is read only when it
        // differs; a non-numeric stored value makes parseInt throw.
        if (Integer.parseInt(AppContextHolder.getContext().getResources().getString(R.string.sub_app_id)) != 1001) {
            String subappExistFlag = getValue(1003);
            if (!FormatUtils.isNullOrEmpty(subappExistFlag) && Integer.parseInt(subappExistFlag) > 0) {
                ret = true;
            }
        }
        return ret;
    }

    // flags are stored under the key flagKey + 2000
    public final boolean isFlagSet(int flagKey, boolean needCheckInstalled) {
        boolean ret = false;
        // With needCheckInstalled, an installed package short-circuits to false; otherwise e.g.
        // flagKey 5 reads key 2005 and is true when it holds "1".
        if (!needCheckInstalled || !ApkUtils.isPackageInstalled(SubAppConfig.getShareKey())) {
            String flagStr = getValue(flagKey + 2000);
            int flag = FormatUtils.isNullOrEmpty(flagStr) ? 0 : Integer.parseInt(flagStr);
            ret = flag > 0;
        }
        return ret;
    }

}

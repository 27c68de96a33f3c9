/*
 * Keeps a local table of push apps, each a package name with a download URL and an ad image URL,
 * and picks the first one whose package is not installed. queryPushApps reads every row into
 * PlatformInfo objects, and getFirstAvailablePushApp filters them through
 * ApkUtils.isPackageInstalled.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.model.PlatformInfo;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;

import java.util.ArrayList;
import java.util.List;

public final class PushAppStorage {

    public static final class PushAppTable implements TableDefinition {

        @Override
        public final String getTableName() {
            return "pushapp";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {

        }

        @Override
        public final String[] getCreateSql() {
            return new String[] {
                    "CREATE TABLE IF NOT EXISTS " + getTableName() + " ( "
                            + "package_name TEXT PRIMARY KEY, "
                            + " download_url TEXT, ad_image_url TEXT)"
            };
        }

    }

    public DbWrapper database;
    public PushAppStorage(DbWrapper db) {
        this.database = db;
    }

    /**
     * Maps package_name to key, download_url to value and ad_image_url to label. A null cursor or
     * a logged read failure returns the rows read so far, possibly none. The cursor is closed in
     * finally, and rows come in whatever order queryOrdered gives with no order set.
     */
    private List<PlatformInfo> queryPushApps() {
        List<PlatformInfo> data = new ArrayList<PlatformInfo>();
        Cursor cursor = database.queryOrdered("pushapp", null, null, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    PlatformInfo platform = new PlatformInfo();
                    platform.key = cursor.getString(cursor.getColumnIndex("package_name"));
                    platform.value = cursor.getString(cursor.getColumnIndex("download_url"));
                    platform.label = cursor.getString(cursor.getColumnIndex("ad_image_url"));
                    data.add(platform);
                }
            }
        } catch (Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return data;
    }

    /**
     * Returns the first app whose package is not installed, or null when the table is empty or
     * every package is installed. Installation is checked on each call, so the answer changes as
     * apps are installed or removed.
     */
    public final PlatformInfo getFirstAvailablePushApp() {
        List<PlatformInfo> data = queryPushApps();
        if (data.size() != 0) {
            for (PlatformInfo info : data) {
                if (!ApkUtils.isPackageInstalled(info.key)) {
                    return info;
                }
            }
        }

        return null;
    }
}

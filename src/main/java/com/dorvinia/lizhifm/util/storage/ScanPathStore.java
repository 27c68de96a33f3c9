/*
 * Persists folder paths in the scan_path table, where path is UNIQUE, and hands back the ones that
 * still exist as File objects. ScanPathTable supplies the schema. getScanPaths reads through the
 * DbWrapper given to the constructor and deletes rows for folders that have vanished as it goes.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ScanPathStore
{

  public DbWrapper database;

    public ScanPathStore(DbWrapper db) {
        database = db;
    }

  public static final class ScanPathTable
    implements TableDefinition
  {
    public final String getTableName()
    {
      return "scan_path";
    }

    public final void onUpgrade(DbWrapper db, int from, int to)
    {
    }

    public final String[] getCreateSql()
    {
      return new String[] { "CREATE TABLE IF NOT EXISTS scan_path ( id INTEGER PRIMARY KEY, path TEXT UNIQUE)" };
    }
  }

  /**
   * Returns an empty list when the query yields no cursor. If reading fails partway, the error is
   * logged and the files collected so far are returned.
   */
  public final List<File> getScanPaths()
  {
    List localArrayList = new ArrayList();

    Cursor cursor = database.queryOrdered("scan_path", null, null, null);
    if (cursor != null) {
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex("path"));
                File file = new File(path);
                if (file.exists()) {
                    localArrayList.add(file);
                    Logger.debug("yks get scan Path by user  path = %s", path);
                } else {
                    //删除文件夹被删除的路径
                    int id = cursor.getInt(cursor.getColumnIndex("id"));
                    // The row is removed by its id during the same scan, so a later call no longer
                    // sees this path.
                    database.delete("scan_path", "id = " + id);
                    Logger.debug("yks delete scan path which isnot exist  id = %s", id);
                }
            }

        } catch (final Exception exception) {
            Logger.error(exception);
        } finally {
            cursor.close();
        }
    }

    return localArrayList;
  }
}

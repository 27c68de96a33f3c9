/*
 * Records per package name whether it is installed, in the packageinstall table, and answers
 * lookups on it. saveInstallState writes with replace on the package_name primary key, so each
 * name keeps a single latest row. The two queries only test whether a matching row exists.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class PackageInstallStorage {
  private DbWrapper database;

  public PackageInstallStorage(DbWrapper database_) {
    database = database_;
  }

  public final void saveInstallState(String name, boolean isInstall) {
    // Null or empty names are ignored and nothing is written.
    if (!FormatUtils.isNullOrEmpty(name)) {
      ContentValues values = new ContentValues();
      values.put("package_name", name);
      if (isInstall) {
        values.put("is_install", 1);
      } else {
        values.put("is_install", 0);
      }
      // Stored in whole seconds.
      values.put("stamp", System.currentTimeMillis() / 1000);
      database.replace("packageinstall", null, values);
    }
  }

  public final boolean isInstalled(String name) {
    // Apostrophes are doubled so the name stays inside the SQL string literal; a null name is
    // searched as the text "null".
    Cursor cursor = database.queryOrdered("packageinstall", new String[]{"*"}, 
  		  "package_name = '" + String.valueOf(name).replace("'", "''") + "'", null);
    try {
      // True for any stored row, whatever its is_install value.
      return cursor.getCount() > 0;
    } catch (Exception e) {
        Logger.error(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return false;
  }

  public final boolean isNotInstalled(String name) {
    // True only when a row exists with is_install 0; a name never saved gives false here as well
    // as in isInstalled.
    Cursor cursor = 
    		database.queryOrdered("packageinstall", new String[]{"*"}, 
    				"package_name = '" + String.valueOf(name).replace("'", "''") + "' AND is_install = 0", null);
    try {
      return cursor.getCount() > 0;
    } catch (Exception e) {
        Logger.error(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return false;
  }

  public static final class PackageInstallTable implements TableDefinition {

    @Override
    public final String[] getCreateSql() {
      return new String[]{
          "CREATE TABLE IF NOT EXISTS packageinstall ( package_name TEXT " +
      		"PRIMARY KEY,  is_install INT, stamp INT)"};
    }

    @Override
    public final String getTableName() {
      return "packageinstall";
    }

    @Override
    public final void onUpgrade(DbWrapper database, int from, int to) {
    }
  }

}

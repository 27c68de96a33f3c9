/*
 * Stores an int timestamp per integer page id in the page table and returns it as a Range.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.Range;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class PageStorage {
  private DbWrapper database;

  public PageStorage(DbWrapper database_) {
    database = database_;
  }

  public final Range getPage(int id) {
    Cursor cursor = database.queryOrdered("page", null, "id = " + id, null);
    try {
      if (cursor != null) {
        if (cursor.moveToFirst()) {
          Range p = new Range();
          p.start = id;
          // Column 1 is timestamp in the table as created, so the Range holds the id as start and
          // the timestamp as end; a missing row yields null.
          p.end = cursor.getInt(1);
          return p;
        }
      }
    } catch (Exception e) {
        Logger.error(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  public final void savePage(int id, int timestamp) {
    ContentValues values = new ContentValues();
    values.put("id", id);
    values.put("timestamp", timestamp);
    // Replace keys on the id primary key, so saving an id again overwrites its timestamp.
    database.replace("page", null, values);
  }

	public static final class PageTable implements TableDefinition {
	
	  @Override
	  public final String[] getCreateSql() {
	    return new String[]{"CREATE TABLE IF NOT EXISTS page ( " +
	      "id INTEGER PRIMARY KEY, timestamp INT )"};
	  }
	
	  @Override
	  public final String getTableName() {
	    return "page";
	  }
	
	  @Override
	  public final void onUpgrade(DbWrapper database, int from, int to) {
	    Logger.debug("Table %s update version from %s to %s", getTableName(), from, to);
	    // Upgrading from any version 1 to 8 to a version above 8 drops and recreates the table,
	    // discarding all stored pages; every other starting version leaves it untouched.
	    switch (from) {
	      case 1:
	      case 2:
	      case 3:
	      case 4:
	      case 5:
	      case 6:
	      case 7:
	      case 8:
	        if (to > 8) {
	          database.execSql("DROP TABLE page");
	          database.execSql("CREATE TABLE IF NOT EXISTS page ( id INTEGER " +
	            "PRIMARY KEY, timestamp INT )");
	        }
	        break;
	      default:
	        break;
	    }
	  }
	}
}

/*
 * Reads and rewrites the saved search requests, mapping plat_id, vkeyword and counts to a
 * SearchRequest's type, query and pageSize. getAll returns them sorted by plat_id, and replaceAll
 * empties the table before inserting the new list.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.model.SearchRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved search requests in the plat_search table.
 */
public final class PlatSearchStorage
{
  public DbWrapper database;

  public PlatSearchStorage(DbWrapper database)
  {
    this.database = database;
  }

  public final List<SearchRequest> getAll()
  {
    List<SearchRequest> requests = new ArrayList<>();
    // All columns are selected, ordered by plat_id ascending. A null cursor or a read error
    // returns the list built so far, which may be empty.
    Cursor cursor = this.database.queryOrdered("plat_search", new String[] { "*" }, null, "plat_id ASC");
    if (cursor != null)
    {
      try
      {
        while (cursor.moveToNext())
        {
          SearchRequest request = new SearchRequest();
          request.type = cursor.getInt(cursor.getColumnIndex("plat_id"));
          request.query = cursor.getString(cursor.getColumnIndex("vkeyword"));
          request.pageSize = cursor.getInt(cursor.getColumnIndex("counts"));
          requests.add(request);
        }
      }
      catch (Exception e)
      {
        Logger.error(e);
      }
      finally
      {
        cursor.close();
      }
    }
    return requests;
  }

  /**
   * Replaces every row with the given requests (the sub-app's config names them).
   */
  public final void replaceAll(List<SearchRequest> requests)
  {
    // Deleting with no where clause removes every row first, so an empty list leaves the table
    // empty. Each request is then inserted separately.
    this.database.delete("plat_search", null);
    for (SearchRequest request : requests)
    {
      ContentValues values = new ContentValues();
      values.put("plat_id", Integer.valueOf(request.type));
      values.put("vkeyword", request.query);
      values.put("counts", Integer.valueOf(request.pageSize));
      this.database.insert("plat_search", values);
    }
  }

  public static final class PlatSearchTable
    implements TableDefinition
  {
    @Override
    public final String getTableName()
    {
      return "plat_search";
    }

    @Override
    public final String[] getCreateSql()
    {
      String[] statements = new String[1];
      // The key is the autoincrement row column, so several rows may share a plat_id.
      statements[0] = "CREATE TABLE IF NOT EXISTS plat_search ( row INTEGER PRIMARY KEY AUTOINCREMENT, plat_id INT,vkeyword TEXT,counts INT )";
      return statements;
    }

    @Override
    public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion)
    {
    }
  }
}

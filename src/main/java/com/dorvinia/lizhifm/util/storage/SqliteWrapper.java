/*
 * Opens or creates an SQLite file with write-ahead logging, and runs queries and statements
 * through the NBSSQLiteInstrumentation helpers when the database is set. open returns null instead
 * of a wrapper when opening fails, because the exception is swallowed.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

public final class SqliteWrapper
{
  SQLiteDatabase db = null;

  public static SqliteWrapper open(String path)
  {
    SqliteWrapper database = new SqliteWrapper();
    try
    {
      database.db = SQLiteDatabase.openOrCreateDatabase(path, null);
      database.db.enableWriteAheadLogging();
    }
    catch (Exception ex)
    {
    }

    return database.db == null ? null : database;
  }

  public final Cursor query(String table, String[] cols, String selection, String[] args, String groupby)
  {
    // The groupby argument goes in the ordering position of the query, and grouping and having are
    // passed as null.
    return !(db instanceof SQLiteDatabase) ? db.query(table, cols, selection, args, null, null, groupby) :  NBSSQLiteInstrumentation.query(db, table, cols, selection, args, null, null, groupby);

  }

  public final void execSql(String sql)
  {
      if (!(db instanceof SQLiteDatabase))
      {
          db.execSQL(sql);
      }else
      {
           NBSSQLiteInstrumentation.execSQL(db,sql);
      }
  }
}

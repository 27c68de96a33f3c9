/*
 * Keeps photo upload records in the photo_uploads table and maps each row to a ListenRecord.
 * insert stamps the modify time and writes the new row id back into the record, update writes only
 * the fields that are set, and every lookup fills its record through fillFromCursor. Several
 * queries join photo_group_list as b on photo_group_id, to select uploads by group or by the
 * logged-in user's groups. Lookups close their cursor and answer null, false or an empty list when
 * the query gives no cursor, finds no row or throws.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ListenRecord;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class PhotoUploadStorage
{
  public final DbWrapper database;

  public PhotoUploadStorage(DbWrapper database)
  {
    this.database = database;
  }

  /**
   * Copies the cursor's current row into the record, so the cursor must already be on a row. The
   * photo_group_id column goes into timestamp, and width and height are not read back.
   */
  private static void fillFromCursor(ListenRecord record, Cursor cursor)
  {
    record.id = cursor.getLong(cursor.getColumnIndex("_id"));
    record.programId = cursor.getLong(cursor.getColumnIndex("upload_id"));
    record.jockeyId = cursor.getLong(cursor.getColumnIndex("jockey"));
    record.createTime = cursor.getInt(cursor.getColumnIndex("create_time"));
    record.extra = cursor.getString(cursor.getColumnIndex("formate"));
    record.size = cursor.getInt(cursor.getColumnIndex("size"));
    record.currentSize = cursor.getInt(cursor.getColumnIndex("current_size"));
    record.lastModifyTime = cursor.getLong(cursor.getColumnIndex("last_modify_time"));
    record.uploadStatus = cursor.getInt(cursor.getColumnIndex("upload_status"));
    record.uploadPath = cursor.getString(cursor.getColumnIndex("upload_path"));
    record.timeout = cursor.getLong(cursor.getColumnIndex("time_out"));
    record.timestamp = cursor.getLong(cursor.getColumnIndex("photo_group_id"));
  }

  public final long insert(ListenRecord record)
  {
    DbWrapper db = this.database;
    ContentValues values = new ContentValues();
    values.put("upload_id", Long.valueOf(record.programId));
    values.put("jockey", Long.valueOf(record.jockeyId));
    values.put("create_time", Integer.valueOf(record.createTime));
    values.put("formate", record.extra);
    values.put("size", Integer.valueOf(record.size));
    values.put("current_size", Integer.valueOf(record.currentSize));
    // The same instant goes into the caller's record and into the row, so the record matches what
    // was stored.
    long now = System.currentTimeMillis();
    record.lastModifyTime = now;
    values.put("last_modify_time", Long.valueOf(now));
    values.put("upload_status", Integer.valueOf(record.uploadStatus));
    values.put("upload_path", record.uploadPath);
    values.put("time_out", Long.valueOf(record.timeout));
    // The record's type and status fields are stored in the width and height columns.
    values.put("width", Integer.valueOf(record.type));
    values.put("height", Integer.valueOf(record.status));
    values.put("photo_group_id", Long.valueOf(record.timestamp));
    long insertedId = db.insert("photo_uploads", values);
    // The id the database hands back is both set on the record and returned.
    record.id = insertedId;
    return record.id;
  }

  public final ListenRecord getById(long id)
  {
    Cursor cursor = this.database.queryOrdered("photo_uploads", null, "_id = " + id, "_id");
    if (cursor == null)
      return null;
    try
    {
      // No matching row gives null, and the finally block still closes the cursor on this early
      // return.
      if (!cursor.moveToFirst())
        return null;
      ListenRecord record = new ListenRecord();
      fillFromCursor(record, cursor);
      return record;
    }
    catch (Exception e)
    {
      Logger.error(e);
      return null;
    }
    finally
    {
      cursor.close();
    }
  }

  public final boolean hasUserPhotoGroup()
  {
    AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
    // Without a logged-in uid no query runs and the answer is false.
    if (account.hasUid())
    {
      long uid = account.getUid();
      // True when at least one upload by this user has a photo group row of type 2.
      Cursor cursor = this.database.queryOrdered("photo_uploads , photo_group_list b", null, "jockey = " + uid + " AND photo_group_id = b._id AND b.type = " + 2, null);
      if (cursor != null)
      {
        try
        {
          if (cursor.getCount() > 0)
            return true;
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
    }
    return false;
  }

  public final ListenRecord getByPhotoGroupId(long photoGroupId)
  {
    // If several uploads share the group, the first row in _id order is returned.
    Cursor cursor = this.database.queryOrdered("photo_uploads", null, "photo_group_id = " + photoGroupId, "_id");
    if (cursor == null)
      return null;
    try
    {
      if (!cursor.moveToFirst())
        return null;
      ListenRecord record = new ListenRecord();
      fillFromCursor(record, cursor);
      return record;
    }
    catch (Exception e)
    {
      Logger.error(e);
      return null;
    }
    finally
    {
      cursor.close();
    }
  }

  public final void update(ListenRecord record)
  {
    ContentValues values = new ContentValues();
    // A zero in programId, currentSize, uploadStatus or jockeyId leaves that column unchanged, so
    // this method cannot set them back to 0, while photo_group_id and time_out are always written.
    // For example, a record with currentSize 0 and uploadStatus 4 sets upload_status to 4 and
    // keeps the stored current_size.
    if (record.programId != 0L)
      values.put("upload_id", Long.valueOf(record.programId));
    if (record.currentSize != 0)
      values.put("current_size", Integer.valueOf(record.currentSize));
    if (record.uploadStatus != 0)
      values.put("upload_status", Integer.valueOf(record.uploadStatus));
    if (record.jockeyId != 0L)
      values.put("jockey", Long.valueOf(record.jockeyId));
    values.put("photo_group_id", Long.valueOf(record.timestamp));
    values.put("time_out", Long.valueOf(record.timeout));
    // The row is matched by record.id, so the record must come from insert or from one of the
    // lookups.
    this.database.update("photo_uploads", values, "_id = " + record.id);
  }

  /**
   * Whether a picture picked for the program is still being uploaded (its photo group is keyed by
   * the program id).
   */
  public final boolean hasImage(long programId)
  {
    return getByListGroupId(programId) != null;
  }

  /**
   * The local file of the picture being uploaded for the program, or null.
   */
  public final String getImagePath(long programId)
  {
    ListenRecord record = getByListGroupId(programId);
    return record == null ? null : record.uploadPath;
  }

  public final ListenRecord getByListGroupId(long groupId)
  {
    // Finds the upload tied to the photo_group_list row with this group_id. No order is requested,
    // so with several matches the first row the database returns is used.
    Cursor cursor = this.database.queryOrdered("photo_uploads,photo_group_list b", null, "photo_group_id = b._id AND b.group_id = " + groupId, null);
    if (cursor == null)
      return null;
    try
    {
      if (!cursor.moveToFirst())
        return null;
      ListenRecord record = new ListenRecord();
      fillFromCursor(record, cursor);
      return record;
    }
    catch (Exception e)
    {
      Logger.error(e);
      return null;
    }
    finally
    {
      cursor.close();
    }
  }

  public final boolean hasPhotoInGroup(long groupId)
  {
    // False also covers a null cursor and a failed read, not only an empty result.
    Cursor cursor = this.database.queryOrdered("photo_uploads , photo_group_list b", null, "group_id = " + groupId + " AND photo_group_id = b._id AND type = " + 3, null);
    if (cursor != null)
    {
      try
      {
        if (cursor.getCount() > 0)
          return true;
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
    return false;
  }

  public final String getOriginalListStr(long groupId)
  {
    String originalListStr = null;
    // original_list_str is not a photo_uploads column, so it is read from the joined
    // photo_group_list row. Null comes back when nothing matches.
    Cursor cursor = this.database.queryOrdered("photo_uploads , photo_group_list b", null, "group_id = " + groupId + " AND photo_group_id = b._id AND type = " + 3, null);
    if (cursor != null)
    {
      try
      {
        if (cursor.moveToFirst())
          originalListStr = cursor.getString(cursor.getColumnIndex("original_list_str"));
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
    return originalListStr;
  }

  public final ListenRecord getByUploadId(long uploadId)
  {
    Cursor cursor = this.database.queryOrdered("photo_uploads", null, "upload_id = " + uploadId, "_id");
    if (cursor == null)
      return null;
    try
    {
      if (!cursor.moveToFirst())
        return null;
      ListenRecord record = new ListenRecord();
      fillFromCursor(record, cursor);
      return record;
    }
    catch (Exception e)
    {
      Logger.error(e);
      return null;
    }
    finally
    {
      cursor.close();
    }
  }

  public final List<ListenRecord> getUserPhotoUploads(long userId)
  {
    List<ListenRecord> records = new ArrayList<>();
    // A userId of 0 returns the empty list without querying, so callers always get a list.
    if (userId != 0L)
    {
      Logger.debug("PhotoUploadStorage getPhotoUploads userId=%s", new Object[] { Long.valueOf(userId) });
      // Rows whose upload_status is 32 or 8 are left out.
      Cursor cursor = this.database.queryOrdered("photo_uploads", null, "jockey = " + userId + " AND upload_status != " + 32 + " and upload_status != 8", "_id");
      if (cursor != null)
      {
        try
        {
          // moveToNext starts from before the first row, so every row is visited. If reading fails
          // partway, the rows read so far are still returned.
          while (cursor.moveToNext())
          {
            ListenRecord record = new ListenRecord();
            fillFromCursor(record, cursor);
            records.add(record);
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
    }
    return records;
  }

  public static final class PhotoUploadsTable
    implements TableDefinition
  {
    @Override
    public final String getTableName()
    {
      return "photo_uploads";
    }

    @Override
    public final String[] getCreateSql()
    {
      String[] statements = new String[1];
      // IF NOT EXISTS lets this run against a database that already has the table.
      statements[0] = "CREATE TABLE IF NOT EXISTS photo_uploads ( _id INTEGER PRIMARY KEY AUTOINCREMENT, upload_id INT, jockey INT, size INT, current_size INT, create_time INT, last_modify_time INT8, time_out INT8, upload_status INT, upload_path TEXT, width INT, height INT, formate TEXT, photo_group_id INT)";
      return statements;
    }

    /**
     * Nothing is migrated on a version change, so the table keeps the schema it was created with.
     */
    @Override
    public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion)
    {
    }
  }
}

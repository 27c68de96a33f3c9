/*
 * Persists the photos of a group in the photo_group_list table, each row holding a group id, list
 * id, type and original and thumbnail URL strings, with the auto-increment _id serving as local
 * id. Rows are added from raw JSON by insertList or from a PhotoItem by addGroup. fillFromCursor
 * maps a row back to a PhotoItem for every lookup, and deleteGroup removes one row by _id.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class PhotoGroupListStorage {
  public DbWrapper database;

  public PhotoGroupListStorage(DbWrapper database_) {
    database = database_;
  }
  
  /**
   * Stores the same JSON text as both original and thumbnail string, with list_id 0, which
   * getGalleryGroupList sorts after the rows with a non-zero list_id.
   */
  public final long insertList(long groupId, String json_photolist, int photoType) {
    ContentValues values = new ContentValues();
    values.put("group_id", groupId);
    values.put("list_id", 0);
    values.put("original_list_str", json_photolist);
    values.put("thumb_list_str", json_photolist);
    values.put("type", photoType);
    return database.insert("photo_group_list", values);
  }
  
  /**
   * Takes the list id and both URLs from the item, so info.photo, its original and its thumb must
   * be non-null.
   */
  public final long addGroup(PhotoItem info) {
	Logger.error("PhotoGroupListStorage addGroup id=%s", info.groupId);
	ContentValues values = new ContentValues();
	values.put("group_id", info.groupId);
	values.put("list_id", info.listId);
	values.put("original_list_str", info.photo.original.url);
	values.put("thumb_list_str", info.photo.thumb.url);
	values.put("type", info.type);
	return database.insert("photo_group_list", values);
  }
  
  /**
   * Columns are looked up by name, so the cursor must include these six columns but in any order.
   * A new ImageInfo replaces any existing photo before its URLs are filled.
   */
  private static void fillFromCursor(PhotoItem info, Cursor cursor) {
	info.groupId = cursor.getLong(cursor.getColumnIndex("group_id"));
	info.listId = cursor.getLong(cursor.getColumnIndex("list_id"));
	info.localId = cursor.getLong(cursor.getColumnIndex("_id"));
	info.type = cursor.getInt(cursor.getColumnIndex("type"));
	info.photo = new ImageInfo();
	info.photo.original.url = cursor.getString(cursor.getColumnIndex(
			"original_list_str"));
	info.photo.thumb.url = cursor.getString(cursor.getColumnIndex(
			"thumb_list_str"));
  }
  
  public final PhotoItem getById(long id) {
	// Returns the row whose local _id equals id, or null when none exists or the query fails.
	Cursor cursor = database.queryOrdered(
	  "photo_group_list", new String[]{}, "_id = " + id, null);
	try {
	  if (cursor != null) {
	    if (cursor.moveToFirst()) {
	      PhotoItem info = new PhotoItem();
	      fillFromCursor(info, cursor);
	      return info;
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
  
  public final PhotoItem getByGroupAndList(long groupId, long listId) {
	// If several rows share this group and list id, only the first one the cursor returns is used.
	Cursor cursor = database.queryOrdered(
	  "photo_group_list", new String[]{}, 
	  "group_id = "+groupId+" AND list_id = " + listId, null);
	try {
	  if (cursor != null) {
	    if (cursor.moveToNext()) {
	      PhotoItem info = new PhotoItem();
	      fillFromCursor(info, cursor);
	      return info;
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
  
  public final List<PhotoItem> getGalleryGroupList(long groupId) {
  	Logger.error("PhotoGroupListStorage getGalleryGroupList groupId=%s", groupId);
	List<PhotoItem> resultList = new ArrayList<PhotoItem>(); // 存储结果
    // Two passes: first rows with a non-zero list_id, then rows with list_id 0, each in ascending
    // _id order and limited to types 1 and 2. For example, rows _id 1 (list 0), 2 (list 5) and 3
    // (list 7) come back as 2, 3, 1.
    Cursor mainListCursor = database.queryOrdered(
    	"photo_group_list", new String[]{}, 
    	"group_id = " + groupId + " AND list_id!=0  AND (type = 1 or type = 2) ",
    	"_id asc");
    try {
      if (mainListCursor != null) {
        while (mainListCursor.moveToNext()) {
          PhotoItem obj = new PhotoItem();
          fillFromCursor(obj, mainListCursor);
          resultList.add(obj);
        }
      }
    } catch (Exception e) {
      // A failure here is logged and the second pass still runs, so the result may hold only the
      // list_id 0 rows.
      Logger.error(e);
    } finally {
      if (mainListCursor != null) {
      	mainListCursor.close();
      }
    }
    
    Cursor cursor = database.queryOrdered(
    	"photo_group_list", new String[]{}, 
    	"group_id = " + groupId + " AND list_id==0  AND (type = 1 or type = 2) ",
    	"_id asc");
    try {
      if (cursor != null) {
        while (cursor.moveToNext()) {
          PhotoItem obj = new PhotoItem();
          fillFromCursor(obj, cursor);
          resultList.add(obj);
        }
      }
    } catch (Exception e) {
      Logger.error(e);
    } finally {
      if (cursor != null) {
      	cursor.close();
      }
    }
	return resultList;
  }
  
  public final int deleteGroup(long id) {
	Logger.error("PhotoGroupListStorage delete id=%s", id);
	// Deletes by local _id, not by group_id.
	return database.delete("photo_group_list", "_id = "+id);
  }

	public static final class PhotoGroupListTable implements TableDefinition {
	
	  @Override
	  public final String[] getCreateSql() {
	    // The composite index matches the lookups that filter on both group_id and list_id.
	    return new String[]{"CREATE TABLE IF NOT EXISTS photo_group_list(" +
	      " _id INTEGER PRIMARY KEY AUTOINCREMENT, group_id INT8, list_id " +
	      "INT8, original_list_str TEXT, thumb_list_str TEXT, type INT" +
	      ")", "CREATE INDEX group_list_id_index_on_photo_group_list ON " +
	      "photo_group_list (group_id,list_id)"};
	  }
	
	  @Override
	  public final String getTableName() {
	    return "photo_group_list";
	  }
	
	  @Override
	  public final void onUpgrade(DbWrapper database, int from, int to) {
	  }
	}
}

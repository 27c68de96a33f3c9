/*
 * Keeps the group_list table, where each row links a group id to a list id, tagged with an item
 * type, a reverse flag and a read flag. Write methods insert rows through addItem. The batch
 * adders also pass the full records to other stores reached through the LizhiCore singleton. Read
 * methods filter by group and type, keep insertion order with "rowid asc", and turn list ids into
 * model objects through those same stores, skipping any that are not found. The nested
 * GroupListTable supplies the create SQL and step-by-step migrations for the table.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ListenRecord;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupListStorage
{
  /**
   * Wrapper through which every query, insert and delete in this class runs.
   */
  public DbWrapper db;

  public GroupListStorage(DbWrapper db)
  {
    this.db = db;
  }

  /**
   * True when any type-8 row exists for this group and list id; the reverse flag is not filtered,
   * so a row with either value counts. The cursor is closed in the finally block even on the early
   * return.
   */
  private boolean existsInGroup(long groupId, long listId) {
    String str = "group_id = " + groupId + " AND item_type = " + 8 + " AND list_id = " + listId;
    Cursor cursor = this.db.queryOrdered("group_list", null, str, null);
    try
    {
      if (cursor != null)
        if (cursor.getCount() > 0) {
          return true;
        }
      return false;
    }
    finally {
      if (cursor != null)
        cursor.close();
    }
  }

  /**
   * Counts rows matching group, type and reverse flag; returns 0 when the query gives no cursor or
   * getCount throws (the error is logged).
   */
  public final int countItems(long groupId, int type, boolean desc)
  {
    // Booleans are written into the SQL as 1 or 0, e.g. desc=true gives "item_reverse = 1".
    String str = "group_id = " + groupId + " AND item_type = " + type + " AND item_reverse = " + (desc ? 1 : 0);
    Cursor cursor = this.db.queryOrdered("group_list", new String[] { "list_id" }, str, null);
    if (cursor != null) {
      try
      {
        return cursor.getCount();
      }
      catch (Exception e)
      {
        Logger.error(e);
      }
      finally {
        cursor.close();
      }
    }
    return 0;
  }

  public final List<Program> getPrograms(long groupId) {
    ArrayList<Program> list = new ArrayList<>();
    // With all columns selected, index 1 is list_id in the layout from getCreateSql, and it is
    // read as a program id; programs missing from the program store are skipped, so the list can
    // be shorter than the row count.
    Cursor cursor = this.db.queryOrdered("group_list", null, "group_id = " + groupId + " and " + "item_type" + " = " + 3, "rowid asc");
    try
    {
      if (cursor != null)
        for (int i = 0; i < cursor.getCount(); i++)
          if (cursor.moveToPosition(i)) {
            Program program = LizhiCore.getInstance().programStorage.getProgram(cursor.getLong(1));
            if (program != null)
              list.add(program);
          }
    }
    finally
    {
      if (cursor != null)
        cursor.close();
    }
    return list;
  }

  /**
   * Returns list ids for non-reverse rows only, in insertion order; if reading throws, the error
   * is logged and the ids read so far are returned.
   */
  public final List<Long> getListIds(long groupId, int type)
  {
    ArrayList<Long> list = new ArrayList<>();
    Cursor cursor = this.db.queryOrdered("group_list", new String[] { "list_id" }, "group_id = " + groupId + " AND item_type = " + type + " AND item_reverse = " + 0, "rowid asc");
    if (cursor != null)
      try
      {
        while (cursor.moveToNext()) {
          list.add(Long.valueOf(cursor.getLong(0)));
        }
        return list;
      }
      catch (Exception e)
      {
        Logger.error(e);
      }
      finally {
        if (cursor != null)
          cursor.close();
      }
    return list;
  }

  public final List<Long> getProgramIds(long groupId, String order)
  {
    ArrayList<Long> list = new ArrayList<>();
    // Joins on list_id = programs.id, so only type-8 rows with a matching program row appear;
    // order is passed in as a raw ORDER BY clause such as "createTime DESC".
    Cursor cursor = this.db.queryOrdered("group_list, programs", new String[] { "programs.*" }, "group_id = " + groupId + " AND item_type = " + 8 + " AND item_reverse = " + 0 + " AND list_id = programs.id", order);
    if (cursor != null)
      try
      {
        for (int i = 0; i < cursor.getCount(); i++)
          if (cursor.moveToPosition(i)) {
            list.add(Long.valueOf(cursor.getLong(cursor.getColumnIndex("id"))));
          }
        return list;
      }
      finally
      {
        if (cursor != null) {
          cursor.close();
        }
      }
    return list;
  }
  /**
   * Inserts exactly one row per call with no duplicate check; read goes into the read_falg column,
   * which isItemRead compares against 1.
   */
  public final void addItem(long groupId, long listId, int type, boolean desc, int read) {
    ContentValues values = new ContentValues();
    values.put("group_id", Long.valueOf(groupId));
    values.put("list_id", Long.valueOf(listId));
    values.put("item_type", Integer.valueOf(type));
    values.put("item_reverse", Boolean.valueOf(desc));
    values.put("read_falg", Integer.valueOf(read));
    this.db.insert("group_list", values);
  }

  public final void addLives(long groupId, List<ProtoMessages2.ChatRecord> records)
  {
    Iterator<ProtoMessages2.ChatRecord> iterator = records.iterator();

    while (iterator.hasNext())
    {
      ProtoMessages2.ChatRecord chatRecord = iterator.next();
      // Each live is stored as type 9 keyed by its timeMillis, then the full record is saved to
      // the live store.
      addItem(groupId, chatRecord.timeMillis, 9, false, 0);
      LizhiCore.getInstance().liveStorage.addLive(chatRecord);
    }
  }

  public final void addPrograms(long groupId, List<Program> programs)
  {
    Iterator<Program> iterator = programs.iterator();
    while (iterator.hasNext()) {
      Program program = iterator.next();
      // Programs are stored as non-reverse type-3 rows keyed by programId.
      addItem(groupId, program.programId, 3, false, 0);
    }
  }

  /**
   * Adds a type-3 row keyed by each event's createTime, using the given reverse flag. When the
   * event carries a config, that config is saved as a radio, then its user items if it has any,
   * then the program keyed by the config's seqId.
   */
  public final void addProgramDetails(long groupId, List<ProtoMessages2.Event> events, boolean isReverse) {
    Iterator<ProtoMessages2.Event> iterator = events.iterator();

    while (iterator.hasNext())
    {
      ProtoMessages2.Event event = iterator.next();
      addItem(groupId, event.createTime, 3, isReverse, 0);
      if (event.hasConfig()) {
        ProtoMessages2.Item item = event.config;
        LizhiCore.getInstance().storage.saveRadio(item);
        if (item.getItemsCount() > 0)
          LizhiCore.getInstance().itemStorage.addUserProtos(item.items);
        LizhiCore.getInstance().programStorage.addProgram(event.config.seqId, event);
      }
    }
  }

  /**
   * Zero group or list ids return false without querying; otherwise true only when a type-8 row
   * has read flag 1, which addSubscribeUpdate writes.
   */
  public final boolean isItemRead(long groupId, long listId) {
    boolean bool = false;
    if ((groupId != 0L) && (listId != 0L)) {
      String str = "group_id = " + groupId + " and item_type" + " = " + 8 + " and " + "list_id" + " = " + listId + " and " + "read_falg" + " = " + 1;
      Cursor cursor = this.db.queryOrdered("group_list", null, str, null);
      try
      {
        if (cursor != null)
          if (cursor.getCount() > 0)
            bool = true;
      }
      finally
      {
        if (cursor != null)
          cursor.close();
      }
    }

    return bool;
  }
  /**
   * Returns the number of rows that db.delete reports as removed.
   */
  public final int removeItems(long groupId, int type, boolean desc) {
    return this.db.delete("group_list", "group_id = " + groupId + " AND item_type = " + type + " AND item_reverse = " + (desc ? 1 : 0));
  }

  /**
   * The user's own programs that are published (item type 10) and those uploaded but not yet
   * published (item type 11), listed under the user id; each call replaces the whole list.
   */
  public final void setPublishedPrograms(long uid, List<Long> programIds) {
    replaceItems(uid, 10, programIds);
  }

  public final void setUploadedPrograms(long uid, List<Long> programIds) {
    replaceItems(uid, 11, programIds);
  }

  /**
   * Removes the old non-reverse rows of this type first, then inserts the new ids in list order,
   * so rowid order matches the given list; an empty list just clears the entries.
   */
  private void replaceItems(long groupId, int type, List<Long> listIds) {
    removeItems(groupId, type, false);
    for (Long listId : listIds) {
      addItem(groupId, listId, type, false, 0);
    }
  }

  /**
   * For each progress entry, adds a type-7 row keyed by its timestamp and builds a type-1
   * PhotoItem for the group. If the photo store already holds an entry for the same group and list
   * id, the new item is added first, any listen record tied to the old localId is pointed at the
   * new id, and only then is the old entry deleted.
   */
  public final void addGalleryItems(long groupId, List<ProtoMessages2.PlayProgress> playProgresses) {
    Logger.info("GroupListStorage addGroupGalleryListNoTran");
    for (ProtoMessages2.PlayProgress playProgress : playProgresses) {
      addItem(groupId, playProgress.timestamp, 7, false, 0);
      Logger.info("GroupListStorage addGroupGalleryListNoTran pid=%s", playProgress.timestamp);
      PhotoItem photoItem = new PhotoItem(playProgress);
      photoItem.groupId = groupId;
      photoItem.type = 1;
      PhotoItem existingItem = LizhiCore.getInstance().photoStorage.getByGroupAndList(photoItem.groupId, photoItem.listId);
      if (existingItem != null) {
        Logger.info("GroupListStorage addGroupGalleryListNoTran uploadPicture!=null,localId=%s", existingItem.localId);
        ListenRecord listenRecord = LizhiCore.getInstance().listenRecordStorage.getByPhotoGroupId(existingItem.localId);
        if (listenRecord != null) {
          Logger.info("GroupListStorage addGroupGalleryListNoTran photoUpload!=null,photoUpload=%s", listenRecord.toString());
          long newId = LizhiCore.getInstance().photoStorage.addGroup(photoItem);
          Logger.info("GroupListStorage addGroupGalleryListNoTran groupId=%s", newId);
          // The listen record takes the id returned by addGroup, so it follows the new row before
          // the old one is deleted.
          listenRecord.timestamp = newId;
          LizhiCore.getInstance().listenRecordStorage.update(listenRecord);
        } else {
          Logger.info("GroupListStorage addGroupGalleryListNoTran photoUpload==null");
          LizhiCore.getInstance().photoStorage.addGroup(photoItem);
        }
        Logger.info("GroupListStorage addGroupGalleryListNoTran delete uploadPicture.localId=%s", existingItem.localId);
        LizhiCore.getInstance().photoStorage.deleteGroup(existingItem.localId);
      } else {
        Logger.info("GroupListStorage addGroupGalleryListNoTran uploadPicture==null");
        LizhiCore.getInstance().photoStorage.addGroup(photoItem);
      }
    }
  }

  /**
   * Each header becomes a type-4 row keyed by its timestamp and is saved to the album store under
   * the listId argument, not the group id.
   */
  public final void addRadioItems(long groupId, long listId, List<ProtoMessages2.Header3> headers)
  {
    Iterator<ProtoMessages2.Header3> iterator = headers.iterator();

    while (iterator.hasNext())
    {
      ProtoMessages2.Header3 header = iterator.next();
      addItem(groupId, header.timestamp, 4, false, 0);
      LizhiCore.getInstance().albumStorage.saveAlbumProto(listId, header);
    }
  }

  /**
   * Deletes every row for this group and list id with the given reverse flag, whatever its item
   * type.
   */
  public final void removeItem(long groupId, long listId, boolean isReverse) {
    String str = "group_id = " + groupId + " AND list_id = " + listId + " AND item_reverse = " + (isReverse ? 1 : 0);
    this.db.delete("group_list", str);
  }

  public final List<Radio3> getRadios(long groupId) {
    ArrayList<Radio3> list = new ArrayList<>();
    String str = "group_id = " + groupId + " and " + "item_type" + " = " + 6;
    // Type-6 rows are resolved through contributionDao using list_id at column 1; ids with no
    // stored contribution are skipped.
    Cursor cursor = this.db.queryOrdered("group_list", null, str, "rowid asc");
    try
    {
      if (cursor != null)
        for (int i = 0; i < cursor.getCount(); i++)
          if (cursor.moveToPosition(i)) {
            Radio3 radio = LizhiCore.getInstance().contributionDao.getContribution(cursor.getLong(1));
            if (radio != null)
              list.add(radio);
          }
    }
    finally {
      if (cursor != null)
        cursor.close();
    }
    return list;
  }

  /**
   * Does nothing when a type-8 row already exists. Otherwise inserts one with read flag 1 and
   * reverse 0; isReverse only decides whether the group is trimmed afterwards.
   */
  public final void addSubscribeUpdate(long groupId, long listId, boolean isReverse)
  {
    if (existsInGroup(groupId, listId)) {
      Logger.debug(" yks addGroupSubscribeUpdateProgram fail its exists");
      return;
    }
    addItem(groupId, listId, 8, false, 1);
    if (isReverse) {
      // Ids come newest first by createTime, so positions from 1000 onward are the oldest; e.g.
      // 1005 ids cause five deletes, for indices 1000 to 1004.
      List<Long> programIds = LizhiCore.getInstance().sRequestQueue.getProgramIds(groupId, "createTime DESC");
      int length = programIds.size();
      // keep only the newest 1000 entries of the group
      if (length > 1000)
        for (int i = 1000; i < length; i++) {
          long l = programIds.get(i).longValue();
          DbWrapper database = this.db;
          String str = "group_id = " + groupId + " AND list_id = " + l + " AND item_type = " + 8;
          database.delete("group_list", str);
        }
    }
  }

  public static final class GroupListTable
    implements TableDefinition
  {
    @Override
    public final String getTableName()
    {
      return "group_list";
    }

    /**
     * Each step runs only when newVersion is past it, so an upgrade stops at its target; a failing
     * step is logged and the next one still runs. For example, 5 to 22 rebuilds the table, then
     * adds item_reverse, then read_falg.
     */
    @Override
    public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion)
    {
      Logger.debug("Table %s update version from %s to %s", new Object[] { "group_list", Integer.valueOf(oldVersion), Integer.valueOf(newVersion) });
      // cases fall through so that every later migration step runs as well
      switch (oldVersion)
      {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        if (newVersion > 7) {
          try {
            // The rebuild copies only group_id, list_id and item_type, in rowid order, so
            // insertion order survives.
            db.execSql("ALTER TABLE group_list RENAME TO group_list_01");
            // The old index is dropped because the new table reuses the same index name.
            db.execSql("DROP INDEX IF EXISTS group_id_index_on_group_list");
            db.execSql("CREATE TABLE IF NOT EXISTS group_list( group_id INT8, list_id INT8, item_type INT)");
            db.execSql("CREATE INDEX group_id_index_on_group_list ON group_list (group_id)");
            db.execSql("INSERT INTO group_list(group_id, list_id, item_type) SELECT group_id, list_id, item_type FROM group_list_01 ORDER BY rowid asc");
            db.execSql("DROP TABLE IF EXISTS group_list_01");
          }
          catch (Exception e) {
            Logger.error(e);
          }
        }
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
        if (newVersion > 20)
          try {
            db.execSql("ALTER TABLE group_list ADD COLUMN item_reverse INT");
            // Existing rows get 0 so queries filtering "item_reverse = 0" still match them; NULL
            // would not match.
            db.execSql("UPDATE group_list SET item_reverse = 0");
          }
          catch (Exception e)
          {
            Logger.error(e);
          }
      case 21:
        if (newVersion > 21)
          try {
            // Older rows keep NULL here, so isItemRead, which checks for 1, treats them as unread.
            db.execSql("ALTER TABLE group_list ADD COLUMN read_falg INT");
          }
          catch (Exception e)
          {
            Logger.error(e);
          }
        break;
      // Versions outside 1 to 21 have no migration steps.
      default:
        return;
      }
    }

    @Override
    public final String[] getCreateSql()
    {
      // The fresh schema matches the result of running all migrations, including the same index
      // name.
      return new String[] { "CREATE TABLE IF NOT EXISTS group_list( group_id INT8, list_id INT8, item_type INT, item_reverse INT ,read_falg INT )", "CREATE INDEX group_id_index_on_group_list ON group_list (group_id)" };
    }
  }
}

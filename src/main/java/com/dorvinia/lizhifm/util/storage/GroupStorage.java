/*
 * Stores groups in the "groups" table under the key (id, type, reverse) and reads them back as
 * Group objects, with the reverse column shown as pinned and long_list_stamp as createTime. Every
 * write uses replace, so a row with the same key is overwritten. Each insert of a type-3 group
 * also records its list stamp in an in-memory map. GroupTable supplies the schema and migrations
 * that moved the key from id to (id, type) and then to (id, type, reverse).
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.Group;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.HashMap;
import java.util.Map;

public final class GroupStorage
{
  /**
   * Map from group id to list stamp, filled only for type-3 groups on each insert or save;
   * insertLongStampGroup stores 0.
   */
  private Map<Long, Integer> listStamps = new HashMap<>();

  private DbWrapper db;

  public GroupStorage(DbWrapper db)
  {
    this.db = db;
  }

  /**
   * Filters on id and type only, so when both reverse rows exist, whichever the cursor returns
   * first is used.
   */
  public final Group getGroup(long groupId, int type) {
    return queryGroup("id = " + groupId + " AND type = " + type);
  }

  public final Group getGroupWithReverse(long groupId, int type, boolean reverse) {
    String reversePart = " AND reverse = " + (reverse ? 1 : 0);
    return queryGroup("id = " + groupId + " AND type = " + type + reversePart);
  }

  /**
   * Filters on id and reverse flag, matching any type.
   */
  public final Group getReverseGroup(long groupId, boolean reverse)
  {
    return queryGroup("id = " + groupId + " AND reverse = " + (reverse ? 1 : 0));
  }

  /**
   * Reads only the first matching row. Returns null when there is no row, no cursor, or reading
   * fails (the error is logged).
   */
  private Group queryGroup(String selection) {
    Cursor cursor = this.db.queryOrdered("groups", null, selection, null);
    if (cursor == null)
      return null;
    try {
      if (cursor.moveToFirst()) {
        Group group = new Group();
        group.id = cursor.getLong(cursor.getColumnIndex("id"));
        group.title = cursor.getString(cursor.getColumnIndex("title"));
        group.groupStamp = cursor.getInt(cursor.getColumnIndex("group_stamp"));
        group.listStamp = cursor.getInt(cursor.getColumnIndex("list_stamp"));
        group.createTime = cursor.getLong(cursor.getColumnIndex("long_list_stamp"));
        group.type = cursor.getInt(cursor.getColumnIndex("type"));
        group.index = cursor.getInt(cursor.getColumnIndex("page_index"));
        group.pinned = (cursor.getInt(cursor.getColumnIndex("reverse")) == 1);
        return group;
      }
    }
    catch (Exception e)
    {
      Logger.error(e);
    }
    finally {
      if (cursor != null)
        cursor.close();
    }
    return null;
  }

  /**
   * Sets one integer column named by field; a type of 0 or below drops the type filter, so every
   * row of that id with the given reverse flag is updated.
   */
  public final void updateGroupField(long groupId, int type, String field, int value, boolean isReverse) {
    String str = "";
    if (type > 0)
      str = " AND type = " + type;
    ContentValues values = new ContentValues();
    values.put(field, Integer.valueOf(value));
    this.db.update("groups", values, "id = " + groupId + str + " AND reverse = " + (isReverse ? 1 : 0));
  }

  /**
   * long_list_stamp is not set, and replace writes a whole new row, so an earlier value in that
   * column is lost.
   */
  public final void insertGroup(long groupId, String title, int stamp, int listStamp, int type, int index, boolean reverse) {
    ContentValues values = new ContentValues();
    values.put("id", Long.valueOf(groupId));
    values.put("title", title);
    values.put("group_stamp", Integer.valueOf(stamp));
    values.put("list_stamp", Integer.valueOf(listStamp));
    values.put("type", Integer.valueOf(type));
    values.put("page_index", Integer.valueOf(index));
    values.put("reverse", Boolean.valueOf(reverse));
    if (type == 3) {
      this.listStamps.put(Long.valueOf(groupId), Integer.valueOf(listStamp));
    }
    this.db.replace("groups", null, values);
  }

  /**
   * Writes group_stamp 0 and reverse false, and leaves list_stamp unset.
   */
  public final void insertLongStampGroup(long groupId, String title, long longListStamp, int type, int index) {
    ContentValues values = new ContentValues();
    values.put("id", Long.valueOf(groupId));
    values.put("title", title);
    values.put("group_stamp", Integer.valueOf(0));
    values.put("long_list_stamp", Long.valueOf(longListStamp));
    values.put("type", Integer.valueOf(type));
    values.put("page_index", Integer.valueOf(index));
    values.put("reverse", Boolean.valueOf(false));
    if (type == 3) {
      this.listStamps.put(Long.valueOf(groupId), Integer.valueOf(0));
    }
    this.db.replace("groups", null, values);
  }

  /**
   * Writes every column that queryGroup reads, so a Group survives a save and reload unchanged.
   */
  public final void saveGroup(Group group) {
    ContentValues values = new ContentValues();
    values.put("id", Long.valueOf(group.id));
    values.put("title", group.title);
    values.put("group_stamp", Integer.valueOf(group.groupStamp));
    values.put("list_stamp", Integer.valueOf(group.listStamp));
    values.put("long_list_stamp", Long.valueOf(group.createTime));
    values.put("type", Integer.valueOf(group.type));
    values.put("page_index", Integer.valueOf(group.index));
    values.put("reverse", Boolean.valueOf(group.pinned));
    if (group.type == 3) {
      this.listStamps.put(Long.valueOf(group.id), Integer.valueOf(group.listStamp));
    }
    this.db.replace("groups", null, values);
  }

  public static final class GroupTable
    implements TableDefinition
  {
    @Override
    public final String getTableName()
    {
      return "groups";
    }

    /**
     * Steps: up to 14, rebuild with key (id, type), keeping five columns; 15, add page_index; up
     * to 17, add long_list_stamp; up to 20, rebuild from getCreateSql with reverse set to 0. A
     * failing step is logged and later steps still run; e.g. 16 to 21 adds long_list_stamp, then
     * rebuilds.
     */
    @Override
    public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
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
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
        if (newVersion > 14) {
          try {
            db.execSql("ALTER TABLE groups RENAME TO groups_01");
            db.execSql("CREATE TABLE IF NOT EXISTS groups( id INTEGER, title TEXT, group_stamp INT, list_stamp INT, type INT, PRIMARY KEY(id, type))");
            db.execSql("CREATE INDEX id_index_on_groups ON groups (id)");
            db.execSql("INSERT INTO groups(id, title, group_stamp, list_stamp, type) SELECT id, title, group_stamp, list_stamp, type FROM groups_01 ORDER BY rowid asc");
            db.execSql("DROP TABLE IF EXISTS groups_01");
          } catch (Exception e) {
            Logger.error(e);
          }
        }
      case 15:
        if (newVersion > 15)
          try {
            db.execSql("ALTER TABLE groups ADD COLUMN page_index INT");
          } catch (Exception e) {
            Logger.error(e);
          }
      case 16:
      case 17:
        if (newVersion > 17) {
          try {
            db.execSql("ALTER TABLE groups ADD COLUMN long_list_stamp INT");
          }
          catch (Exception e) {
            Logger.error(e);
          }
        }
      case 18:
      case 19:
      case 20:
        if (newVersion > 20) {
          try {
            // The index is dropped first because getCreateSql creates it again under the same
            // name.
            db.execSql("DROP INDEX id_index_on_groups");
            db.execSql("ALTER TABLE groups RENAME TO groups_01");
            for (String createSql : getCreateSql())
              db.execSql(createSql);
            db.execSql("INSERT INTO groups(id, title, group_stamp, list_stamp, type, page_index, long_list_stamp, reverse) SELECT id, title, group_stamp, list_stamp, type, page_index, long_list_stamp, 0 FROM groups_01 ");
            db.execSql("DROP TABLE groups_01");
          }
          catch (Exception e)
          {
            Logger.error(e);
          }
        }

      default:
        return;
      }
    }

    @Override
    public final String[] getCreateSql() {
      // Because reverse is part of the key, the same id and type can hold two rows, one per flag
      // value.
      return new String[] { "CREATE TABLE IF NOT EXISTS groups( id INTEGER, title TEXT, group_stamp INT, list_stamp INT, type INT,page_index INT,long_list_stamp INT, reverse INT, PRIMARY KEY(id, type, reverse))", "CREATE INDEX id_index_on_groups ON groups (id)" };
    }
  }
}

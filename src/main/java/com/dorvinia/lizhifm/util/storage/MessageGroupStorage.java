/*
 * Keeps a group_id to list_id mapping in the message_group_list table, indexed on group_id, and
 * looks up the list id of a group among rows whose item_type is 1.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 消息分组存储
 * 
 */
public final class MessageGroupStorage {

	/**
	 * The Class MessageGroupTable.
	 */
	public static final class MessageGroupTable implements TableDefinition {
		public MessageGroupTable() {

		}

		@Override
		public final String getTableName() {
			return "message_group_list";
		}

		@Override
		public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion) {

		}

		@Override
		public final String[] getCreateSql() {
			return new String[] {
					"CREATE TABLE IF NOT EXISTS message_group_list(" + " group_id INT8" + ", list_id INT8"
							+ ", item_type INT)",
					
					"CREATE INDEX group_id_index_on_message_group_list ON message_group_list (group_id)"
				
			};
		}
	}

	public DbWrapper database;

	/**
	 * 构造.
	 * 
	 * @param wrapper
	 *            the wrapper
	 */
	public MessageGroupStorage(DbWrapper wrapper) {
		database = wrapper;
	}


	public final Long getListId(long group_id) {

		// Only list_id is selected, so getLong(0) reads it; if several rows match, only the first
		// one is used.
		Cursor some = database.queryOrdered("message_group_list",new String[] {"list_id"}, "group_id = " + group_id+" AND item_type = 1", null);
		if (some != null) {
			try {
				if (some.moveToNext()) {
					return some.getLong(0);
				}

			} catch (Exception e) {
				Logger.error(e);
			} finally {
				if (some != null)
					some.close();
			}
		}
		// 0 means no list: it is returned when no row matches, when the cursor is null, or when
		// reading throws.
		return 0L;

	}

}

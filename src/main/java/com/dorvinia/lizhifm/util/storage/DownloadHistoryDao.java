/*
 * Records downloaded program ids in a single-column download_history table and answers whether a
 * given id is present.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 下载历史数据库操作对象
 * 
 */
public final class DownloadHistoryDao {

	public DbWrapper db;
	
	public DownloadHistoryDao(DbWrapper database) {
		db = database;
	}
	
	/**
	 * 建表函数
	 *
	 */
	public static final class DownloadHistoryTable implements TableDefinition {

		@Override
		public String[] getCreateSql() {
			String[] sql = {"CREATE TABLE IF NOT EXISTS download_history ( "
					+ "progam_id INTEGER PRIMARY\u3000KEY " + ")" };
			
			return sql;
		}

		@Override
		public String getTableName() {
			return "download_history";
		}

		@Override
		public void onUpgrade(DbWrapper mDb, int oldVersion, int newVersion) {
			// No migration steps; the table stays as it is.
			return;
		}
	}
	

	
	/**
	 * 根据programId判断是否已经下载
	 * @param programId 节目id
	 * @return 是否已下载
	 */
	public  boolean hasDownloadHistory(long programId) {
		// Any row with this id counts; a failing query or read is logged and reported as false.
		Cursor cursor = db.queryOrdered("download_history", new String[] {"*"}, 
				"progam_id = " + programId,null);
		boolean has = false;
		try {
			if (cursor.getCount() > 0) {
				has = true;
			}
		}catch (Exception e) {
			Logger.error(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return has;
	}
	
}

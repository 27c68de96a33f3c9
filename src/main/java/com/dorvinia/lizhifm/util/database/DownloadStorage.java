/*
 * Stores offline download records in the downloads table and reads them back as Download objects.
 * insertDownload turns a Download into column values and writes the new row id onto the object.
 * getAllDownloads rebuilds objects from every row, keeps only those whose file still exists and
 * deletes the rest through deleteDownload. Deleting a download also removes its radio from the
 * radios table once no download row refers to that radio, so this class and RadioStorage share the
 * data storage reached through LizhiCore.
 */
package com.dorvinia.lizhifm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.DbWrapper;
import com.dorvinia.lizhifm.util.storage.TableDefinition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载缓存
 * 
 */
public final class DownloadStorage {

	private final DbWrapper db;

	public static final class DownloadSchema implements TableDefinition {

		@Override
		public String getTableName() {
			return "downloads";
		}

		@Override
		public String[] getCreateSql() {
			String sql = "CREATE TABLE IF NOT EXISTS downloads ( "
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "program_id INT, "
					+ "radio_id INT, "
					+ "name TEXT, "
					+ "jockey INT, "
					+ "user_id INT, "
					+ "duration INT, "
					+ "create_time INT, "
					+ "file TEXT, "
					+ "formate TEXT, "
					+ "samplerate INT, "
					+ "bitrate INT, "
					+ "stereo INT, "
					+ "size INT, "
					+ "current_size INT, "
					+ "fake_download_url TEXT, "
					+ "real_download_url TEXT, "
					+ "last_modify_time INT8, "
					+ "download_status INT, "
					+ "download_path TEXT, "
					+ "is_marked_played INT,"
					+ "shareUrl TEXT,"
					+ "image_url TEXT,"
					+ "from_type INT"
					+ ")";

			// Indexes program_id; both statements are returned together so the table is created
			// before its index.
			String index = "CREATE INDEX IF NOT EXISTS  program_id_index_on_download ON downloads ( program_id )";
			return new String[] { sql, index };
		}

		/**
		 * Upgrades leave the downloads table unchanged.
		 */
		@Override
		public void onUpgrade(DbWrapper db, int old_version, int new_version) {
		}

	}

	public DownloadStorage(DbWrapper db) {
		this.db = db;
	}

	/**
	 * Returns 0 for a null download, otherwise whatever db.insert returns, which is also written
	 * to down.id. Column names do not all match the fields: shareUrl holds imageUri, image_url
	 * holds remark and from_type holds retryCount, and getAllDownloads reads them back the same
	 * way, so both methods must change together.
	 */
	public long insertDownload(Download down) {
		if (down == null) {
			return 0;
		}

		ContentValues values = new ContentValues();
		values.put("program_id", down.programId);
		values.put("radio_id", down.radioId);
		values.put("name", down.name);
		values.put("jockey", down.jockeyId);
		values.put("duration", down.duration);
		values.put("create_time", down.createTime);
		values.put("file", down.file);
		values.put("formate", down.format);
		values.put("samplerate", down.sampleRate);
		values.put("bitrate", down.bitRate);
		values.put("stereo", (down.stereo ? 1 : 0));
		values.put("fake_download_url", down.fakeDownloadUrl);
		// realDownloadUrl must be non-null here. Only the first run of cdn, digits and a dot is
		// replaced, so a host cdn12.x becomes cdn.x, while a host already named cdn.x has no
		// digits to match and is left alone.
		values.put("real_download_url",  down.realDownloadUrl.replaceFirst("cdn\\d+\\.", "cdn."));//去掉下载url中cdn的编号
		values.put("size", down.size);
		values.put("current_size", down.currentSize);
		values.put("last_modify_time", down.lastModifyTime);
		values.put("download_status", down.downloadStatus);
		values.put("download_path", down.downloadPath);
		values.put("shareUrl", down.imageUri);
		values.put("image_url", down.remark);
		values.put("from_type", down.retryCount);

		down.id = this.db.insert("downloads", values);
		return down.id;
	}

	public List<Download> getAllDownloads() {
		List<Download> downloads = new ArrayList<Download>();
		Cursor cursor = this.db.rawQuery("SELECT * FROM downloads", null);
		if (cursor == null) {
			return downloads;
		}

		try {
			Download down = null;
			// Rows are visited by position; each Download is built fully before the file check
			// decides whether it is kept.
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				down = new Download();
				down.id = cursor.getLong(cursor.getColumnIndex("_id"));
				down.programId = cursor.getLong(cursor
						.getColumnIndex("program_id"));
				down.radioId = cursor
						.getLong(cursor.getColumnIndex("radio_id"));
				down.name = cursor.getString(cursor.getColumnIndex("name"));
				down.jockeyId = cursor.getLong(cursor.getColumnIndex("jockey"));
				down.duration = cursor.getInt(cursor.getColumnIndex("duration"));
				down.createTime = cursor.getInt(cursor
						.getColumnIndex("create_time"));
				down.file = cursor.getString(cursor.getColumnIndex("file"));
				down.format = cursor.getString(cursor.getColumnIndex("formate"));
				down.sampleRate = cursor.getInt(cursor
						.getColumnIndex("samplerate"));
				down.bitRate = cursor.getInt(cursor.getColumnIndex("bitrate"));
				down.stereo = (cursor.getInt(cursor.getColumnIndex("stereo")) == 1) ? true
						: false;
				down.size = cursor.getInt(cursor.getColumnIndex("size"));
				down.currentSize = cursor.getInt(cursor
						.getColumnIndex("current_size"));
				down.fakeDownloadUrl = cursor.getString(cursor
						.getColumnIndex("fake_download_url"));
				down.realDownloadUrl = cursor.getString(cursor
						.getColumnIndex("real_download_url"));
				down.lastModifyTime = cursor.getLong(cursor
						.getColumnIndex("last_modify_time"));
				down.downloadStatus = cursor.getInt(cursor
						.getColumnIndex("download_status"));
				down.downloadPath = cursor.getString(cursor
						.getColumnIndex("download_path"));
				down.marked = (cursor.getInt(cursor
						.getColumnIndex("is_marked_played")) == 1) ? true
						: false;
				down.imageUri = cursor.getString(cursor.getColumnIndex("shareUrl"));
				down.remark = cursor.getString(cursor.getColumnIndex("image_url"));
                down.retryCount = cursor.getInt(cursor.getColumnIndex("from_type"));
                
                //数据为null时使用默认地址
                if (down.imageUri == null) {
                	down.imageUri = "http://www.radio.example/" + down.radioId + "/" + down.programId;
				}
                
                boolean isFileExist = false;
                // A null or empty download path is treated like a missing file, so that row is
                // deleted rather than returned.
                if (!FormatUtils.isNullOrEmpty(down.downloadPath)) {
        			File file = new File(down.downloadPath);
        			if (file.exists()) {
        				isFileExist = true;
        			}
				}
                if (isFileExist) {
                	downloads.add(down);
				}else {
					// deleteDownload uses LizhiCore's data storage for the radio check, not
					// necessarily this instance, and may also delete the radio row.
					deleteDownload(down);
				}
			}
		} catch (Exception ex) {
			// An exception ends the loop; downloads collected before it are still returned, and
			// the cursor is closed in finally.
			Logger.error(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return downloads;
	}
	
	/**
	 * Returns true when no cursor is available or the query fails, so deleteDownload keeps the
	 * radio whenever it cannot confirm that no download uses it.
	 */
	private boolean hasRadioId(long radioId) {
		Cursor cursor = this.db.queryOrdered("downloads", null, "radio_id = " + radioId, null);
		if (cursor == null) {
			return true;
		}
		try {
				if(cursor.getCount() > 0){
					Logger.debug("dev isRadioIdExist true");
					return true;
				}
				Logger.debug("dev isRadioIdExist false");
		}catch (Exception ex) {
			Logger.error(ex);
			return true;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
    }

	public void deleteDownload(Download down) {
		if (down != null) {
			// The row is deleted before the radio check so the download being removed no longer
			// counts as a reference to its radio.
			this.db.delete("downloads", "_id = " + down.id);
			long rid = down.radioId;
			if (LizhiCore.getDataStorage() != null) {
				//没有下载再引用该电台时，删除电台缓存
				if(!LizhiCore.getDataStorage().downloadStorage.hasRadioId(rid)){
					// Writes through RadioStorage's package-private db handle, since RadioStorage
					// has no delete method of its own.
					LizhiCore.getDataStorage().radioStorage.db.delete("radios", "id = " + rid);
				}
			}
		}
	}
}

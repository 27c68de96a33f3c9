/*
 * Keeps unfinished uploads in the uploads table and reads them back as Upload objects. Album id
 * lists are stored as one comma-joined string by joinIds and parsed back by splitIds.
 * getAllUploads returns only uploads whose file still exists. The schema creates the label column
 * directly, and onUpgrade adds it to tables from older versions.
 */
package com.dorvinia.lizhifm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.DbWrapper;
import com.dorvinia.lizhifm.util.storage.TableDefinition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存上传未完成的文件
 * 
 */
public final class UploadStorage {

	private final DbWrapper db;

	/**
	 * 上传缓存使用到的表
	 */
	public static final class UploadSchema implements TableDefinition {

		@Override
		public String getTableName() {
			return "uploads";
		}

		@Override
		public String[] getCreateSql() {
			String sql = "CREATE TABLE IF NOT EXISTS uploads ( "
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "program_id INT, " + "radio_id INT, " + "name TEXT, "
					+ "jockey INT, " + "duration INT, "
					+ "last_modify_time INT8, " + "create_time INT, "
					+ "file TEXT, " + "formate TEXT, " + "samplerate INT, "
					+ "bitrate INT, " + "stereo INT, " + "size INT, "
					+ "current_size INT, " + "upload_status INT, "
					+ "upload_path TEXT, " + "time_out INT8, "
					+ "album_ids TEXT, " + "program_text TEXT,"
					+ "content TEXT, " + "is_contribution INT, "
					+ "program_image_uri TEXT, " + "label TEXT" + ")";
			return new String[] { sql };
		}

		@Override
		public void onUpgrade(DbWrapper db, int old_version, int new_version) {
			// Cases 1 to 22 fall through to one check, so any old version up to 22 upgraded past
			// 22 gets the label column: old 20 to new 23 adds it, while old 23 or higher reaches
			// default and nothing runs.
			switch (old_version) {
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
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
				if (new_version > 22) {
					db.execSql("ALTER TABLE uploads ADD COLUMN label TEXT");
				}
			default:
			}
		}
	}

	public UploadStorage(DbWrapper db) {
		this.db = db;
	}

	/**
	 * Every id is followed by a comma, so [3, 5] becomes "3,5,"; a null or empty list gives an
	 * empty string.
	 */
	private static String joinIds(List<Long> list) {
		if (list == null || list.isEmpty()) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		int size = list.size();
		for (int i = 0; i < size; i++) {
			sb.append(list.get(i)).append(",");
		}
		return sb.toString();
	}

	/**
	 * Empty pieces are skipped and a repeated id keeps only its first place, so "3,5,3," gives [3,
	 * 5]; a null or empty string gives an empty list. A non-numeric piece makes Long.valueOf
	 * throw.
	 */
	private static List<Long> splitIds(String ids) {
		List<Long> idList = new ArrayList<Long>();
		if (ids != null && !ids.isEmpty()) {
			String[] counts = ids.split(",");
			for (int i = 0; i < counts.length; i++) {
				if (!FormatUtils.isNullOrEmpty(counts[i])) {
					long id = Long.valueOf(counts[i]);
					if (!idList.contains(id)) {
						idList.add(id);
					}
				}
			}
		}
		return idList;
	}

	public List<Upload> getAllUploads() {
		List<Upload> uploads = new ArrayList<Upload>();
		// No selection is passed, so every row is read.
		Cursor cursor = this.db.queryOrdered("uploads", null, null, null);
		if (cursor == null) {
			return uploads;
		}

		try {
			Upload up = null;
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				up = new Upload();
				up.programId = cursor.getLong(cursor
						.getColumnIndex("program_id"));
				up.radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
				up.name = cursor.getString(cursor.getColumnIndex("name"));
				up.jockeyId = cursor.getLong(cursor.getColumnIndex("jockey"));
				up.duration = cursor.getInt(cursor.getColumnIndex("duration"));
				up.createTime = cursor.getInt(cursor
						.getColumnIndex("create_time"));
				up.format = cursor.getString(cursor.getColumnIndex("formate"));
				up.sampleRate = cursor.getInt(cursor
						.getColumnIndex("samplerate"));
				up.bitRate = cursor.getInt(cursor.getColumnIndex("bitrate"));
				up.stereo = (cursor.getInt(cursor.getColumnIndex("stereo")) == 1) ? true
						: false;
				up.size = cursor.getInt(cursor.getColumnIndex("size"));
				up.lastModifyTime = cursor.getLong(cursor
						.getColumnIndex("last_modify_time"));
				up.uploadPath = cursor.getString(cursor
						.getColumnIndex("upload_path"));
				up.timeout = cursor.getLong(cursor.getColumnIndex("time_out"));
				// album_ids is parsed with splitIds; a malformed value throws and, through the
				// catch below, ends the loop.
				List<Long> albumIds = splitIds(cursor.getString(cursor
						.getColumnIndex("album_ids")));
				up.albumIds = albumIds;
				up.text = cursor.getString(cursor
						.getColumnIndex("program_text"));
				up.imageUri = cursor.getString(cursor
						.getColumnIndex("program_image_uri"));
				up.content = cursor.getString(cursor.getColumnIndex("content"));
				up.isContribution = cursor.getInt(cursor
						.getColumnIndex("is_contribution"));

				boolean isFileExist = false;
				// A null or empty upload path counts as a missing file, so that upload is not
				// returned.
				if (!FormatUtils.isNullOrEmpty(up.uploadPath)) {
					File file = new File(up.uploadPath);
					if (file.exists()) {
						isFileExist = true;
					}
				}
				if (isFileExist) {
					uploads.add(up);
				} else {
					deleteUpload(up.id);
				}
			}
		} catch (Exception ex) {
			// An exception ends the loop; uploads collected before it are still returned, and the
			// cursor is closed in finally.
			Logger.error(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return uploads;
	}

	public void deleteUpload(long id) {
		this.db.delete("uploads", "_id = " + id);
	}

	/**
	 * up must be non-null. Its lastModifyTime is overwritten with the current time before being
	 * stored, so the caller's object changes too; the new row id from db.insert is not kept.
	 */
	public void insertUpload(Upload up) {
		ContentValues values = new ContentValues();
		values.put("program_id", up.programId);
		values.put("radio_id", up.radioId);
		values.put("album_ids", joinIds(up.albumIds));
		values.put("program_text", up.text);
		values.put("program_image_uri", up.imageUri);
		values.put("name", up.name);
		values.put("jockey", up.jockeyId);
		values.put("duration", up.duration);
		values.put("create_time", up.createTime);

		values.put("formate", up.format);
		values.put("samplerate", up.sampleRate);
		values.put("bitrate", up.bitRate);
		values.put("stereo", (up.stereo ? 1 : 0));

		values.put("size", up.size);
		up.lastModifyTime = System.currentTimeMillis();
		values.put("last_modify_time", (up.lastModifyTime));

		values.put("upload_path", up.uploadPath);
		values.put("time_out", up.timeout);
		values.put("content", up.content);
		values.put("is_contribution", up.isContribution);

		this.db.insert("uploads", values);
	}

}

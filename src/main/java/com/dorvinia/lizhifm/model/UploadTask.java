/*
 * Base record for a pending upload, used as Upload or ListenRecord; each storage method checks the
 * runtime type and routes to the matching account storage, uploadStorage with the "uploads" table
 * or photoUploadStorage with "photo_uploads", and does nothing for any other subclass. Pause and
 * reset write status codes 4 and 0 to the database. Deletion hands file removal to a cleaner on a
 * new thread and removes the row without waiting for it.
 */
package com.dorvinia.lizhifm.model;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.PhotoUploadStorage;
import com.dorvinia.lizhifm.util.storage.UploadStorage;

public class UploadTask {
	/**
	 * 本地Id
	 */
	public long id;

	/**
	 * 上传Id
	 */
	public long programId;
	/**
	 * 用户Id
	 */
	public long jockeyId;
	/**
	 * 文件大小(单位:字节)
	 */
	public int size;
	/**
	 * 当前上传的文件块
	 */
	public int currentSize;
	/**
	 * 创建时间(单位:秒)
	 */
	public int createTime;
	/**
	 * 最后更新时间(单位:毫秒)
	 */
	public long lastModifyTime;
	/**
	 * 超时时间
	 */
	public long timeout;

	/**
	 * 状态
	 */
	public int uploadStatus;

	/**
	 * 文件本地路径
	 */
	public String uploadPath;
	
	/**
	 * 开播标志
	 */
	public int flag;

	/**
	 * For jockeyId 42 this yields "uploadProgramRunningKey=42".
	 */
	public static String getUploadRunningKey(long jockeyId) {
		return String.format("uploadProgramRunningKey=%d", jockeyId);
	}

	public static String getNotificationEncodeKey(long id) {
		return String.format("notificationEncodeKey=%d", id);
	}

	/**
	 * Writes the task back to its storage.
	 */
	public final void saveToStorage() {
		if (this instanceof Upload) {
			UploadStorage storage = LizhiCore.getAccountStorage().uploadStorage;
			storage.replaceUpload((Upload) this);
		} else if (this instanceof ListenRecord) {
			PhotoUploadStorage storage = LizhiCore.getAccountStorage().photoUploadStorage;
			storage.update((ListenRecord) this);
		}
	}

	/**
	 * Reads the stored copy found by programId, not this object's own uploadStatus, so it reflects
	 * what storage holds; false when no row is found or the type is neither subclass.
	 */
	public final boolean hasStatus(int status) {
		UploadTask u = null;
		if (this instanceof Upload) {
			UploadStorage r = LizhiCore.getAccountStorage().uploadStorage;
			u = r.findByProgramId(programId);
		} else if (this instanceof ListenRecord) {
			PhotoUploadStorage r = LizhiCore.getAccountStorage().photoUploadStorage;
			u = r.getByUploadId(programId);
		}
		return u != null && u.uploadStatus == status;
	}

	/**
	 * An Upload updates its playlist position, starts UploadFileCleaner and deletes its row by
	 * local id. A ListenRecord starts PropFileCleaner, deletes its photo_uploads row only when id
	 * is positive and the row exists, deletes the photo group keyed by its timestamp and zeroes
	 * two group fields for its jockeyId.
	 */
	public final void deleteUpload() {
		Logger.error("UploadManager deleteUpload localId=%s", id);

		if (this instanceof Upload) {
			PlayListManager.updateProgramPosition(1, programId);
			Upload u = (Upload) this;
			Thread th = new Thread(new UploadFileCleaner(u));
			th.start();
			UploadStorage s = LizhiCore.getAccountStorage().uploadStorage;
			s.deleteById(id);
		} else if (this instanceof ListenRecord) {
			ListenRecord u = (ListenRecord) this;

			Thread th = new Thread(new PropFileCleaner(u));
			th.start();
			PhotoUploadStorage s = LizhiCore.getAccountStorage().photoUploadStorage;
			if (id > 0 && s.getById(id) != null) {
				s.database.delete(
						"photo_uploads", "_id = " + id);
			}
			LizhiCore.getAccountStorage().photoStorage.deleteGroup(u.timestamp);
			LizhiCore.getAccountStorage().groupStorage.updateGroupField(jockeyId, 7, "long_list_stamp", 0, false);
			LizhiCore.getAccountStorage().groupStorage.updateGroupField(jockeyId, 7, "page_index", 0, false);
		}
	}

	/**
	 * Writes status 4 to the row by local id but leaves this object's uploadStatus unchanged.
	 * Listeners, or the notification for a ListenRecord, fire only when a row changed and the task
	 * belongs to the session user.
	 */
	public final void pauseUpload() {
		if (this instanceof Upload) {
			UploadStorage s = LizhiCore.getAccountStorage().uploadStorage;
			Logger.error("UploadStorage pauseUpload u=%s", toString());
			ContentValues values = new ContentValues();
			values.put("upload_status", 4);
			int row = s.database.update("uploads", values,
					"_id = " + id);
			if (row > 0) {
				if (s.listeners != null) {
					if (jockeyId == LizhiCore.getAccountStorage().session
							.getUserId()) {
						s.notifyListeners();
					}
				}
			}
		} else if (this instanceof ListenRecord) {
			PhotoUploadStorage s = LizhiCore.getAccountStorage().photoUploadStorage;
			ContentValues values = new ContentValues();
			// As for an Upload, status 4 is written whatever the task's status, and the owner is
			// notified when a row changed.
			values.put("upload_status", 4);
			int row = s.database.update("photo_uploads", values,
					"_id = " + id);
			if (row > 0) {
				if (jockeyId == LizhiCore.getAccountStorage().session
						.getUserId()) {
					LizhiCore.getNotificationCenter().postNotification(
							Upload.buildProgramKey(id),
							id);
				}
			}
		}
	}

	/**
	 * Clears programId, progress, timeout and status in memory and stamps lastModifyTime before
	 * persisting.
	 */
	public final void resetUpload() {
		boolean resetUploadId = true;
		Logger.debug("resetUpload resetUploadId=%s", resetUploadId);
		if (resetUploadId) {
			programId = 0;
		}
		currentSize = 0;
		lastModifyTime = System.currentTimeMillis();
		timeout = 0;
		uploadStatus = 0;

		if (this instanceof Upload) {
			LizhiCore.getAccountStorage().uploadStorage.updateUpload(
					(Upload) this);
		} else if (this instanceof ListenRecord) {
			PhotoUploadStorage storage = LizhiCore.getAccountStorage().photoUploadStorage;
			ListenRecord record = (ListenRecord) this;
			ContentValues p = new ContentValues();
			p.put("upload_id", record.programId);
			p.put("current_size", record.currentSize);
			p.put("upload_status", record.uploadStatus);
			p.put("time_out", record.timeout);
			p.put("last_modify_time", record.lastModifyTime);
			p.put("jockey", record.jockeyId);
			// Rows with status 32 are excluded, so such a row keeps its stored values while this
			// object is still reset.
			storage.database.update(
					"photo_uploads", p, "_id=" + record.id	+ " and upload_status != 32");
		}
	}

	/**
	 * The text starts with "Upload [" for either subclass and leaves out programId and flag.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Upload [id=").append(id)
				.append(", jockey=").append(jockeyId)
				.append(", createTime=").append(createTime)
				.append(", size=").append(size)
				.append(", currentSize=").append(currentSize)
				.append(", lastModifyTime=").append(lastModifyTime)
				.append(", uploadStatus=").append(uploadStatus)
				.append(", uploadPath=").append(uploadPath)
				.append(",timeout=").append(timeout).append("]");
		return sb.toString();
	}
}

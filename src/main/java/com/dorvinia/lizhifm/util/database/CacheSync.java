/*
 * Static helpers copy records between the account storage and the data storage, both reached
 * through LizhiCore. Uploads go from account to data storage only when their file exists on disk.
 * Radios and downloads go from data to account storage, with downloads deduplicated by program id.
 * Uploads can also be copied from data storage back to account storage.
 */
package com.dorvinia.lizhifm.util.database;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CacheSync {

	/**
	 * 将缓存上传内容写入到数据库
	 */
	public static void copyUploadsToStorage() {
		List<Upload> uploads = LizhiCore.getAccountStorage().uploadStorage.listAll();
		for (Upload up : uploads) {
			// A null or empty upload path counts as a missing file, so that upload is skipped.
			boolean isFileExist = false;
			if (!FormatUtils.isNullOrEmpty(up.uploadPath)) {
				File file = new File(up.uploadPath);
				if (file.exists()) {
					isFileExist = true;
				}
			}
			if (isFileExist) {
				LizhiCore.getDataStorage().uploadStorage.insertUpload(up);
			}
		}
	}

	/**
	 * 将数据库电台和下载内容写入缓存
	 */
	public static void copyRadiosAndDownloads() {
		List<Radio2> radios = LizhiCore.getDataStorage().radioStorage
				.getAllRadios();
		// This is the storage-package RadioStorage, named in full because this package has its own
		// class of the same name.
		com.dorvinia.lizhifm.util.storage.RadioStorage radioStorage = LizhiCore.getAccountStorage().radioStorage;
		if (radios.size() != 0) {
			for (Radio2 radio : radios) {
				radioStorage.insertRadio(radio);
			}
		}
		
		//id置为0，并按节目id去重
		List<Download> allDownloads = LizhiCore.getDataStorage().downloadStorage
				.getAllDownloads();
		List<Long> cacheLongs = new ArrayList<Long>(); 
		for (Download down : allDownloads) {
			down.id = 0;
			// The first download seen for a program id wins: with program ids 5, 7, 5 the first
			// two are inserted and the second 5 is only logged.
			if (cacheLongs.contains(down.programId)) {
				Logger.debug("dev contains download = %s", down.toString());
				continue;
			}else {
				cacheLongs.add(down.programId);
				LizhiCore.getAccountStorage().downloadDao.insert(down);
			}
		}
	}

	/**
	 * 将数据库上传内容写入缓存
	 */
	public static void copyUploadsFromStorage() {
		List<Upload> uploads = LizhiCore.getDataStorage().uploadStorage
			.getAllUploads();
		for (Upload up : uploads) {
			LizhiCore.getAccountStorage().uploadStorage.insertUpload(up, false);
		}
	}

	public interface CacheSyncListener {
		public void onSyncStarted();

		public void onSyncFinished();
	}

}

/*
 * Deletion work for the image cache, run by the clear thread.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.FileUtils;

final class ClearImageCacheTask implements Runnable {
	final ClearImageCacheClickListener listener;
	ClearImageCacheTask(ClearImageCacheClickListener listener) {
		this.listener = listener;
	}
	@Override
	public final void run() {
		SharedPreferences notify = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
		Editor editor = notify.edit();
		// commit() writes the limit_image_load_size flag synchronously. The flag is therefore
		// stored before the image folder's contents are deleted on the next line.
		editor.putBoolean("limit_image_load_size", true).commit();
		FileUtils.deleteDirContents(LizhiCore.getImagePath());
	}
}

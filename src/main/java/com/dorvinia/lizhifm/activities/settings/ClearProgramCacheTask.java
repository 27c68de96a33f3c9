/*
 * Deletion work for the program cache. It first has the audio engine clear its player cache, then
 * deletes everything inside the tmp path.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.FileUtils;

final class ClearProgramCacheTask implements Runnable {
	final ClearProgramCacheClickListener listener;
	ClearProgramCacheTask(ClearProgramCacheClickListener listener) {
		this.listener = listener;
	}
	@Override
	public final void run() {
		LizhiCore.getAudioEngine().clearPlayerCache();
		FileUtils.deleteDirContents(LizhiCore.getTmpPath());
	}
}

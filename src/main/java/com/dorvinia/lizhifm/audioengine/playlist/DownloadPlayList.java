/*
 * Plays finished downloads whose file still exists, under fixed radio id 2. The count is the
 * loaded size and hasMore stops at the last item, so skip never requests more. getNextIndex and
 * switchPlayList only add debug logging around the inherited code, whose switchPlayList is empty.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.List;

/**
 * 下载播放列表
 */
public final class DownloadPlayList extends PlayList {
	@Override
	public final int getNextIndex(boolean isNext) {
		Logger.debug("qzt DownloadPlayList playNextProgram");
		return super.getNextIndex(isNext);
	}

	@Override
	public final long getRadioId() {
		return 2L;
	}

	@Override
	public final void switchPlayList(Playlist current, long nextProgramId,
			int isManual) {
		super.switchPlayList(current, nextProgramId, isManual);
		Logger.debug("qzt DownloadPlayList programId = %s  position = %s",
				nextProgramId, isManual);
	}

	@Override
	public final List<Program> getItems() {
		return copyList(LizhiCore.getAccountStorage().downloadStorage.listFinishedWithExistingFile());

	}

	@Override
	protected final int getRadioPlayCount() {
		// Runs the storage query again, so the count matches a fresh getItems.
		return getItems().size();
	}

	@Override
	public final boolean hasMore(boolean isNext) {
		refreshCurrentPosition();
		if (isNext) {
			return currentIndex != getItems().size() - 1  && currentIndex >= 0 ;
		}
		return currentIndex > 0;
	}

	@Override
	public final boolean skip(boolean isNext) {
		return false;
	}

	@Override
	public final int getType() {
		return 2;
	}


}

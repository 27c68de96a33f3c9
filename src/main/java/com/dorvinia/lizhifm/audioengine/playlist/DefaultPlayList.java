/*
 * Fixed list of the user's contributions under radio id 4, one of the ids for which findPositionOf
 * inserts rows with the extra flag set. hasMore is always false, so getNextIndex only wraps.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;

import java.util.List;

/**
 * 本地播放列表
 */
public final class DefaultPlayList extends PlayList {
	@Override
	public final long getRadioId() {
		return 4L;
	}

	@Override
	public final List<Program> getItems() {
		return copyList(LizhiCore.getAccountStorage().contributionStorage.listContributions());
	}

	@Override
	protected final int getRadioPlayCount() {
		return 1;
	}

	@Override
	public final boolean hasMore(boolean isNext) {
		return false;
	}

	@Override
	public final int getType() {
		return 6;
	}
}

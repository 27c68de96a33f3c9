/*
 * Plays collected programs under fixed radio id 3, building Program objects from the collect
 * cursor on every getItems call. The count is the row count of a second query. As in the download
 * lists, navigation ends at the last item and skip never requests more.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.storage.CollectProgramDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地播放列表
 */
public final class LocalPlayList extends PlayList {
	@Override
	public final long getRadioId() {
		return 3L;
	}

	@Override
	public final List<Program> getItems() {
		Cursor queryProgramsSortedByCollectedAt =
				LizhiCore.getAccountStorage().collectProgramStorage.queryCollectPrograms();
		List<Program> programs = new ArrayList<>();
		// A null cursor yields an empty list.
		if (queryProgramsSortedByCollectedAt != null) {
			try {
				while (queryProgramsSortedByCollectedAt.moveToNext()) {
					Program program = new Program();
					LizhiCore.getAccountStorage();
					CollectProgramDao.fillProgram(program, queryProgramsSortedByCollectedAt);
					programs.add(program);
				}
			} catch (Throwable e) {
				if (queryProgramsSortedByCollectedAt != null) {
					queryProgramsSortedByCollectedAt.close();
				}
				throw e;
			}
		}
		if (queryProgramsSortedByCollectedAt != null) {
			queryProgramsSortedByCollectedAt.close();
		}
		return copyList(programs);
	}

	@Override
	protected final int getRadioPlayCount() {
		Cursor cursor =
				LizhiCore.getAccountStorage().collectProgramStorage.queryCollectPrograms();
		// No cursor counts as zero items.
		if (cursor == null) {
			return 0;
		}
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	@Override
	public final boolean hasMore(boolean isNext) {
		refreshCurrentPosition();
		if (isNext) {
			return currentIndex != getItems().size() - 1 && currentIndex >= 0;
		}
		return currentIndex > 0;
	}

	@Override
	public boolean skip(boolean isNext) {
		return false;
	}

	@Override
	public final int getType() {
		return 4;
	}
}

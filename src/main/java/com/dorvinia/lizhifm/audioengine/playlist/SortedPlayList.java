/*
 * Lists the programs of the group whose id account storage keeps under key 10, in the order set by
 * the constructor flag; isLoading reports that same flag.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.List;

public final class SortedPlayList extends PlayList {

	private boolean reversed;

	public SortedPlayList(boolean reversed) {
		this.reversed = reversed;
	}

	/**
	 * Returns 0 when no uid is stored, while getItems reads key 10 whether or not a uid exists.
	 */
	@Override
	public final long getRadioId() {
		long id = 0;
		AccountStorage account = LizhiCore.getInstance().accountStorage;
		if (account.hasUid()) {
			id = account.get(10, 0L);
		}
		return id;
	}

	@Override
	public final int getType() {
		return 1;
	}

	@Override
	public final boolean isLoading() {
		return reversed;
	}

	@Override
	public final List<Program> getItems() {
		AccountStorage account = LizhiCore.getInstance().accountStorage;
		long id = account.get(10, 0L);

		return copyList(LizhiCore.getInstance().programStorage.getProgramsByGroup(id, reversed));
	}

}

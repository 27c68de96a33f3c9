/*
 * Refreshes the draft list with the current user's uploads. It closes the adapter's old cursor if
 * it is open, queries uploads by the account uid, and hands the new cursor to the adapter.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

final class DraftListReloadRunnable implements Runnable
{
	final DraftListActivity activity;
	
	DraftListReloadRunnable(DraftListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		// If the adapter is not yet created, no query is made.
		if (activity.adapter != null)
		{
			if (activity.adapter.getCursor() != null && !activity.adapter.getCursor().isClosed())
			{
				activity.adapter.getCursor().close();
			}
			AccountStorage storage = LizhiCore.getAccountStorage().accountStorage;
			Cursor cursor = LizhiCore.getAccountStorage().uploadStorage.queryByJockey(storage.getUid());
			activity.adapter.changeCursor(cursor);
		}
	}
}

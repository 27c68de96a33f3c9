/*
 * Handles a choice in the long-press dialog for an in-progress download. It either removes the
 * download or opens its radio's info screen, using ids captured when the dialog was built.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;

final class DownloadingItemDialogClickListener implements DialogInterface.OnClickListener
{
	final DownloadingItemLongClickListener outer;
	final String[] items;
	final long programId;
	final long radioId;
	
	DownloadingItemDialogClickListener(DownloadingItemLongClickListener activity, String[] items, long programId, long radioId)
	{
		this.outer = activity;
		this.items = items;
		this.programId = programId;
		this.radioId = radioId;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Choices are matched by their displayed text, so the dialog array entries must equal
		// these resource strings exactly; other entries do nothing.
		if (items[which].equals(outer.activity.getResources().getString(R.string.accept_friend_list_remove)))
		{
			// The id is boxed so that remove(Object) is called rather than remove by index.
			outer.activity.entries.remove(Long.valueOf(programId));
			DownloadingProgramListActivity.deleteDownload(outer.activity, programId);
			// The requery is posted to the main handler so the list refreshes after the delete
			// call returns.
			LizhiApplicationDelegate.mainHandler.post(new DownloadingRequeryRunnable(this));
		}
		else if (items[which].equals(outer.activity.getResources().getString(R.string.navigate_program_radio)))
		{
			outer.activity.startActivity(FMInfoActivity.createIntent(outer.activity, radioId));
		}
	}
}

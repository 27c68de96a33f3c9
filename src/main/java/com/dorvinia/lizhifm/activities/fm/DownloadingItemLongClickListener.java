/*
 * Handles long presses on in-progress download rows. It looks up the download by row id and shows
 * a list dialog whose choices go to DownloadingItemDialogClickListener, carrying the program and
 * radio ids.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Download;

final class DownloadingItemLongClickListener implements AdapterView.OnItemLongClickListener
{
	final DownloadingProgramListActivity activity;
	
	DownloadingItemLongClickListener(DownloadingProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		Download download = LizhiCore.getAccountStorage().downloadDao.findById(id);
		if (download != null)
		{
			long programId = download.programId;
			long radioId = download.radioId;
			String[] items = activity.getResources().getStringArray(R.array.download_program_list_dialog);
			Dialog dialog = DialogFactory.showListDialog(activity, activity.getString(R.string.accept_friend_list_dialog_title), items, new DownloadingItemDialogClickListener(this, items, programId, radioId));
			// The list dialog is wrapped in a LoadingDialog, and that wrapper is what gets shown.
			LoadingDialog loadingDialog = new LoadingDialog(activity, dialog);
			loadingDialog.show();
		}
				
		// The press is reported as consumed even when no download matched the id and no dialog
		// appeared.
		return true;
	}
}

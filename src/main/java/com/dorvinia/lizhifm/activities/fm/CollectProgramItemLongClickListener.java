/*
 * Handles long presses on collected-program rows outside edit mode. It looks up the program by row
 * id and shows a list dialog whose clicks go to CollectProgramDialogClickListener, carrying the
 * program and radio ids.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Program;

final class CollectProgramItemLongClickListener implements AdapterView.OnItemLongClickListener
{
	final CollectProgramListActivity activity;
	
	CollectProgramItemLongClickListener(CollectProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		// In edit mode the press is consumed without a dialog, so it triggers nothing else.
		if (!activity.isNormalMode)
		{
			return true;
		}
		Program program = LizhiCore.getAccountStorage().collectProgramDao.getProgramById(id);
		if (program != null)
		{
			long programId = program.programId;
			long radioId = program.radioId;
			String[] items = activity.getResources().getStringArray(R.array.collect_program_list_dialog);
			Dialog dialog = DialogFactory.showListDialog(activity, activity.getString(R.string.accept_friend_list_dialog_title), items, new CollectProgramDialogClickListener(this, items, programId, radioId));
			// The list dialog is wrapped in a LoadingDialog, and that wrapper is what gets shown.
			LoadingDialog loadingDialog = new LoadingDialog(activity, dialog);
			loadingDialog.show();
		}
		// Returns true after showing the dialog, so the long press is reported as consumed.
		return program != null;
	}
}

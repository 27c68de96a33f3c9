/*
 * Handles a choice in the long-press dialog that CollectProgramItemLongClickListener opens for a
 * collected program. It either cancels the collection of that one program or opens its radio's
 * info screen, using the ids captured when the dialog was built.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.R;

import java.util.ArrayList;
import java.util.List;

final class CollectProgramDialogClickListener implements DialogInterface.OnClickListener
{
	final CollectProgramItemLongClickListener outer;
	final String[] items;
	final long programId;
	final long radioId;
	
	CollectProgramDialogClickListener(CollectProgramItemLongClickListener activity, String[] items, long programId, long radioId)
	{
		this.outer = activity;
		this.items = items;
		this.programId = programId;
		this.radioId = radioId;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The choice is matched by its displayed text against string resources, so the dialog
		// array entries must equal these strings exactly; any other entry does nothing.
		if (items[which].equals(outer.activity.getResources().getString(R.string.cancel_collect_program)))
		{
			// cancelCollect takes a list, so the single program id is wrapped in a one-element
			// list.
			List<Long> programIds = new ArrayList<Long>();
			programIds.add(programId);
			CollectProgramListActivity.cancelCollect(outer.activity, programIds);
		}
		else if (items[which].equals(outer.activity.getResources().getString(R.string.navigate_program_radio)))
		{
			outer.activity.startActivity(FMInfoActivity.createIntent(outer.activity, radioId));
		}
	}
}

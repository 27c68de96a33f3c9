/*
 * Redraws the collected-program list when run. It is posted when mark-played finds an empty
 * selection.
 */
package com.dorvinia.lizhifm.activities.fm;

final class CollectProgramNotifyRunnable implements Runnable
{
	final CollectProgramMarkPlayedClickListener outer;
	
	CollectProgramNotifyRunnable(CollectProgramMarkPlayedClickListener activity)
	{
		this.outer = activity;
	}
	
	@Override
	public final void run()
	{
		// The cursor is not requeried here because no data changed.
		outer.activity.adapter.notifyDataSetChanged();
	}
}

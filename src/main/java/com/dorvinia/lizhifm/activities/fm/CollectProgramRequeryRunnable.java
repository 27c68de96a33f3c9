/*
 * Reloads the collected-program list's cursor and redraws the rows when run. It is posted after
 * mark-played changes the database.
 */
package com.dorvinia.lizhifm.activities.fm;

final class CollectProgramRequeryRunnable implements Runnable
{
	final CollectProgramMarkPlayedClickListener outer;
	
	CollectProgramRequeryRunnable(CollectProgramMarkPlayedClickListener activity)
	{
		this.outer = activity;
	}
	
	@Override
	public final void run()
	{
		// The requery must come first so the redraw reads the updated rows.
		outer.activity.adapter.getCursor().requery();
		outer.activity.adapter.notifyDataSetChanged();
	}
}

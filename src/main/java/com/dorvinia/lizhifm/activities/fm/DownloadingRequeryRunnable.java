/*
 * Requeries the in-progress downloads cursor and redraws the list after a download is removed
 * through the long-press dialog.
 */
package com.dorvinia.lizhifm.activities.fm;

final class DownloadingRequeryRunnable implements Runnable
{
	final DownloadingItemDialogClickListener outer;
	
	DownloadingRequeryRunnable(DownloadingItemDialogClickListener activity)
	{
		this.outer = activity;
	}
	
	@Override
	public final void run()
	{
		// The requery comes first so the redraw no longer shows the deleted row.
		outer.outer.activity.adapter.getCursor().requery();
		outer.outer.activity.adapter.notifyDataSetChanged();
	}
}

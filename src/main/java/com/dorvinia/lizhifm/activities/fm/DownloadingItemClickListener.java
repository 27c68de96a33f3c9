/*
 * Makes a tap anywhere on an in-progress download row act like a tap on that row's download
 * button.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.views.DownloadProgramItemView;

final class DownloadingItemClickListener implements AdapterView.OnItemClickListener
{
	final DownloadingProgramListActivity activity;
	
	DownloadingItemClickListener(DownloadingProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Rows that are not DownloadProgramItemView, and rows without a button, ignore the tap.
		if (view instanceof DownloadProgramItemView)
		{
			DownloadProgramItemView itemView = (DownloadProgramItemView) view;
			if (itemView.downloadBtn != null)
			{
				itemView.downloadBtn.performClick();
			}
		}
	}
}

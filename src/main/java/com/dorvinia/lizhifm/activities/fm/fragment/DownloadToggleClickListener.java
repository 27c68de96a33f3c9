/*
 * Click handler that leaves edit mode, then refreshes the adapter so the rows redraw in normal
 * mode.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class DownloadToggleClickListener implements View.OnClickListener
{

    final DownloadListFragment fragment;

    DownloadToggleClickListener(DownloadListFragment downloadlistfragment)
    {
        fragment = downloadlistfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.exitEditMode();
        fragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Click handler that switches the download list into edit mode, redraws it and logs an event.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class DownloadEditClickListener implements View.OnClickListener
{

    final DownloadListFragment fragment;

    DownloadEditClickListener(DownloadListFragment downloadlistfragment)
    {
        fragment = downloadlistfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.enterEditMode();
        // Makes the list redraw its rows for the new mode.
        fragment.adapter.notifyDataSetChanged();
        com.j.a.a_2.c(fragment.getActivity(), "EVENT_FINDER_SUB_DOWNLOAD_LIST_EDIT");
    }
}

/*
 * Click handler that hides the list header and opens the search screen. It passes a program-name
 * hint, the value 3 and the fragment's downloadId, then logs an event.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMSearchActivity;

final class DownloadSearchClickListener implements View.OnClickListener
{

    final DownloadListFragment fragment;

    DownloadSearchClickListener(DownloadListFragment downloadlistfragment)
    {
        fragment = downloadlistfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.hideHead();
        fragment.getActivity().startActivity(FMSearchActivity.createIntent(fragment.getActivity(), fragment.getResources().getString(R.string.search_program_name_hint), 3, fragment.downloadId));
        com.j.a.a_2.c(fragment.getActivity(), "EVENT_FINDER_SUB_DOWNLOAD_LIST_SEARCH");
    }
}

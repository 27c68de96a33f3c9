/*
 * Click handler that asks the download list fragment to delete whatever items are currently
 * selected.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class DownloadDeleteClickListener implements View.OnClickListener
{

    final DownloadListFragment fragment;

    DownloadDeleteClickListener(DownloadListFragment downloadlistfragment)
    {
        fragment = downloadlistfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.deleteSelected();
    }
}

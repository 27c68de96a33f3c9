package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.activities.fm.DownloadPodcastProgramActivity;

final class PodcastCategoryItemClickListener implements AdapterView.OnItemClickListener {

    final DownloadPodcastCategoryFragment fragment;

    PodcastCategoryItemClickListener(DownloadPodcastCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Clicks beyond the adapter's rows, such as a footer row, are ignored.
        if (fragment.adapter.getCount() > 0 && position < fragment.adapter.getCount()) {
            // The cursor is read at its current position and is not moved to the clicked position,
            // so the row it reads may not be the one that was tapped.
            long radioId =
                    fragment.adapter.getCursor().getLong(
                            fragment.adapter.getCursor().getColumnIndex("id"));
            fragment.startActivity(DownloadPodcastProgramActivity.createIntent(
                            fragment.getActivity(), radioId));
        }
    }

}

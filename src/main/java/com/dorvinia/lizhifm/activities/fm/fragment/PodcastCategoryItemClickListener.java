/*
 * Opens the downloaded-programs screen for the radio in the tapped row of the podcast category
 * list.
 */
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
        // Positions outside the cursor are ignored; with 5 rows, position 5 does nothing.
        if (fragment.adapter.getCount() > 0 && position < fragment.adapter.getCount()) {
            // The cursor is moved to the clicked position before the row is read.
            fragment.adapter.getCursor().moveToPosition(position);
            // The "id" column is radios.id from the category query, which equals
            // downloads.radio_id through the join.
            long radioId =
                    fragment.adapter.getCursor().getLong(
                            fragment.adapter.getCursor().getColumnIndex("id"));
            fragment.startActivity(DownloadPodcastProgramActivity.createIntent(
                            fragment.getActivity(), radioId));
        }
    }

}

/*
 * Ends a scan on the main thread: it dismisses the progress dialog, clears the scanning flag and
 * shows every found song, even if search text is present.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import android.view.View;

final class UpdateListRunnable implements Runnable {
    final LocalMaterialFragment fragment;

    UpdateListRunnable(LocalMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.dismissDialog();
        this.fragment.scanning = false;
        this.fragment.adapter.setData(LocalMaterialFragment.allSongs);
        if (this.fragment.adapter.getCount() == 0) {
            // With no songs only the empty view shows, and
            // tapping it opens path selection.
            this.fragment.listView.setVisibility(View.GONE);
            this.fragment.searchInput.setVisibility(View.GONE);
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            // Having songs brings back the list and the search box, which an earlier empty result
            // may have hidden.
            this.fragment.listView.setVisibility(View.VISIBLE);
            this.fragment.searchInput.setVisibility(View.VISIBLE);
            this.fragment.emptyView.setVisibility(View.GONE);
        }

    }
}

/*
 * Filters the shared song list by the search box text and gives the result to the adapter. It runs
 * on the main thread once the typing delay has passed.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.List;

final class SearchRunnable implements Runnable {
    final LocalMaterialFragment fragment;

    SearchRunnable(LocalMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String searchKey = "";
        if (this.fragment.searchInput != null) {
            searchKey = this.fragment.searchInput.getText().toString().trim();
        }

        // Cleared even when the key is empty, because the adapter then gets allSongs directly.
        this.fragment.filteredSongs.clear();
        List<SongInfo> results;
        if (FormatUtils.isNullOrEmpty(searchKey)) {
            results = LocalMaterialFragment.allSongs;
        } else {
            for (int i = 0; i < LocalMaterialFragment.allSongs.size(); i++) {
                // Case-insensitive substring match on the song name. For example, the key "Love"
                // matches both "Lovely Day" and "my love".
                if (LocalMaterialFragment.allSongs.get(i).name.toLowerCase().contains(searchKey.toLowerCase())) {
                    this.fragment.filteredSongs.add(LocalMaterialFragment.allSongs.get(i));
                }
            }

            results = this.fragment.filteredSongs;
        }

        this.fragment.adapter.setData(results);
        // Clearing the reference tells SearchTextWatcher there is nothing left to cancel.
        this.fragment.searchRunnable = null;
    }
}

/*
 * Debounces the search box. Each text change cancels the pending search and schedules a new
 * SearchRunnable 500 ms later on the main handler, so only the last edit in a burst filters the
 * list.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class SearchTextWatcher extends SimpleTextWatcher {
    final LocalMaterialFragment fragment;

    SearchTextWatcher(LocalMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Logger.info("SongsActivity search onTextChanged charSequence = %s", charSequence);
        // Restart the delayed search so it runs only after typing pauses.
        if (this.fragment.searchRunnable != null) {
            LizhiApplicationDelegate.mainHandler.removeCallbacks(this.fragment.searchRunnable);
            this.fragment.searchRunnable = null;
        }

        this.fragment.searchRunnable = new SearchRunnable(this.fragment);
        // For example, typing three letters 200 ms apart runs a single search, 500 ms after the
        // third letter.
        LizhiApplicationDelegate.mainHandler.postDelayed(this.fragment.searchRunnable, 500L);
    }
}

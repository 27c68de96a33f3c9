/*
 * Clears search history. It saves an empty string under "search_history", empties the in-memory
 * keyword list and hides the history section.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.util.SettingsPrefs;

final class FinderSearchClearHistoryClickListener implements View.OnClickListener {
    final FinderSearchActivity activity;

    FinderSearchClearHistoryClickListener(FinderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stored and in-memory history are both cleared so that reloading history does not bring
        // the keywords back.
        SettingsPrefs.saveSearchHistory("search_history", "");
        this.activity.historyKeywords.clear();
        this.activity.historyLayout.setVisibility(View.GONE);
    }
}

/*
 * Runs a program search each time the header's search text changes to something non-empty; empty
 * text does nothing.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.views.Header;

final class FMRadioProgramSearchHeaderListener implements Header.OnSearchOptionsListener {
    final FMRadioProgramSearchActivity activity;

    FMRadioProgramSearchHeaderListener(FMRadioProgramSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSearchTextChanged(CharSequence text) {
        if (text != null && text.length() > 0) {
            // Searches with the header's current content rather than the text passed in.
            this.activity.programListFragment.startSearch(this.activity.header.getSearchContent(), true);
        }
    }

    @Override
    public final boolean onSearchSubmitted(String s) {
        // Submitting starts no search here; results come only from text changes.
        return false;
    }
}

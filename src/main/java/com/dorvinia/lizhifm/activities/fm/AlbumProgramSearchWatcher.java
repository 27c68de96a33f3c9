/*
 * Text watcher on the program search input that switches the screen between its two fragments.
 * Typing shows the search results, and clearing the text returns to the other fragment.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class AlbumProgramSearchWatcher extends SimpleTextWatcher {
    final AlbumProgramActivity activity;

    AlbumProgramSearchWatcher(final AlbumProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onTextChanged(
            final CharSequence charSequence,
            final int paramInt1,
            final int paramInt2,
            final int paramInt3) {
        super.onTextChanged(charSequence, paramInt1, paramInt2, paramInt3);
        // Non-empty text shows the clear button, switches to fragment 1 and starts a search; null
        // or empty text hides the button and switches back to fragment 0.
        if (charSequence != null && charSequence.length() > 0) {
            this.activity.searchClearButton.setVisibility(View.VISIBLE);
            AlbumProgramActivity.showFragment(this.activity, 1);
            // The keyword comes from getSearchKeyword rather than from charSequence itself.
            this.activity.selectedProgramsFragment.startSearch(AlbumProgramActivity.getSearchKeyword(this.activity), true);
        } else {
            this.activity.searchClearButton.setVisibility(View.GONE);
            AlbumProgramActivity.showFragment(this.activity, 0);
        }
    }
}

/*
 * Drives the finder search from the header. Typing non-empty text requests suggestions unless
 * searchEnabled was cleared before text was set in code. Clearing the text resets both result
 * fragments, hides the results, and shows history and hot keywords. Submitting searches the
 * keyword for the current tab.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.views.Header;

final class FinderSearchHeaderListener implements Header.OnSearchOptionsListener {
    final FinderSearchActivity activity;

    FinderSearchHeaderListener(FinderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSearchTextChanged(CharSequence text) {
        if (text != null && text.length() > 0) {
            // One text change after text is set in code is skipped. The flag then returns to true,
            // so later typing fetches suggestions again.
            if (this.activity.searchEnabled) {
                FinderSearchActivity.requestSuggestions(this.activity);
            }

            this.activity.searchEnabled = true;
        } else {
            // Cleared text resets both fragments and hides results.
            this.activity.programFragment.startSearch("", true);
            this.activity.radioFragment.resetSearch("", true);
            this.activity.resultLayout.setVisibility(View.INVISIBLE);
            this.activity.loadSearchHistory();
            FinderSearchActivity.showHotKeywords(this.activity);
        }
    }

    @Override
    public final boolean onSearchSubmitted(String keyword) {
        // Before searching, only the current tab's fragment is reset, and only if it exists.
        switch (this.activity.currentTab) {
            case 0:
                if (this.activity.programFragment != null) {
                    this.activity.programFragment.startSearch("", true);
                }

                break;
            case 1:
                if (this.activity.radioFragment != null) {
                    this.activity.radioFragment.resetSearch("", true);
                }
            default:
        }

        FinderSearchActivity.search(this.activity, keyword, true);
        EventJsonUtils.reportSearchQueryEvent(this.activity, keyword, "radioId", "button");
        return true;
    }
}

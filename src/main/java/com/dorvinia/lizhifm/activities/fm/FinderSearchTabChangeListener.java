/*
 * Tracks the selected search tab. Position 0 sets currentTab to 0 and position 1 sets it to 1.
 * Each reports the query with source "tab" and searches again with the header content. Other
 * positions change nothing.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

final class FinderSearchTabChangeListener implements TabLayout.OnTabSelectedListener {
    final FinderSearchActivity activity;

    FinderSearchTabChangeListener(FinderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.TabItem tabItem) {
        switch (tabItem.position) {
            case 0:
                this.activity.currentTab = 0;
                EventJsonUtils.reportSearchQueryEvent(this.activity, this.activity.header.getSearchContent(), "radioId", "tab");
                if (this.activity.radioFragment != null) {
                    // If the radio fragment has no keyword yet, the search passes true, otherwise
                    // false. With no radio fragment, nothing is searched.
                    if (FormatUtils.isNullOrEmpty(this.activity.radioFragment.keyword)) {
                        FinderSearchActivity.search(this.activity, this.activity.header.getSearchContent(), true);
                    } else {
                        FinderSearchActivity.search(this.activity, this.activity.header.getSearchContent(), false);
                    }
                }
                break;
            case 1:
                this.activity.currentTab = 1;
                EventJsonUtils.reportSearchQueryEvent(this.activity, this.activity.header.getSearchContent(), "programId", "tab");
                if (this.activity.programFragment != null) {
                    // Same rule, keyed on the program fragment's keyword.
                    if (FormatUtils.isNullOrEmpty(this.activity.programFragment.keyword)) {
                        FinderSearchActivity.search(this.activity, this.activity.header.getSearchContent(), true);
                    } else {
                        FinderSearchActivity.search(this.activity, this.activity.header.getSearchContent(), false);
                    }
                }
            default:
        }
    }

    /**
     * Leaving a tab needs no cleanup.
     */
    @Override
    public final void onTabUnselected(TabLayout.TabItem tabItem) {

    }
}

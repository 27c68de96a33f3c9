/*
 * Runs a search when a suggested keyword is tapped. It puts the label text in the header, resets
 * the fragment for the current tab, searches, and reports the query with source "associate".
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.model.Label;

final class FinderSearchAssociateClickListener implements AdapterView.OnItemClickListener {
    final FinderSearchActivity activity;

    FinderSearchAssociateClickListener(FinderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Label label = this.activity.suggestItems.get(position);
        if (label != null) {
            // Clearing searchEnabled makes the header's text-change callback skip its suggestion
            // request for the text set next. That callback then sets the flag back to true.
            this.activity.searchEnabled = false;
            this.activity.header.setSearchContent(label.text);
            // Tab 0 resets the program fragment and tab 1 the radio fragment, each only if it
            // exists. Other tabs reset nothing.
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

            // The search runs after the reset, so it starts from an empty fragment.
            FinderSearchActivity.search(this.activity, label.text, true);
            EventJsonUtils.reportSearchQueryEvent(this.activity, label.text, "radioId", "associate");
        }
    }
}

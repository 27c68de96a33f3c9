/*
 * Searches a hot or history keyword when its text view is tapped, then reports the query with the
 * matching source.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.EventJsonUtils;

final class FinderSearchKeywordClickListener implements View.OnClickListener {
    final FinderSearchActivity activity;
    final String keyword;
    final TextView textView;

    FinderSearchKeywordClickListener(FinderSearchActivity activity, String str, TextView textView) {
        this.activity = activity;
        this.keyword = str;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Stops the header's text-change callback from requesting suggestions for the text set
        // next.
        this.activity.searchEnabled = false;
        this.activity.header.setSearchContent(this.keyword);
        FinderSearchActivity.search(this.activity, this.keyword, true);
        // The view's tag gives the keyword type. No tag counts as 1 (hot key) and 0 means history;
        // any other value still searches but reports nothing.
        int type = this.textView.getTag() == null ? 1 : ((Integer) this.textView.getTag()).intValue();
        if (type == 1) {
            EventJsonUtils.reportSearchQueryEvent(this.activity, this.keyword, "radioId", "hotkey");
        } else if (type == 0) {
            EventJsonUtils.reportSearchQueryEvent(this.activity, this.keyword, "radioId", "history");
        }
    }
}

/*
 * Passes a click to the item's checkChangeListener as an index read from the clicked view's tag.
 * The tag must hold a non-null Integer.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

final class HistoryItemClickListener implements View.OnClickListener {
    final SubHistoryListItem item;
    HistoryItemClickListener(SubHistoryListItem item) {
        this.item= item;
    }
    @Override
    public final void onClick(View v) {
        this.item.checkChangeListener.onIndexChanged((Integer) v.getTag());
    }
}

/*
 * Forwards a tap on a history list row to the fragment's onHistoryItemClick with the row position.
 * The clicked view and the row id are not used.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
    final HistoryListFragment fragment;

    ListItemClickListener(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.onHistoryItemClick(position);
    }
}

/*
 * Relays PlayHistoryAdapter events to the fragment. Item clicks go to onHistoryItemClick. Changes
 * in whether all items are selected update the select-all checkbox and the delete state.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import com.dorvinia.lizhifm.subApp.adapter.PlayHistoryAdapter;

final class ChildSelectionListener implements PlayHistoryAdapter.Listener {
    final HistoryListFragment fragment;

    ChildSelectionListener(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onAllSelectedChanged(boolean isAllSelected) {
        // setChecked only fires the change callback when the state actually changes, so the flag
        // is raised only in that case. Raising it otherwise would leave it set and swallow the
        // user's next toggle in CheckedChangeListener.
        if (this.fragment.selectAllCheckBox.isChecked() != isAllSelected) {
            this.fragment.selected = true;
        }
        this.fragment.selectAllCheckBox.setChecked(isAllSelected);
        this.fragment.updateDeleteState();
    }

    public final void onItemClick(int pos) {
        this.fragment.onHistoryItemClick(pos);
    }
}

/*
 * Reacts to the select-all checkbox. Unless the change was flagged as coming from item selection,
 * it selects or clears every history item, redraws the list and refreshes the delete state.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final HistoryListFragment fragment;

    CheckedChangeListener(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // ChildSelectionListener sets this flag when it changes the box to match the items.
        // Consuming the flag here stops that programmatic change from being pushed back to all
        // items, and clears it for the next user change.
        if (this.fragment.selected) {
            this.fragment.selected = false;
            return;
        }
        this.fragment.historyAdapter.selectAll(isChecked);
        this.fragment.historyAdapter.notifyDataSetChanged();
        this.fragment.updateDeleteState();
    }
}

/*
 * Applies a change to the select-all checkbox to every row, then refreshes the list and the
 * buttons.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.widget.CompoundButton;

final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DownloadedListFragment fragment;

    SelectAllCheckListener(DownloadedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A pending suppressCheck, set by AdapterListener when the rows themselves changed the
        // box, is cleared and the change is skipped, so row checks are not overwritten.
        if (fragment.suppressCheck) {
            fragment.suppressCheck = false;
            return;
        }
        fragment.adapter.selectAll(isChecked);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateButtons();
    }
}

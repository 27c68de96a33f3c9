/*
 * Forwards a row's check-box toggles. With a listener present, it records the new state on the
 * CollectListItemView and reports it along with the row's programId. With no listener, nothing is
 * recorded or reported.
 */
package com.dorvinia.lizhifm.views;

import android.widget.CompoundButton;

import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;

final class ItemCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CollectListItemView item;
    final DownloadCursorAdapter.ItemSelectionListener listener;

    ItemCheckChangeListener(CollectListItemView item, DownloadCursorAdapter.ItemSelectionListener itemSelectionListener) {
        this.item = item;
        this.listener = itemSelectionListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        if (this.listener != null) {
            this.item.isChecked = isChecked;
            this.listener.onCheckedChanged(isChecked, this.item.programId);
        }
    }
}

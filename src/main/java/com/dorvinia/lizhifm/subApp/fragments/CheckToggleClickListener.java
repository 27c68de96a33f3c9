/*
 * Flips the fragment's select-all checkbox when the view this listener is attached to is clicked.
 * The change then goes through the checkbox's own change listener, just as a direct tap would.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;
import android.widget.CheckBox;

final class CheckToggleClickListener implements View.OnClickListener {
    final HistoryListFragment fragment;

    CheckToggleClickListener(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        CheckBox checkBox = this.fragment.selectAllCheckBox;
        boolean checked = !this.fragment.selectAllCheckBox.isChecked();
        checkBox.setChecked(checked);
    }
}

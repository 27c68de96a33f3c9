/*
 * Handles the delete action in the history list. It shows a progress dialog, then asks the adapter
 * to delete all of its current items, passing the fragment's handler and the value 1. That value
 * matches the MessageHandler case that toggles edit mode and then dismisses the dialog.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class ActionClickListener implements View.OnClickListener {
    final HistoryListFragment fragment;

    ActionClickListener(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        ((BaseActivity) this.fragment.getActivity()).showProgressDialog(null, false, null);
        this.fragment.historyAdapter.deleteHistory(this.fragment.historyAdapter.items, this.fragment.handler, 1);
    }
}

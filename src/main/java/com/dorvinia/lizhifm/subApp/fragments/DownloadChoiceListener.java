/*
 * Handles a tap in the long-press menu of the play-history list. Only the first entry (which == 0)
 * does anything. It shows a progress dialog and marks every passed ProgramTask as selected in the
 * fragment's adapter. It then has the adapter delete those items, passing the fragment's handler.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.subApp.adapter.PlayHistoryAdapter;
import com.dorvinia.lizhifm.subApp.model.ProgramTask;

import java.util.List;

/**
 * 长按菜单选项点击事件
 */
final class DownloadChoiceListener implements DialogInterface.OnClickListener {

    final List items;
    final HistoryListFragment fragment;
    DownloadChoiceListener(HistoryListFragment f, List list) {
        this.fragment = f;
        this.items = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                BaseActivity activity = (BaseActivity) fragment.getActivity();
                activity.showProgressDialog(null, false, null);
                PlayHistoryAdapter adapter = fragment.historyAdapter;
                if (items != null && !items.isEmpty()) {
                    for (int i = items.size() - 1; i >= 0; i--) {
                        ProgramTask task = (ProgramTask) items.get(i);
                        // Only an item that is not yet selected raises selectedCount, so an item
                        // already selected in edit mode is not counted twice.
                        if (!task.selected) {
                            task.selected = true;
                            adapter.selectedCount++;
                        }
                    }
                }
                fragment.historyAdapter.deleteHistory(items, fragment.handler, 0);
            }
        }
    }
}

/*
 * Handles the choice made in the long-press menu for the tasks in list. Only item 0 acts. It opens
 * a progress dialog and checks every listed task by setting paused and raising the adapter's
 * selectedCount. It then passes the list to deleteDownloads with code 0, which FragmentHandler
 * handles by only dismissing the dialog.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.subApp.adapter.DownloadedListAdapter;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;

import java.util.List;

final class DownloadMenuClickListener implements DialogInterface.OnClickListener {
    final DownloadedListFragment fragment;
    final List list;

    DownloadMenuClickListener(DownloadedListFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                ((BaseActivity) fragment.getActivity()).showProgressDialog(null, false, null);
                DownloadTask downloadTask;
                DownloadedListAdapter adapter = fragment.adapter;
                List<DownloadTask> tasks = list;
                if (tasks != null && !tasks.isEmpty()) {
                    for (int i = tasks.size() - 1; i >= 0; --i) {
                        downloadTask = tasks.get(i);
                        // Already-checked tasks are skipped so none is counted twice; a single
                        // unchecked task raises selectedCount by 1.
                        if (!downloadTask.paused) {
                            downloadTask.paused = true;
                            adapter.selectedCount++;
                        }
                    }
                }

                fragment.adapter.deleteDownloads(list, fragment.handler, 0);
                break;
        }
    }
}

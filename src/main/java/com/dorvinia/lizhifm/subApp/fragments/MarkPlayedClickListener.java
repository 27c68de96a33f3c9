/*
 * Marks every checked task as played, both on the row's Download and through
 * DownloadDao.markPlayed, clearing each check as it goes. It then resets selectedCount and asks
 * the container to flip edit mode.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.subApp.adapter.DownloadedListAdapter;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;

/** 标记为播放按键 */
final class MarkPlayedClickListener implements View.OnClickListener {
    final DownloadedListFragment fragment;

    MarkPlayedClickListener(DownloadedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DownloadTask downloadTask;

        DownloadedListAdapter adapter = this.fragment.adapter;
        if (adapter.items != null && !adapter.items.isEmpty()) {
            for (int i = adapter.items.size() - 1; i >= 0; --i) {
                downloadTask = adapter.items.get(i);
                if (downloadTask.paused) {
                    downloadTask.paused = false;
                    downloadTask.download.marked = true;

                    LizhiCore.getAccountStorage().downloadDao.markPlayed(downloadTask.download.programId);

                }
            }
            // Every checked row was cleared above, so zero matches the rows; an empty list leaves
            // the count unchanged.
            adapter.selectedCount = 0;
        }

        // Runs even when nothing was checked; from edit mode it toggles back to normal mode.
        fragment.callback.onEditRequested();

    }
}

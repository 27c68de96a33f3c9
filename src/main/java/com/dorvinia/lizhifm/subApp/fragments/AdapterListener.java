/*
 * Receives row and select-all callbacks from the downloaded-list adapter and applies them to the
 * owning DownloadedListFragment. Outside edit mode, tapping a row starts playback or toggles it.
 * In edit mode, the tap flips the row's paused flag, which serves as its check, and keeps the
 * adapter's selectedCount in step.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import com.dorvinia.lizhifm.subApp.adapter.DownloadedListAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;

/**
 * 监听适配器的点击事件
 * 
 */
final class AdapterListener implements DownloadedListAdapter.Listener {
    final DownloadedListFragment fragment;

    AdapterListener(DownloadedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChecked(int position) {
        DownloadTask downloadTask = fragment.adapter.getItem(position);
        if (downloadTask == null) {
            return;
        }

        // Edit mode is read from the fragment, not the adapter; the container's setEditMode sets
        // both together.
        if (!fragment.editMode) {
            // Only rows whose downloadStatus equals 8 respond. If the row is already the current
            // program, playback toggles instead of restarting.
            if (downloadTask.download.downloadStatus == 8) {
                Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
                if (currentProgram != null && currentProgram.programId == downloadTask.download.programId) {
                    LizhiCore.getAudioEngine().playOrPause();
                } else {
                    PlayListManager.selectPlay(2, 2L, downloadTask.download.programId);
                }
            }
        } else {
            DownloadedListAdapter adapter = fragment.adapter;
            long programId = downloadTask.download.programId;
            if (adapter.items != null && !adapter.items.isEmpty()) {
                for (int i = 0, count = adapter.items.size(); i < count; ++i) {
                    DownloadTask task = adapter.items.get(i);
                    if (task.download.programId == programId) {
                        task.paused = !task.paused;
                        // The count follows the new flag: checking adds 1 and unchecking subtracts
                        // 1, so three checks and one uncheck leave selectedCount at 2.
                        adapter.selectedCount += task.paused ? 1 : -1;
                        adapter.notifyDataSetChanged();
                        adapter.updateAllSelected();
                        return;
                    }
                }
            }
        }

    }

    @Override
    public final void onAllSelectedChanged(boolean allSelected) {
        // When the box must change state, suppressCheck makes SelectAllCheckListener skip the
        // callback that setChecked fires, so the rows are not rewritten by selectAll. An unchanged
        // box fires no callback.
        if (fragment.selectAllCheckBox.isChecked() != allSelected) {
            fragment.suppressCheck = true;
        }

        fragment.selectAllCheckBox.setChecked(allSelected);
        fragment.updateButtons();
    }
}

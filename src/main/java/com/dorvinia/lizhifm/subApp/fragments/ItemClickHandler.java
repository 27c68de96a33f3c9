/*
 * Handles taps on rows of the downloaded list. Outside edit mode, a tap on a row with
 * downloadStatus 8 pauses or resumes the current program, or switches playback to the tapped one.
 * In edit mode, the tap flips the row's paused flag, used as its check, and adjusts selectedCount.
 * The branches match AdapterListener.onItemChecked.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.adapter.DownloadedListAdapter;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;

final class ItemClickHandler implements AdapterView.OnItemClickListener {
    final DownloadedListFragment fragment;

    ItemClickHandler(DownloadedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DownloadTask downloadTask = fragment.adapter.getItem(position);
        // A position without a task is ignored.
        if (downloadTask == null) {
            return;
        }

        if (!fragment.editMode) {
            if (downloadTask.download.downloadStatus == 8) {
                Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
                // Program ids are compared, so a tap on the current program toggles play and pause
                // rather than restarting it.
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
                // The row is found again by programId in items, so the first row with that id is
                // toggled and the loop stops there.
                for (int i = 0, count = adapter.items.size(); i < count; ++i) {
                    DownloadTask task = adapter.items.get(i);
                    if (task.download.programId == programId) {
                        task.paused = !task.paused;
                        // Example: with selectedCount 2, checking a row makes it 3 and tapping the
                        // row again returns it to 2; updateAllSelected then recomputes the
                        // select-all state.
                        adapter.selectedCount += task.paused ? 1 : -1;
                        adapter.notifyDataSetChanged();
                        adapter.updateAllSelected();
                        return;
                    }
                }
            }
        }
    }
}

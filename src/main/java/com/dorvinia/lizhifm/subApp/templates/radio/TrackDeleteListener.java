/*
 * Collects the checked play-history items and marks each one's program deleted in playlistStorage.
 * It then leaves edit mode and rebuilds the list from getRecentPrograms.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.subApp.model.ProgramTask;
import com.dorvinia.lizhifm.subApp.templates.adapter.PlayHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the chosen programs from this list by marking them deleted in the play history,
 * synchronously on the main thread.
 */
final class TrackDeleteListener implements View.OnClickListener
{
    final TrackDownloadFragment fragment;

    TrackDeleteListener(TrackDownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        PlayHistoryAdapter adapter = fragment.adapter;
        // The checked items are collected first, so the adapter list is fully read before any
        // storage call is made.
        List<ProgramTask> downloadTasks = new ArrayList<ProgramTask>();
        for (ProgramTask item : adapter.items) {
            if (item.selected) {
                downloadTasks.add(item);
            }
        }
        for (ProgramTask task : downloadTasks) {
            // Items without a Program are skipped.
            if (task.item != null)
            {
                LizhiCore.getDataManager().playlistStorage.setDeleted(task.item.programId, 1);
            }
        }
        // Delete is only visible in edit mode, so the toggle flips the mode back off; refreshList
        // then builds fresh items with no checks.
        fragment.toggleEditMode();
        fragment.refreshList();
    }
}

/*
 * Toggles select-all in the download list's edit mode, using fragment.loadingMore as the flag.
 * When it is set, selectedIds is filled with every program id (per radio when choiceMode is 3) and
 * the selected icon is shown. When it is cleared, the selection is emptied.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;

import java.util.List;

final class EditModeToggleListener implements View.OnClickListener {

    final DownloadListFragment fragment;

    EditModeToggleListener(DownloadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.loadingMore = !fragment.loadingMore;
        if (fragment.loadingMore) {
            final List<Long> ids =
                    fragment.choiceMode == 3
                            ? LizhiCore.getAccountStorage().downloadDao
                            .listProgramIdsByRadio(fragment.downloadId)
                            : LizhiCore.getAccountStorage().downloadDao.listAllProgramIds();
            // Cleared before addAll so the selection holds each id once.
            fragment.selectedIds.clear();
            fragment.selectedIds.addAll(ids);
            fragment.selectAllText.setCompoundDrawables(fragment.selectedIcon, null, null, null);
        } else {
            fragment.selectedIds.clear();
            fragment.selectAllText.setCompoundDrawables(fragment.unselectedIcon, null, null, null);
        }
        // Redraws the rows so their check state follows selectedIds.
        fragment.adapter.notifyDataSetChanged();
    }

}

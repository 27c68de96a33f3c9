/*
 * Toggles the history list's edit mode when the edit button is tapped. A tap that would enter edit
 * mode on an empty list is ignored, while leaving edit mode always goes through.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

/**
 * 播放历史列表编辑模式按钮点击事件
 */
final class EditToggleListener implements View.OnClickListener {

    final HistoryListFragment fragment;

    EditToggleListener(HistoryListFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        if (!fragment.editMode && fragment.historyAdapter.isEmpty())
            return;
        fragment.toggleEditMode();
    }
}

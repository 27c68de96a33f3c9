/*
 * Opens the more-choices menu for a long-pressed history row outside edit mode, passing the row's
 * ProgramTask in a one-item list. It always returns true, so the long press counts as handled even
 * in edit mode or when no item is found.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.subApp.model.ProgramTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放历史列表项条目长按事件
 */
final class HistoryLongClickListener implements AdapterView.OnItemLongClickListener {

    final HistoryListFragment fragment;

    HistoryLongClickListener(HistoryListFragment f) {
        this.fragment = f;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
        if (!fragment.editMode) {
            ProgramTask item = fragment.historyAdapter.getItem(position);
            if (item != null) {
                List list = new ArrayList();
                list.add(item);

                fragment.showMoreChoiceDialog(list);
            }
        }
        return true;
    }
}

/*
 * Marks every download-list item for deletion by setting its paused flag, the flag
 * DeleteProgramsTask collects, and redraws the list. Marks are only cleared when reloadList builds
 * new items.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

import com.dorvinia.lizhifm.subApp.model.DownloadTask;
import com.dorvinia.lizhifm.subApp.templates.adapter.DownloadAdapter;

final class SelectAllListener implements View.OnClickListener
{
    final ProgramDownloadFragment fragment;

    SelectAllListener(ProgramDownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        DownloadAdapter adapter = fragment.adapter;
        for (DownloadTask item : adapter.items) {
            item.paused = true;
        }
        adapter.notifyDataSetChanged();
    }
}

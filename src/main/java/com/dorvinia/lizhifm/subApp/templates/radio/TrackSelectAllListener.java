/*
 * Sets selected on every play-history item, the flag TrackDeleteListener collects, and redraws the
 * list. The checks stay until refreshList replaces the items.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

import com.dorvinia.lizhifm.subApp.model.ProgramTask;
import com.dorvinia.lizhifm.subApp.templates.adapter.PlayHistoryAdapter;

final class TrackSelectAllListener implements View.OnClickListener
{
    final TrackDownloadFragment fragment;

    TrackSelectAllListener(TrackDownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        PlayHistoryAdapter adapter = fragment.adapter;
        for (ProgramTask item : adapter.items) {
            item.selected = true;
        }
        adapter.notifyDataSetChanged();
    }
}

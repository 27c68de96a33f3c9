/*
 * Shows a caller-filled list of DownloadTask entries with one DownloadListItemView per row,
 * reusing a recycled row only when it is already that view type. The adapter-wide selectable flag
 * is written onto each task as it is bound. Toggling the flag and calling notifyDataSetChanged
 * therefore re-binds the visible rows in the new mode.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.subApp.model.DownloadTask;
import com.dorvinia.lizhifm.subApp.templates.views.DownloadListItemView;

import java.util.ArrayList;
import java.util.List;

public final class DownloadAdapter extends BaseAdapter {
    private Context context;
    public List<DownloadTask> items = new ArrayList<DownloadTask>();
    public boolean selectable;

    public DownloadAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getCount()
    {
        return this.items.size();
    }

    @Override
    public Object getItem(int paramInt)
    {
        // A position outside the list yields null rather than throwing.
        return (paramInt < 0 || paramInt >= getCount()) ? null :this.items.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt)
    {
        return (paramInt < 0 || paramInt >= getCount()) ? 0 : paramInt ;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        DownloadListItemView v = null;

        if ((paramView == null) || (!(paramView instanceof DownloadListItemView)))
        {
            v = new DownloadListItemView(this.context);
        }
        else
        {
            v = (DownloadListItemView)paramView;
        }

        DownloadTask download = (DownloadTask)getItem(paramInt);
        // Each time the row is bound, this overwrites the task's completed field with the current
        // selectable mode, before setDownload receives the task.
        download.completed = selectable;
        v.setDownload(download);

        paramView = v;
        return paramView;
    }
}

/*
 * Shows a list of radio ids as RadioListItemView rows through the AbstractIdAdapter pair getIds
 * and setIds. setIds appends the given ids to the adapter's own list and notifies the list. Each
 * row is given only its id.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.subApp.views.RadioListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 只返回一个数值的Adapter
 */
public final class RadioIdAdapter extends AbstractIdAdapter
{
    public RadioIdAdapter(Context context)
    {
        this.context = context;
    }

    private Context context;

    private List<Long> radioIds = new ArrayList<Long>();

    @Override
    public List<Long> getIds()
    {
        // Returns the live internal list, so changes made through it are not followed by a
        // notification.
        return radioIds;
    }

    @Override
    public void setIds(List<Long> radioIds)
    {
        // A null argument is ignored without a notification; a non-null list is appended and never
        // replaces earlier ids.
        if (radioIds != null)
        {
            for (long id : radioIds)
            {
                this.radioIds.add(id);
            }

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount()
    {
        return radioIds.size();
    }

    @Override
    public Object getItem(int positon)
    {
        return radioIds.get(positon);
    }

    @Override
    public long getItemId(int positon)
    {
        long id = 0L;
        if (positon >= 0 && radioIds.size() > 0 && positon < radioIds.size())
        {
            id = radioIds.get(positon);
        }
        return id;
    }

    @Override
    public View getView(int positon, View convertView, ViewGroup parent)
    {
        RadioListItemView itemView = null;
        if (convertView != null)
        {
            // Assumes every recycled view came from this adapter, because the cast has no type
            // check.
            itemView = (RadioListItemView) convertView;
        }

        if (itemView == null)
        {
            itemView = new RadioListItemView(context);
        }

        long id = getItemId(positon);
        itemView.setRadioId(id);
        return itemView;
    }
}

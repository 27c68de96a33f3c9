/*
 * Shows a caller-filled list of radio ids as RadioListItemView rows, passing each row only its
 * radio id. A recycled view is reused only when it is already a RadioListItemView.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.subApp.templates.views.RadioListItemView;

import java.util.ArrayList;
import java.util.List;

public final class RadioCardAdapter extends BaseAdapter {
    private Context context;

    /**
     * The owner fills this list directly, and getCount and getView read it each time, so changes
     * show after notifyDataSetChanged.
     */
    public List<Long> radioIds = new ArrayList<Long>();

    public RadioCardAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return this.radioIds.size();
    }

    @Override
    public Object getItem(int paramInt)
    {
        return (paramInt < 0 || paramInt >= this.radioIds.size()) ? null : this.radioIds.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt)
    {
        // Returns the radio id itself as the row id, or 0 for a position outside the list; getView
        // passes this value straight to the row.
        return (paramInt < 0 || paramInt >= this.radioIds.size()) ? 0 : this.radioIds.get(paramInt).longValue();
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        RadioListItemView v = null;

        if ((paramView == null) || (!(paramView instanceof RadioListItemView)))
        {
            v = new RadioListItemView(this.context);
        }
        else
        {
            v = (RadioListItemView)paramView;
        }

        long radioId = getItemId(paramInt);
        v.setRadioId(radioId);

        paramView = v;
        return paramView;
    }
}

package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.templates.views.ProgramCardView;

/**
 * Template 23's program list: the radio's programs as ProgramListAdapter loads and reloads them,
 * each row a ProgramCardView.
 */
public final class ProgramListAdapter2 extends BaseAdapter {
    private final Context context;
    private final ProgramListAdapter programs;

    public ProgramListAdapter2(Context context, long radioId)
    {
        this.context = context;
        this.programs = new ProgramListAdapter(context, radioId);
    }

    @Override
    public int getCount() {
        return programs.getCount();
    }

    @Override
    public Object getItem(int paramInt) {
        return programs.getItem(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        return programs.getItemId(paramInt);
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ProgramCardView itemView = (paramView instanceof ProgramCardView) ?
                (ProgramCardView)paramView : new ProgramCardView(context);
        // As in ProgramListAdapter: the row is filled from storage by id, and a reused row keeps
        // its program when the lookup finds nothing.
        Program program = LizhiCore.getDataCenter().programStorage.getProgram(getItemId(paramInt));
        if (program != null)
        {
            itemView.setProgram(program);
        }
        return itemView;
    }

    @Override
    public void notifyDataSetChanged()
    {
        programs.notifyDataSetChanged();
        super.notifyDataSetChanged();
    }
}

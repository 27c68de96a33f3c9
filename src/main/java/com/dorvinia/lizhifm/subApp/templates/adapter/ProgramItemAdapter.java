/*
 * Shows the programs of one radio as ProgramListItemView rows. The cached program list comes from
 * program storage, grouped by radioId, and is filled in the constructor and again whenever
 * notifyDataSetChanged runs. getView turns a position into a program id through getItemId and
 * fetches that program from storage again before handing it to the row.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.templates.views.ProgramListItemView;

import java.util.ArrayList;
import java.util.List;

public final class ProgramItemAdapter extends BaseAdapter {
    private List<Program> programs = new ArrayList<Program>();
    
    private Context context;
    /**
     * Kept so that notifyDataSetChanged can reload the same radio's programs.
     */
    private long radioId;
    
    public ProgramItemAdapter(Context context, long radioId)
    {
        this.context = context;
        this.radioId = radioId;
        this.programs = new ArrayList<Program>();
        programs.addAll(LizhiCore.getDataCenter().programStorage.getProgramsByGroup(radioId, false));
    }
    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return (programs == null) ? 0 : programs.size();
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int paramInt) {
        // Both bounds are checked, and a position outside them returns null.
        return (paramInt >= 0 && paramInt < programs.size()) ?
                programs.get(paramInt) : null;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int paramInt) {
        long ret = 0;
        if (paramInt >= 0 && paramInt < programs.size())
        {
            ret = programs.get(paramInt).programId;
        }
        return ret;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ProgramListItemView itemView = null;
        
        // If there is no recycled view, or it is of another type, it is replaced with a new row.
        if (paramView instanceof ProgramListItemView)
        {
            itemView = (ProgramListItemView)paramView;
        }
        
        if (itemView == null)
        {
            itemView = new ProgramListItemView(context);
        }
        
        long id = getItemId(paramInt);
        Program program = LizhiCore.getDataCenter().programStorage.getProgram(id);
        // If the program is missing, the row is left as it was, so a recycled row goes on showing
        // its previous program.
        if (program != null)
        {
            itemView.setProgram(program);
        }
        return itemView;
    }
    
    @Override
    public void notifyDataSetChanged()
    {
        // The reload happens before the base notification, so the list reads the new count and
        // ids.
        programs.clear();
        programs.addAll(LizhiCore.getDataCenter().programStorage.getProgramsByGroup(radioId, false));
        super.notifyDataSetChanged();
    }

}

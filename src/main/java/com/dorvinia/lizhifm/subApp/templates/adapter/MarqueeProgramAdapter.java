/*
 * Lists the programs stored for one radio, loaded from program storage in the constructor and
 * reloaded on every notifyDataSetChanged. Each row is a ProgramListItemView2 filled from storage
 * by program id. Marquee is switched on only for the row whose id equals currentId.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.templates.views.ProgramListItemView2;

import java.util.ArrayList;
import java.util.List;

public final class MarqueeProgramAdapter extends BaseAdapter 
{
    private List<Program> programs;
    
    private Context context;
    private long radioId;
    private long currentId;
    
    private com.dorvinia.lizhifm.views.ProgramListItemView2.ProgramOptions marqueeListener;
    
    public MarqueeProgramAdapter(Context context, long radioId)
    {
        this.context = context;
        this.radioId = radioId;
        this.programs = new ArrayList<Program>();
        programs.addAll(LizhiCore.getDataCenter().programStorage.getProgramsByGroup(radioId, false));
        
        this.marqueeListener = null;
    }
    
    
    @Override
    public int getCount()
    {
        return programs.size();
    }

    @Override
    public Object getItem(int paramInt)
    {
        // Only the upper bound is checked; a position at or past the end returns null.
        return (paramInt < getCount()) ? programs.get(paramInt) : null;
    }

    @Override
    public long getItemId(int paramInt)
    {
        // Returns the program's own id, or 0 when the position is past the end; getView then looks
        // this id up in storage.
        long ret = 0L;
        if (paramInt < getCount())
        {
            ret = programs.get(paramInt).programId;
        }
        return ret;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        
        ProgramListItemView2 itemView = null;
        if ((paramView instanceof ProgramListItemView2))
        {
            itemView = (ProgramListItemView2) paramView;
        }
        
        if (itemView == null)
        {
            itemView = new ProgramListItemView2(context);
        }

        long id = getItemId(paramInt);
        // The row is filled from a fresh storage lookup by id, not from the cached list. If the
        // lookup finds nothing, setProgram is skipped and a recycled row keeps its previous
        // program.
        Program program = LizhiCore.getDataCenter().programStorage.getProgram(id);
        if (program != null)
        {
            itemView.setProgram(program);
        }
        itemView.setCanMarquee(id == currentId);
        return itemView;
    }
    
    @Override
    public void notifyDataSetChanged()
    {
        // The cached list is reloaded before the base notification, so callers refresh the rows
        // just by calling this method.
        programs.clear();
        programs.addAll(LizhiCore.getDataCenter().programStorage.getProgramsByGroup(radioId, false));
        super.notifyDataSetChanged();
    }

}

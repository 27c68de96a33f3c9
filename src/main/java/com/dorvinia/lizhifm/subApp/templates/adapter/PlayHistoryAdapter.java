/*
 * Shows play history as rows of ProgramTask entries, each holding a Program, with the program
 * name, its radio's name, its duration and either a cover image or, in edit mode, a check icon.
 * getView inflates a row once, keeps its views and the bound task in a PlayHistoryViewHolder
 * stored as the view tag, and attaches one PlayHistoryClickListener to the row. The listener reads
 * that tag at click time, so it acts on the task most recently bound to the row. The editMode flag
 * is copied onto each task's completed field at bind time, which drives the row layout, while the
 * listener reads editMode directly.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.model.ProgramTask;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class PlayHistoryAdapter extends BaseAdapter {

    public List<ProgramTask> items = new ArrayList<ProgramTask>();
    /**
     * When set, rows show check icons and taps toggle selection instead of playing. Callers should
     * call notifyDataSetChanged after changing it so the visible rows are re-bound.
     */
    public boolean editMode;
    private Context context;

    public PlayHistoryAdapter(Context context) {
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
        PlayHistoryViewHolder vh = null;

        if (paramView == null)
        {
            paramView = LayoutInflater.from(context).inflate(R.layout.tem13_paly_history_item, null);
            vh = new PlayHistoryViewHolder();
            vh.cover = (ImageView)paramView.findViewById(R.id.img_program_cover);
            vh.checkBox = (ImageView)paramView.findViewById(R.id.img_check);
            vh.nameView = (TextView)paramView.findViewById(R.id.program_name);
            vh.radioNameView = (TextView)paramView.findViewById(R.id.radio_name);
            vh.durationView = (TextView) paramView.findViewById(R.id.program_duration);
            // The holder has to be stored as the tag because the click listener added next reads
            // it back from there.
            paramView.setTag(vh);
            //绑定点击事件
            paramView.setOnClickListener(new PlayHistoryClickListener(this));
        }
        else
        {
            vh = (PlayHistoryViewHolder)paramView.getTag();
        }

        ProgramTask download = (ProgramTask)getItem(paramInt);
        download.completed = editMode;
        
        vh.item = download;
        if (vh.item != null && vh.item.item != null)
        {
            Program program = vh.item.item;
            // Text and images are updated only when the program's radio is in storage; without the
            // radio, a recycled row keeps its old contents.
            Radio2 radio = LizhiCore.getDataCenter().storage.getRadio(program.radioId);
            if (radio != null)
            {
                vh.nameView.setText(program.name);
                vh.radioNameView.setText(radio.name);
                // The duration in seconds is split into zero-padded minutes and seconds, so a
                // duration of 125 prints as 02'05''.
                vh.durationView.setText(String.format("%02d'%02d''", program.duration / 60, program.duration % 60));
                //编辑模式
                if (vh.item.completed)
                {
                    // In edit mode the cover is hidden and the check icon shows the task's
                    // selected state.
                    vh.cover.setVisibility(View.GONE);
                    vh.checkBox.setVisibility(View.VISIBLE);
                    vh.updateCheckState();
                }
                else
                {
                    vh.cover.setVisibility(View.VISIBLE);
                    vh.checkBox.setVisibility(View.GONE);

                    // Resetting to the default cover first stops a recycled row from showing the
                    // previous program's image when no URL is found.
                    vh.cover.setImageResource(R.drawable.a_default_radio_list_cover);
                    String url = program.imageUrl;
                    // Falls back to the radio's original-size cover when the program has no image
                    // URL of its own.
                    if (FormatUtils.isNullOrEmpty(url) && radio.cover != null && radio.cover.original != null)
                    {
                        url = radio.cover.original.url;
                    }
                    if (!FormatUtils.isNullOrEmpty(url)) {
                        ImageLoader.getInstance().displayImage(url, vh.cover);
                    }
                }
                
            }
        }

        return paramView;
    }
    
    final class PlayHistoryViewHolder
    {
        ImageView cover;
        ImageView checkBox;
        TextView nameView;
        TextView radioNameView;
        TextView durationView;
        ProgramTask item;
        
        final void updateCheckState()
        {
            // Chooses the selected or unselected check drawable from item.selected, so item must
            // already be bound.
            if (item.selected)
            {
                checkBox.setImageResource(R.drawable.bb_23_btn_selected_p);
            }
            else
            {
                checkBox.setImageResource(R.drawable.bb_23_btn_selected_n);
            }
        }
    }
    
}

/*
 * Shows radios as grid cells, each with a square cover, a name and a program count, with cells
 * sized so three fit across the screen width. Radio ids are appended through addRadioIds, and each
 * cell looks its radio up in storage by id at bind time. getView inflates a cell once, sizes its
 * cover to the width computed in the constructor, and keeps the child views in a GridViewHolder
 * stored as the tag.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个radio显示的adapter<br>
 * 
 * 布局参数：{@value R.layout#aa_template20_radio_list_item}
 */
public final class RadioGridAdapter2 extends BaseAdapter
{
	public RadioGridAdapter2(Context context)
	{
		this.context = context;
		final Resources res = context.getResources();
		// The cell width is the screen width minus 80 dp of spacing, split three ways: on a 1080
		// px screen where 80 dp is 240 px, each cover is 280 px square.
		int horizontalSpaces = DisplayUtils.dpToPx(context, 80.0F);
		int widthPixels = res.getDisplayMetrics().widthPixels;
		itemWidth = (widthPixels - horizontalSpaces) / 3;
	}

	private Context context;

	private List<Long> radioIds = new ArrayList<Long>();

	private int itemWidth;

    /**
     * Appends rather than replaces, keeping earlier ids and any duplicates, then notifies the
     * list.
     */
    public void addRadioIds(List<Long> radioIds)
    {
        // Each Long is unboxed to long here, so a null entry in the argument throws.
        for (long id: radioIds)
        {
            this.radioIds.add(id);
        }

        notifyDataSetChanged();
    }
	
	@Override
	public int getCount() {
		
		return radioIds.size();
	}

	@Override
	public Object getItem(int positon) {
		// Unlike getItemId, this has no range check.
		return radioIds.get(positon);
	}

	@Override
	public long getItemId(int positon) {
		long id = 0L;
		// A position outside the list gives id 0, which is then looked up in storage like any
		// other id.
		if (positon >=0 && radioIds.size() > 0 && positon < radioIds.size())
		{
			id = radioIds.get(positon);
		}
		return id;
	}

	@Override
	public View getView(int positon, View convertView, ViewGroup parent) {
		GridViewHolder holder = null;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.aa_template20_radio_list_item, null);
			holder = new GridViewHolder();
			holder.cover = (ImageView)convertView.findViewById(R.id.radio_cover);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.cover.getLayoutParams();
			// The cast requires the cover's parent in the layout to be a LinearLayout; the params
			// are edited in place to make the cover itemWidth square.
			params.width = itemWidth;
			params.height = itemWidth;
			
			holder.name = (TextView)convertView.findViewById(R.id.radio_name);
			holder.programCount = (TextView)convertView.findViewById(R.id.program_count);
			
			convertView.setTag(holder);
		}
		else
		{
			holder = (GridViewHolder)convertView.getTag();
		}
		

		long id = getItemId(positon);
		// If the radio is not in storage, the row is cleared and shows the default cover.
		Radio2 radio = LizhiCore.getDataCenter().storage.getRadio(id);
		if (radio != null)
		{
			holder.name.setText(radio.name);
			// The format string from resources receives radio.programs as its only argument.
			String programCount = String.format(context.getResources().getString(R.string.sub_check_program_count), radio.programs);
			holder.programCount.setText(programCount);
			// The default cover is set first so that a recycled cell does not keep another radio's
			// image when the thumbnail URL is missing.
			holder.cover.setImageResource(R.drawable.a_default_radio_list_cover);
			if (radio.cover != null && radio.cover.thumb != null)	{
				String coverUrl = radio.cover.thumb.url;
				if (!FormatUtils.isNullOrEmpty(coverUrl)) {
					ImageLoader.getInstance().displayImage(coverUrl, holder.cover);
				}
			}
		}
		else
		{
			holder.name.setText("");
			holder.programCount.setText("");
			holder.cover.setImageResource(R.drawable.a_default_radio_list_cover);
		}

		return convertView;
	}

	
	final class GridViewHolder
	{
		public ImageView cover;
		public TextView name;
		public TextView programCount;
	}
}

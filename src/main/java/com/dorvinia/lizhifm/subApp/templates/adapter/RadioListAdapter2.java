/*
 * Lists radios by id as rows with a cover, a name, a compacted listener count and intro text. The
 * caller places the ids in the public radioIds list. getView inflates a row once, keeps its four
 * child views in a RadioViewHolder set as the tag, and at bind time looks the radio up in storage
 * by the id from getItemId.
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
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * radio列表显示adapter
 * 布局参数：{#value R.layout#aa_template21_radio_list_item}
 */
public final class RadioListAdapter2 extends BaseAdapter
{
	public RadioListAdapter2(Context context)
	{
		this.context = context;
	}

	/**
	 * The caller owns and fills this list and should call notifyDataSetChanged after changing it.
	 */
	public List<Long> radioIds = new ArrayList<Long>();
	
	private Context context; 
	
	@Override
	public int getCount() {
		return radioIds.size();
	}

	@Override
	public Object getItem(int paramInt) {
		// The position is unchecked, so an out-of-range value throws from the list, while
		// getItemId returns 0 instead.
		return radioIds.get(paramInt);
	}

	@Override
	public long getItemId(int paramInt) {
		long id = 0L;
		if (paramInt >=0 && radioIds.size() > 0 && paramInt < radioIds.size())
		{
			id = radioIds.get(paramInt);
		}
		return id;
	}

	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		RadioViewHolder holder = null;
		if (paramView == null)
		{
			paramView = LayoutInflater.from(context).inflate(R.layout.aa_template21_radio_list_item, null);
			holder = new RadioViewHolder();
			holder.cover = (ImageView)paramView.findViewById(R.id.radio_cover);
			holder.name = (TextView)paramView.findViewById(R.id.radio_name);
			holder.playCount = (TextView)paramView.findViewById(R.id.play_count);
			holder.intro = (TextView)paramView.findViewById(R.id.radio_intro);
			paramView.setTag(holder);
		}
		else
		{
			holder = (RadioViewHolder)paramView.getTag();
		}
		

		long id = getItemId(paramInt);
		// If the radio is missing, the row is cleared and shows the default cover.
		Radio2 radio = LizhiCore.getDataCenter().storage.getRadio(id);
		if (radio != null)
		{
			holder.name.setText(radio.name);
			// The listener count is multiplied by 1000 before formatting, so a stored value of 12
			// is passed on as 12000.
			holder.playCount.setText(FormatUtils.formatCompactNumber(radio.listeners * 1000));
			holder.intro.setText(radio.intro);
			// The default cover is applied before any thumbnail load, so a recycled row does not
			// keep a stale image when the URL is empty or missing.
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
			holder.playCount.setText("");
			holder.intro.setText("");
			holder.cover.setImageResource(R.drawable.a_default_radio_list_cover);
		}

		return paramView;
	}

	
	final class RadioViewHolder
	{
		public ImageView cover;
		public TextView name;
		public TextView playCount;
		public TextView intro;
	}
}

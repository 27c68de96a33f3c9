/*
 * Binds a caller-filled list of BannerInfo entries to cells, each showing the entry's title and
 * cover image. getView inflates a cell once, keeps its two child views in a CategoryViewHolder
 * stored as the view tag, and reuses them when the list recycles the cell.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.subApp.model.BannerInfo;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class CategoryTagAdapter extends BaseAdapter {

	/**
	 * model： {@link BannerInfo}
	 */
	public List<BannerInfo> items = new ArrayList<BannerInfo>();
	private Context context;
	
	public CategoryTagAdapter(Context context)
	{
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int paramInt) {
		// There is no range check here, so a position outside the list makes the ArrayList throw.
		return items.get(paramInt);
	}

	@Override
	public long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		CategoryViewHolder holder = null;
		if (paramView == null)
		{
			paramView = LayoutInflater.from(context).inflate(R.layout.aa_template22_category_tag_view, null);
			holder = new CategoryViewHolder();
			holder.cover = (ImageView)paramView.findViewById(R.id.category_cover);
			holder.label = (TextView)paramView.findViewById(R.id.category_label);
			paramView.setTag(holder);
		}
		else
		{
			holder = (CategoryViewHolder)paramView.getTag();
		}
		
		BannerInfo info = (BannerInfo)getItem(paramInt);
		if (info != null)
		{
			holder.label.setText(info.title);
			if (!FormatUtils.isNullOrEmpty(info.cover))
			{
				// The image is loaded only when a cover URL is present; otherwise a recycled cell
				// keeps whatever image it showed before.
				ImageLoader.getInstance().displayImage(info.cover, holder.cover);
			}
		}
		
		return paramView;
	}
	
	final class CategoryViewHolder
	{
		ImageView cover;
		TextView label;
	}

}

/*
 * Shows each id in the public radioIds list as a row with the cover thumbnail, the name and a
 * compact program count. The radio is read from account storage on every getView call. Rows are
 * reused through a RadioCoverHolder tag that also records the position and radio id bound last.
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
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class RadioNameAdapter extends BaseAdapter {
	public List<Long> radioIds = new ArrayList<Long>();
	private Context context;

	public RadioNameAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final int getCount() {
		return radioIds.size();
	}

	@Override
	public final Object getItem(int position) {
		return (position >= 0 && position < radioIds.size()) ? radioIds
				.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return (position >= 0 && position < radioIds.size()) ? radioIds
				.get(position) : 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		RadioCoverHolder holder;

		if (convertView == null) {
			holder = new RadioCoverHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.bb_check_radio_list_item7, null);
			holder.coverView = (ImageView) convertView
					.findViewById(R.id.radio_cover);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.radio_name);
			holder.countView = (TextView) convertView
					.findViewById(R.id.program_count);
			convertView.setTag(holder);
		} else {
			holder = (RadioCoverHolder) convertView.getTag();
		}
		holder.position = position;
		// getItem returns null outside the range, so this unboxing to long relies on position
		// being inside the list.
		holder.radioId = (Long) getItem(position);
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(holder.radioId);
		// A missing radio clears the row, so a recycled row does not keep the data it showed
		// before.
		if (radio != null) {
			holder.nameView.setText(radio.name);
			// The count is shown only for a positive value and is otherwise set to GONE.
			if (radio.programs > 0) {
				holder.countView.setVisibility(View.VISIBLE);
				holder.countView.setText(String.format(context.getString(R.string.radio_list_item_program_content),
								FormatUtils.formatCompactNumber(radio.programs)));
			} else {
				holder.countView.setVisibility(View.GONE);
			}
			// Any exception while reading radio.cover.thumb.url or starting the load, for example
			// from a null cover or thumb, is logged. The cover view is left untouched in that
			// case.
			try {
				ImageLoader.getInstance().load(radio.cover.thumb.url,
						holder.coverView);
			} catch (Exception e) {
				Logger.e(e);
			}
		} else {
			holder.nameView.setText("");
			holder.countView.setVisibility(View.GONE);
			holder.coverView.setImageResource(R.drawable.a_default_radio_list_cover);
		}
		return convertView;
	}

	final class RadioCoverHolder implements View.OnClickListener {
		public ImageView coverView;
		public TextView nameView;
		public TextView countView;
		public long radioId;
		public int position;

		@Override
		public final void onClick(View v) {
			if (radioId <= 0) {
				return;
			}
		}
	}
}

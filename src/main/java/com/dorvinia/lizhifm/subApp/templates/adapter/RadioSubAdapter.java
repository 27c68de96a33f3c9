/*
 * Shows each id from IdListAdapter as a row with the radio's cover, name and program count. The
 * radio is read from account storage on every getView call. Rows are reused through a
 * RadioSubHolder kept in the view's tag.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class RadioSubAdapter extends IdListAdapter {
	private Context context;

	public RadioSubAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		RadioSubHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.aa_check_radio_list_item, null);
			holder = new RadioSubHolder();
			holder.coverView = (ImageView) convertView.findViewById(R.id.sub_check_radio_cover);
			holder.nameView = (TextView) convertView.findViewById(R.id.sub_check_radio_name);
			holder.countView = (TextView) convertView.findViewById(R.id.sub_check_program_count);
			convertView.setTag(holder);
		} else {
			holder = (RadioSubHolder) convertView.getTag();
		}

		// An id of 0 (out-of-range position) gives no radio, and the row is then cleared.
		final long id = getItemId(position);
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(id);
		if (radio != null) {
			holder.nameView.setText(radio.name);
			// The program count is passed to the format string as the raw number, not in compact
			// form.
			holder.countView.setText(String.format(context.getResources().getString(
					R.string.sub_check_program_count), radio.programs));
			// The default cover is set before any load, so it stays when the radio has no cover,
			// original or non-empty URL. It also replaces a reused row's old image.
			holder.coverView.setImageDrawable(context.getResources().getDrawable(R.drawable.a_default_radio_list_cover));
			if (radio.cover != null && radio.cover.original != null && !FormatUtils.isNullOrEmpty(radio.cover.original.url)) {
				ImageLoader.getInstance().load(radio.cover.original.url, holder.coverView);
			}
		} else {
			holder.nameView.setText("");
			holder.countView.setText("");
			holder.coverView.setImageDrawable(context.getResources().getDrawable(R.drawable.a_default_radio_list_cover));
		}
		return convertView;
	}

	final class RadioSubHolder {
		public ImageView coverView;
		public TextView nameView;
		public TextView countView;
	}
}

/*
 * Lists radios from the public radioIds list, showing for each its name, a jockey line, a compact
 * program count and a cover. Rows are reused through a RadioListHolder kept in the view's tag.
 * Each getView first blanks every field and sets the default cover, then fills in what the radio
 * read from account storage provides, so a reused row keeps nothing from its previous radio.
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

public final class RadioListAdapter extends BaseAdapter {

	public List<Long> radioIds = new ArrayList<Long>();
	private Context context;

	public RadioListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final int getCount() {
		return radioIds.size();
	}

	@Override
	public final Object getItem(int position) {
		
		return radioIds.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Outside the range, or with an empty list, the id is 0.
		return (position >= 0 && radioIds.size() > 0 && position < radioIds
				.size()) ? radioIds.get(position) : 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		RadioListHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.bb_check_radio_list_item6, null);

			holder = new RadioListHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.jockeysView = (TextView) convertView
					.findViewById(R.id.jockeys);
			holder.programView = (TextView) convertView
					.findViewById(R.id.program);
			holder.itemImage = (ImageView) convertView.findViewById(R.id.item);

			convertView.setTag(holder);
		} else {
			holder = (RadioListHolder) convertView.getTag();
		}
		holder.radioId = getItemId(position);
		holder.nameView.setText("");
		holder.jockeysView.setText("");
		holder.programView.setText("");
		holder.itemImage.setImageResource(R.drawable.a_default_radio_list_cover);
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(holder.radioId);

		if (radio != null) {
			holder.nameView.setText(FormatUtils.nullToEmpty(radio.name));
			// The jockey line is formatted from radio.logo, with null shown as an empty string.
			holder.jockeysView.setText(String.format(
					context.getString(R.string.radio_list_item_jacket_content),
					FormatUtils.nullToEmpty(radio.logo)));
			// The program line is shown only for a positive count. Otherwise it is set to GONE, so
			// it takes no space rather than being left blank.
			if (radio.programs > 0) {
				holder.programView.setVisibility(View.VISIBLE);
				holder.programView.setText(String.format(context
						.getString(R.string.radio_list_item_program_content),
						FormatUtils.formatCompactNumber(radio.programs)));
			} else {
				holder.programView.setVisibility(View.GONE);
			}

			holder.itemImage.setImageResource(R.drawable.a_default_radio_list_cover);
			// The cover is loaded only when cover and cover.original exist. Otherwise the default
			// image set above stays.
			if( radio.cover != null && radio.cover.original != null){
				String url = radio.cover.original.url;
				Logger.d("radio " + " cover" + url);
				ImageLoader.getInstance().load(url, holder.itemImage);
			}
		}

		return convertView;
	}

	final class RadioListHolder {
		public TextView nameView;
		public TextView jockeysView;
		public TextView programView;
		public ImageView itemImage;
		long radioId;
	}
}

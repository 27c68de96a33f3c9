/*
 * Shows each id from IdListAdapter as a row with the radio's name and its program count. The radio
 * is read from account storage on every getView call. Row views are reused through a ProgramHolder
 * kept in the view's tag.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.DisplayUtils;

public final class ProgramCountAdapter extends IdListAdapter {
	private Context context;

	public ProgramCountAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ProgramHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.aa_check_radio_list_item2, null);

			holder = new ProgramHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.programView = (TextView) convertView.findViewById(R.id.program);
			holder.metroView = convertView.findViewById(R.id.metro_layout);
			// The metro layout is sized once per newly inflated row. Its width is half the screen
			// width minus dpToPx(10) and its height is 0.4 of that width. For example, a 1080 px
			// screen with dpToPx(10) at 30 px gives 510 by 204 px.
			int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.metroView.getLayoutParams();
			layoutParams.width = screenWidth / 2 - DisplayUtils.dpToPx(context, 10.0F);
			layoutParams.height = (int)(layoutParams.width * 0.4);
			convertView.setTag(holder);
		} else {
			holder = (ProgramHolder) convertView.getTag();
		}

		final long id = getItemId(position);
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(id);
		if (radio != null) {
			holder.nameView.setText(radio.name);
			holder.programView.setText(String.format(context.getResources().getString(
					R.string.sub_check_program_count), radio.programs));
		}

		return convertView;
	}

	final class ProgramHolder {
		public TextView nameView;
		public TextView programView;
		public View metroView;
	}
}

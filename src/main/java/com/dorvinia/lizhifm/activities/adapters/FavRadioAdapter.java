/*
 * Lists the current user's favorite radios as Statistics records. reloadData copies the favorites
 * from account storage into subscribedRadios and refreshes the list. getView reuses rows through a
 * holder, adds bottom padding to the final items, and binds each record. Binding shows the
 * record's type value as a badge, and the holder rebinds when a notification key matches its
 * radio.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapter.CachedListAdapter;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.Statistics;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

import java.util.ArrayList;
import java.util.List;

public final class FavRadioAdapter extends CachedListAdapter {

	private Context context;
	/**
	 * Owned copy of the favorites. reloadData clears and refills it, and it is never reassigned,
	 * so it is not null.
	 */
	private List<Statistics> subscribedRadios = new ArrayList<Statistics>();
	private int paddingPx;

	public FavRadioAdapter(Context context) {
		this.context = context;
		reloadData();
		int paddingDp = 40;
		// 40 dp is converted to pixels once here and then reused in getView as the bottom padding
		// of the final items.
		paddingPx = DisplayUtils.dpToPx(context, paddingDp);
	}

	/**
	 * Replaces the whole list with the favorites stored for the signed-in user id, then notifies
	 * the view. Calling it again does not duplicate entries.
	 */
	public void reloadData() {
		subscribedRadios.clear();

		List<Statistics> subscribed = LizhiCore.getAccountStorage().subscribeStorage
				.getFavorites(LizhiCore.getAccountStorage().userInfo.getUserId());
		subscribedRadios.addAll(subscribed);
		
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return subscribedRadios != null ? subscribedRadios.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return subscribedRadios == null || subscribedRadios.size() <= position ? null
				: subscribedRadios.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions outside the list, including negative ones, give an id of 0.
		return (position >= 0 && position < subscribedRadios.size()) ? subscribedRadios
				.get(position).id : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SubscribeViewHolder viewHolder =null;
		if (convertView == null) {
			// 创建视图
			convertView = LayoutInflater.from(context).inflate(
					R.layout.subscribe_list_item_view, parent, false);
			// 创建ViewHolder
			viewHolder = new SubscribeViewHolder();
			viewHolder.itemView = (NormalRadioColumnListItem) convertView
					.findViewById(R.id.radio_item);
			viewHolder.itemView.setItemType(1);
			
			viewHolder.updateCountView = (TextView) convertView.findViewById(R.id.fav_radio_update_count);
			viewHolder.itemView.setCacheListener(itemProvider);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (SubscribeViewHolder) convertView.getTag();
		}
		int count = getCount();
		if (count > 0) {
			// With an even count the last two positions get padding, otherwise only the last one
			// does. Count 6 pads positions 4 and 5; count 5 pads only 4. Other rows are reset to
			// zero because recycled views may keep old padding.
			if ((count % 2) == 0 && position == count - 2) {
				convertView.setPadding(0, 0, 0, paddingPx);
			} else if (position == count - 1) {
				convertView.setPadding(0, 0, 0, paddingPx);
			} else {
				convertView.setPadding(0, 0, 0, 0);
			}
		}
		
		viewHolder.bind((Statistics) getItem(position));
		return convertView;
	}

	final class SubscribeViewHolder implements NotificationObserver {
		
		private Statistics radio;
		private long radioId;
		public TextView updateCountView;
		public NormalRadioColumnListItem itemView;
		
		public void bind(Statistics statistics) {
			if (statistics != null) {
				this.radioId = statistics.id;
				this.radio = statistics;
				itemView.setRadioId(this.radioId);
				// The type field drives the badge. At 0 or below it is hidden, from 1 to 99 it
				// shows the number, and above 99 it shows an ellipsis, so 150 shows "...".
				if (statistics.type > 0) {
					if(statistics.type > 99){
						updateCountView.setText("...");
					}else{
						updateCountView.setText(String.valueOf(statistics.type));
					}
					updateCountView.setVisibility(View.VISIBLE);
				} else {
					updateCountView.setVisibility(View.GONE);
				}
			}
		}
	
		@Override
		public Context getObserverContext() {
			return context;
		}

		@Override
		public void onNotification(String key, Object sender) {
			// Rebinds the last bound record only when the key equals the one built from this
			// holder's radio id.
			String updateFavorRadioKey = Radio2.buildUpdateFavorRadioKeyId(radioId);
			if (updateFavorRadioKey.equals(key)) {
				Logger.debug("yks onNotify : key:");
				bind(radio);
			}
		}

	}
}

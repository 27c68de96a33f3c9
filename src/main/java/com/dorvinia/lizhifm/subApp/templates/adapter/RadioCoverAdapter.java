/*
 * Shows a square cover image for each id in radioIds, a public list that callers fill directly.
 * Each newly inflated row gets a CoverObserver, which is stored as the view's tag and registered
 * with the notification center under "radio_update_key". getView and every such notification make
 * the observer reload the cover for the radio it was last bound to.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class RadioCoverAdapter extends BaseAdapter {
	public List<Long> radioIds = new ArrayList<Long>();
	private Context context;

	public RadioCoverAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final int getCount() {
		return radioIds.size();
	}

	@Override
	public final Object getItem(int position) {
		if (position >= 0 && position < getCount()) {
			return radioIds.get(position);
		} else {
			// Outside the range this returns the boxed int 0, not a Long like the ids.
			return 0;
		}
	}

	@Override
	public final long getItemId(int position) {
		if (position >= 0 && position < getCount()) {
			return radioIds.get(position);
		} else {
			return 0;
		}
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CoverObserver observer;

		final long id = getItemId(position);

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.bb_check_radio_list_item18, null);

			observer = new CoverObserver();
			LizhiCore.getNotificationCenter().addObserver(
					"radio_update_key",
					observer);
			observer.coverView = (ImageView) convertView
					.findViewById(R.id.radio_cover);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) observer
					.coverView.getLayoutParams();
			// Width and height both take a third of the screen width, for example 360 by 360 px on
			// a 1080 px screen.
			layoutParams.width = DisplayUtils.getScreenWidth(context) / 3;
			layoutParams.height = layoutParams.width;
			convertView.setTag(observer);
		} else {
			observer = (CoverObserver) convertView.getTag();
		}
		observer.loadCover(id);
		return convertView;
	}

	final class CoverObserver implements NotificationObserver {
		public ImageView coverView;
		private long radioId;

		public final void loadCover(long id) {
			// The id is stored first so that a later notification reloads whichever radio this
			// reused row now shows.
			radioId = id;
			Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(id);
			if (radio != null) {
				// The default cover is set before any load. A reused row therefore drops the
				// previous radio's image when the current radio has no cover, original or
				// non-empty URL.
				coverView.setImageResource(R.drawable.a_default_radio_list_cover);
				if( radio.cover  != null && radio.cover.original != null) {
					String url = radio.cover.original.url;
					if(!FormatUtils.isNullOrEmpty(url))
						ImageLoader.getInstance().load(url, coverView);
				}
			}
		}

		@Override
		public final void onNotification(String key, Object arg) {
			if ("radio_update_key".equals(key)) {
				loadCover(radioId);
			}
		}

		@Override
		public final Context getObserverContext() {
			return context;
		}
	}
}

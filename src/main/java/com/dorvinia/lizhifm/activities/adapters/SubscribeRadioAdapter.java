/*
 * Shows a list of radio ids, each with a cover, a name and a subscribe button that toggles whether
 * the user follows that radio. getView builds rows through RadioItemHolder, taking radio details
 * from the account's radio cache and button state from subscribe storage. A click enqueues an add
 * or remove favorites request and shows a progress indicator. Each holder is registered for
 * "addFavor" and "removeFavor" notifications and restores its button when one carries its radio
 * id. radioIds is public and filled by the caller.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.scene.AddFavoritesScene;
import com.dorvinia.lizhifm.network.scene.RemoveFavoritesScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.loadview.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public final class SubscribeRadioAdapter extends BaseAdapter {
	
	private Context context;
	public List<Long> radioIds = new ArrayList<Long>();
	
	public SubscribeRadioAdapter(Context context) {
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return radioIds.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions outside the list give null here and 0 from getItemId.
		return (position < 0 || position >= radioIds.size()) ? null : radioIds.get(position);
	}

	@Override
	public long getItemId(int position) {
		return (position < 0 || position >= radioIds.size()) ? 0 : radioIds.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RadioItemHolder itemHolder = null;
		
		if(convertView == null) {
			itemHolder = new RadioItemHolder();
			itemHolder.context = context;
			convertView = LayoutInflater.from(context).inflate(R.layout.subscribe_similarity_radio_item, null);
			itemHolder.coverView = (ImageView) convertView.findViewById(R.id.subscribe_similarity_radio_cover);
			itemHolder.nameView = (TextView) convertView.findViewById(R.id.subscribe_similarity_radio_name);
			itemHolder.subscribeButton = (TextView) convertView.findViewById(R.id.subscribe_similarity_radio_btn);
			itemHolder.progressView = (AVLoadingIndicatorView) convertView.findViewById(R.id.subscribe_similarity_radio_progress);
			itemHolder.subscribeButton.setOnClickListener(itemHolder);
			convertView.setTag(itemHolder);

			// Each new row registers its holder once for both favorite notifications. Recycled
			// rows keep that registration and only change radioId, so updates follow whichever
			// radio the row shows now.
			LizhiCore.getNotificationCenter().addObserver(
					"removeFavor", itemHolder);
			LizhiCore.getNotificationCenter().addObserver(
					"addFavor", itemHolder);
		} else {
			itemHolder = (RadioItemHolder) convertView.getTag();
		}
		
		// Both fields must be refreshed on every bind because the holder moves between rows, and
		// onClick and onNotification read them.
		itemHolder.position = position;
		itemHolder.radioId = (Long) getItem(position);
		Radio2 radio = LizhiCore.getAccountStorage().radioCache.getRadio(itemHolder.radioId);
		if(radio != null) {
			itemHolder.updateButton(radio.id);
			itemHolder.nameView.setText(radio.name);
			
			// The default cover is set first so a recycled row does not keep the previous radio's
			// image while loading or when there is no URL.
			itemHolder.coverView.setImageResource(R.drawable.ic_default_radio_cover);
			if(radio.cover != null && radio.cover.original != null && !FormatUtils.isEmptyString(radio.cover.original.url)) {
				ImageLoader.getInstance().load(radio.cover.original.url, itemHolder.coverView);
			}
		} else {
			// Without cached details the row still gets the right button state, but an empty name
			// and the default cover.
			itemHolder.updateButton(itemHolder.radioId);
			itemHolder.nameView.setText("");
			itemHolder.coverView.setImageResource(R.drawable.ic_default_radio_cover);
		}
		
		return convertView;
	}
	
	//Holder Class
	public static final class RadioItemHolder implements View.OnClickListener, NotificationObserver {
		public Context context;
		public ImageView coverView;
		public TextView nameView;
		public TextView subscribeButton;
		public AVLoadingIndicatorView progressView;
		public long radioId;
		public int position;
		
		/**
		 * 更新关注Button状态
		 * @param newRadioId
		 */
		final void updateButton(long newRadioId) {
			// Clears the loading state left by onClick. It then picks text and background from
			// whether subscribe storage holds this user id and radio id pair.
			long userId = LizhiCore.getAccountStorage().userInfo.getUserId();
			
			subscribeButton.setEnabled(true);
			progressView.setVisibility(View.INVISIBLE);
			
			if(LizhiCore.getAccountStorage().subscribeStorage
					.exists(userId, newRadioId, false)) {
				//已关注
				subscribeButton.setText(R.string.subscribe_dialog_cancel_subscribe);
				subscribeButton.setBackgroundResource(R.drawable.lizhi_grey_btn_corner2dp_selector);
			} else {
				//未关注
				subscribeButton.setText(R.string.subscribe_dialog_subscribe);
				subscribeButton.setBackgroundResource(R.drawable.lizhi_red_btn_corner2dp_selector);
			}
		}

		@Override
		public void onNotification(String key, Object sender) {
			boolean removeFavor = "removeFavor".equals(key);
			boolean addFavor = "addFavor".equals(key);
			// Acts only when the sender is a Long equal to this row's radio id, so notifications
			// for other radios are ignored.
			if ((removeFavor || addFavor) && sender instanceof Long) {
				long updatedRadioId = (Long) sender;
				if (radioId == updatedRadioId) {
					updateButton(radioId);
				}
			}
		}

		@Override
		public Context getObserverContext() {
			return this.context;
		}

		@Override
		public void onClick(View v) {
			// Clicks are ignored while the row has no positive radio id. The favorite event label
			// ends in 1 when removing and 0 when adding.
			if(radioId > 0) {
				if(LizhiCore.getAccountStorage()
						.subscribeStorage.isFavorite(radioId)) {
					//已关注
					RemoveFavoritesScene scene = new RemoveFavoritesScene(radioId);
					LizhiCore.getNetSceneQueue().enqueue(scene);
					
					Analytics.onEventWithLabel(context, "EVENT_FAVORITE_SOURCE",
							EventJsonUtils.buildFavoriteJson(radioId, FMInfoActivity.navSourceShare,
									"", 1));	
				}else {
					//未关注
					AddFavoritesScene scene = new AddFavoritesScene(radioId);
					LizhiCore.getNetSceneQueue().enqueue(scene);
					
					Analytics.onEventWithLabel(context, "EVENT_FAVORITE_SOURCE",
							EventJsonUtils.buildFavoriteJson(radioId, FMInfoActivity.navSourceShare,
									"", 0));
				}
				
				// The button stays disabled with a spinner until a matching notification calls
				// updateButton.
				subscribeButton.setText("");
				subscribeButton.setEnabled(false);
				progressView.setVisibility(View.VISIBLE);
				Analytics.onEventWithLabel(context, "EVENT_SIMILARITY_DIALOG_SUBSCRIBE",
						EventJsonUtils.buildRadioPositionJson(radioId, position));
			}
		}
	}

}

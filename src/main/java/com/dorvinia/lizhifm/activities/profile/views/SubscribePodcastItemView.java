/*
 * Shows one radio as a row, with its cover, waveband, name and jockey name read from account
 * storage, plus an optional contribute button. setRadioId fills the row, sets the button from
 * DraftContributionCache and registers the view with the notification center under the radio's
 * contribution-update key. onNotification then refreshes the button when that key fires.
 * showDraftButton and podcastId must be set before setRadioId, because that call decides the
 * button state and whether tapping the row opens FMInfoActivity. Button taps go to
 * OnRadioSelectListener with the radio id.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.drafts.cache.DraftContributionCache;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class SubscribePodcastItemView extends LinearLayout implements NotificationObserver {
	Context context;

	private View layout;
	private ImageView coverView;
	private TextView waveBandView;
	private TextView nameView;
	private TextView jockeyView;
	private TextView draftButton;

	public interface OnRadioSelectListener {

		public void onRadioSelected(long radio);

	}

	/**
	 * Package-private so both click listeners read the radio this row was last given.
	 */
	long radioId;
	public long podcastId;
	public boolean showDraftButton = false;
	OnRadioSelectListener listener;

	public SubscribePodcastItemView(Context context) {
		this(context, null);
	}

	private SubscribePodcastItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflate(context, R.layout.view_user_subscribe_podcast_item, this);

		layout = findViewById(R.id.recent_subscribr_podcast_layout);
		coverView = (ImageView) findViewById(R.id.recent_subscribr_podcast_cover);
		waveBandView = (TextView) findViewById(R.id.recent_subscribr_podcast_wave_band);
		nameView = (TextView) findViewById(R.id.recent_subscribr_podcast_name);
		jockeyView = (TextView) findViewById(R.id.recent_subscribr_podcast_jockey_name);
		draftButton = (TextView) findViewById(R.id.draft_podcast_item_draft_btn);

		draftButton.setOnClickListener(new DraftButtonClickListener(this));
	}

	/**
	 * With the button shown, a cached contribution for this podcast and radio makes it a disabled
	 * label with a transparent background. Otherwise it is an enabled contribute button. It is
	 * hidden when showDraftButton is false.
	 */
	private void refreshDraftButton() {
		if (showDraftButton) {
			draftButton.setVisibility(View.VISIBLE);
			if (DraftContributionCache.hasContribution(podcastId, radioId)) {
				draftButton.setText(getResources().getString(R.string.has_contribute));
				draftButton.setBackgroundColor(Color.TRANSPARENT);
				draftButton.setEnabled(false);
			} else {
				draftButton.setText(getResources().getString(R.string.contribute));
				draftButton.setBackgroundResource(R.drawable.btn_normal_selector);
				draftButton.setEnabled(true);
			}
		} else {
			draftButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onNotification(String key, Object value) {
		Logger.error("SubscribePodcastItem onNotify key=%s", key);
		// Only the key built from this row's current radioId triggers a refresh; other keys are
		// ignored.
		if (key.equals(Radio2.buildUpdateContributionRadioKeyId(radioId))) {
			refreshDraftButton();
		}
	}

	@Override
	public Context getObserverContext() {
		return context;
	}

	public void setListener(OnRadioSelectListener listener) {
		this.listener = listener;
	}

	public void setRadioId(long radioId) {
		this.radioId = radioId;
		refreshDraftButton();
		// A radio id of 0, or a radio not in storage, skips filling the row, but the row still
		// gets its click listener and observer below.
		if (this.radioId != 0) {
			Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.radioId);
			if (radio != null) {
				// The default cover is set first, so a missing or empty cover URL leaves the
				// default and not an earlier image.
				coverView.setImageResource(R.drawable.ic_default_radio_cover);
				if (radio.cover != null && radio.cover.original != null) {
					final String coverUrl = radio.cover.original.url;
					if (!FormatUtils.isNullOrEmpty(coverUrl)) {
						ImageLoader.getInstance().display(coverUrl, coverView);
					}
				}

				UserInfo userInfo = null;
				// The jockey is the stored user for the first listener id; with no ids or no
				// stored user, the name is empty.
				if (radio.listenerIds != null && radio.listenerIds.size() > 0) {
					userInfo = LizhiCore.getAccountStorage().userStorage.getUser(radio.listenerIds.get(0));
				}
				String jockeyName = "";
				if (userInfo != null) {
					jockeyName = userInfo.name;
				}
				// Flagged radios hide the waveband and put the jockey name into a formatted
				// string. Other radios show their own name and a waveband such as 101 as FM101.
				if (radio.hasFlag8()) {
					waveBandView.setVisibility(View.GONE);
					nameView.setText(String.format(context.getResources().getString(R.string.my_person_podcast_name), jockeyName));
				} else {
					waveBandView.setVisibility(View.VISIBLE);
					waveBandView.setText("FM" + radio.waveband);
					nameView.setText(radio.name);
				}
				jockeyView.setText(jockeyName);
			}
		}
		if (!showDraftButton) {
			layout.setOnClickListener(new SubscribePodcastClickListener(this));
		}
		LizhiCore.getNotificationCenter().addObserver(Radio2.buildUpdateContributionRadioKeyId(this.radioId), this);
	}

}

/*
 * Shows up to two subscribed radios, each as a SubscribePodcastItemView given its radio id, with a
 * show-more link routed to the RecentSubscribesListener.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

import java.util.List;

public class UserRecentSubscribesView extends LinearLayout {

	private LinearLayout subscribesContainer;
	private TextView showMoreView;
	
	public interface RecentSubscribesListener {

		public void onMoreClick();

	}
	
	RecentSubscribesListener listener;
	
	/**
	 * Kept for RecentSubscribesMoreClickListener's analytics call and for creating the item rows.
	 */
	Context context;
	
	public UserRecentSubscribesView(Context context) {
		this(context, null);
	}
	
	public UserRecentSubscribesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
		inflate(context, R.layout.view_user_recent_subscribes, this);
		
		subscribesContainer = (LinearLayout) findViewById(R.id.user_profile_recent_subscribes_layout);
		showMoreView = (TextView) findViewById(R.id.user_profile_recent_subscribes_show_more);

		showMoreView.setOnClickListener(new RecentSubscribesMoreClickListener(this));
	}

	public void setListener(RecentSubscribesListener listener) {
		this.listener = listener;
	}

	public void setSubRadioListIds(List<Long> radioIds) {
		// Rows are cleared before the size check, so an empty list also empties the container as
		// it hides the section.
		subscribesContainer.removeAllViews();
		if(radioIds.size() == 0) {
			setVisibility(View.GONE);
		} else {
			setVisibility(View.VISIBLE);
			// Only the first two ids become rows; a list of three shows ids 0 and 1. Each row is
			// added before setRadioId, which sets its tap handling from showDraftButton. That
			// field is left false here, so each row opens FMInfoActivity.
			for(int i = 0; i < radioIds.size() && i < 2; i++) {
				SubscribePodcastItemView itemView = new SubscribePodcastItemView(context);
				itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				itemView.setOrientation(LinearLayout.VERTICAL);
				subscribesContainer.addView(itemView);
				itemView.setRadioId(radioIds.get(i));
			}
		}
	}
}

/*
 * Lists up to two of a user's chat groups as JoinedSnsItemView rows, with a show-more link that
 * calls the JoinedSnsListener set through setListener.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.ChatGroup;

import java.util.List;

public class UserJoinedSnssView extends LinearLayout {

	private LinearLayout snsContainer;
	private TextView showMoreView;
	
	public interface JoinedSnsListener {

		public void onMoreSnsClick();

	}
	
	/**
	 * Package-private so JoinedSnsMoreClickListener can call it; while it is null, show-more taps
	 * only log an event.
	 */
	JoinedSnsListener listener;
	
	public UserJoinedSnssView(Context context) {
		this(context, null);
	}
	
	public UserJoinedSnssView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.view_user_joined_sns, this);
		
		snsContainer = (LinearLayout) findViewById(R.id.user_joined_sns_layout);
		showMoreView = (TextView) findViewById(R.id.user_joined_sns_show_more);

		showMoreView.setOnClickListener(new JoinedSnsMoreClickListener(this));
	}

	public void setListener(JoinedSnsListener listener) {
		this.listener = listener;
	}

	public void setSnsList(List<ChatGroup> snsList) {
		// A null or empty list hides the view. A later non-empty list shows it again.
		if(snsList == null || snsList.size() == 0) {
			setVisibility(View.GONE);
		} else {
			setVisibility(View.VISIBLE);
			// Old rows are removed only on this branch, so a hidden view keeps its last rows. Only
			// the first two groups become rows: a list of five shows groups 0 and 1.
			snsContainer.removeAllViews();
			for(int i = 0; i < snsList.size() && i < 2; i++) {
				JoinedSnsItemView itemView = new JoinedSnsItemView(getContext());
				snsContainer.addView(itemView);
				itemView.setSns(snsList.get(i));
			}
		}
	}
}

/*
 * Shows one chat group as a row: cover, name and two compact counts. The inner layout's tap goes
 * to JoinedSnsItemClickListener, which reads the sns field that setSns sets.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class JoinedSnsItemView extends LinearLayout {

	/**
	 * Package-private so the click listener can read the group shown; null until setSns gives one.
	 */
	ChatGroup sns;
	
	private View layout;
	private ImageView coverView;
	private TextView nameView;
	private TextView membersView;
	private TextView feedsView;
	
	public JoinedSnsItemView(Context context) {
		this(context, null);
	}
	
	/**
	 * Private, so rows are built only through the one-argument constructor.
	 */
	private JoinedSnsItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_user_joined_sns_item, this);
		
		layout = findViewById(R.id.user_joined_snd_item_layout);
		coverView = (ImageView) findViewById(R.id.user_joined_snd_item_cover);
		nameView = (TextView) findViewById(R.id.user_joined_snd_item_name);
		membersView = (TextView) findViewById(R.id.user_joined_snd_item_members);
		feedsView = (TextView) findViewById(R.id.user_joined_snd_item_feeds);
		layout.setOnClickListener(new JoinedSnsItemClickListener(this));
	}
	
	public void setSns(ChatGroup sns) {
		this.sns = sns;
		// A null group leaves the texts and image as they were, and the click listener then does
		// nothing.
		if (this.sns != null) {
			if (this.sns.cover != null && this.sns.cover.original != null) {
				final String coverUrl = this.sns.cover.original.url;
				// The cover loads only when the cover, its original and a non-empty URL all exist;
				// otherwise the image view keeps what it had.
				if (!FormatUtils.isNullOrEmpty(coverUrl)) {
					ImageLoader.getInstance().display(coverUrl, coverView);
				}
			}
			nameView.setText(this.sns.name);
			membersView.setText(FormatUtils.formatCompactNumber(this.sns.memberCount));
			feedsView.setText(FormatUtils.formatCompactNumber(this.sns.maxMembers));
		}
		
	}
}

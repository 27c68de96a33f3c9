/*
 * Holds the cover, name and program-count views of one podcast category row, inflated from its
 * layout and exposed as public fields for the caller to fill in.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

public final class PodcastCategoryItemView extends LinearLayout {
	public Context context;

	public RoundCornerImageView coverImage;
	public TextView nameView;
	public TextView countView;

	public PodcastCategoryItemView(Context context) {
		super(context, null);
		this.context = context;
		inflate(context, R.layout.download_podcast_category_list_item, this);
		coverImage = (RoundCornerImageView) findViewById(R.id.radio_cover_img);
		nameView = (TextView) findViewById(R.id.radio_name_txt);
		countView = (TextView) findViewById(R.id.program_count);
	}
}

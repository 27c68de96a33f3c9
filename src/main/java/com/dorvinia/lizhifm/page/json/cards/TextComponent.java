/*
 * Shows a tappable text row with an optional thumbnail. parseJson reads title, color and photo
 * among other keys, and createView inflates a new row on every call. A click logs an analytics
 * event and then, for action types 0 to 5, runs the action with the title. The component registers
 * with the page as a scroll listener when attached and unregisters when its view is released.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TextComponent extends JsonComponent implements JsonPageFragment.PageViewListener {

	private String title;
	private int bg;
	private double aspect;
	private int color;
	private ImageInfo photo;
	private ImageView badgeView;

	public TextComponent() {
		super(null);
	}

	public final void onClick() {
		new HashMap<String, Object>().put("title", this.title);
		// index is the position assigned in addChildren, so this event reports the row's place in
		// its JSON array.
		Analytics.onEvent( this.page.getActivity(), "EVENT_FINDER_MODULE_CLICK", EventJsonUtils.buildTitleRowJson(this.page.getPageName(), getType(), title, -1, index));
		if (action != null) {
			AccountStorage store = LizhiCore.getAccountStorage().store;
			// Type 0 needs a logged-in user and otherwise falls through to run the action like
			// types 1 to 5; every other type only logs the event.
			switch (action.type) {
				case 0:
					// this action type needs a logged-in user
					if (!store.hasUid()) {
						return;
					}
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					action.execute(page.getActivity(), this.title);
					break;
			}
		}
	}

	@Override
	public final void onPageViewAdded() {}

	@Override
	protected final void onAttach(JsonPageFragment page) {
		page.addScrollListener(this);
	}

	@Override
	public final void parseJson(JSONObject obj) throws JSONException {
		super.parseJson(obj);
		if(obj.has("aspect")) {
			this.aspect = obj.getDouble("aspect");
		}
		if(obj.has("bg")) {
			this.bg = obj.getInt("bg");
		}
		if(obj.has("color")) {
			this.color = obj.getInt("color");
		}
		if(obj.has("photo")) {
			this.photo = ImageInfo.fromJson(obj.getJSONObject("photo"));
		}
		if(obj.has("title")) {
			this.title = obj.getString("title");
		}
	}

	@Override
	public final View createView() {
		final LinearLayout view = (LinearLayout) LayoutInflater.from(
				page.getActivity()).inflate(R.layout.activity_finder_listview_item, null);
		final TextView tvTitle = (TextView) view.findViewById(R.id.finders_item);
		// A color of 0 counts as unset and is replaced in the field itself. toHexString drops
		// leading zeros, so 0x867f6f gives "#867f6f", but 0x00ff00 gives "#ff00", which parseColor
		// rejects; the error is logged and the layout's color stays.
		if(color == 0) {
			color = 0x867f6f;// default text color
		}
		try {
			tvTitle.setTextColor(Color.parseColor("#" + Integer.toHexString(color)));
		} catch (Exception e) {
			Logger.debug(e, "TextModel parseColor error!");
		}
		tvTitle.setText(title);
		this.badgeView = (ImageView) view.findViewById(R.id.finder_img_radios_badge);

		final ImageView ivBanner = (ImageView) view.findViewById(R.id.finders_item_image);
		// Without a thumbnail, the image is hidden and the title gets a 2 dp left margin.
		if(photo != null && photo.thumb != null) {
			ImageLoader.getInstance().displayImage(photo.thumb.url, ivBanner);
		} else {
			ivBanner.setVisibility(View.GONE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
			params.setMargins(DisplayUtils.dpToPx(page.getActivity(), 2.0F), 0, 0, 0);
			tvTitle.setLayoutParams(params);
		}

		view.setClickable(true);
		view.setOnClickListener(new TextClickListener(this));
		return view;
	}

	@Override
	public final void onReleaseView() {
		page.removeScrollListener(this);
	}
}

/*
 * Shows one tappable icon per extra share item from ShareManager2. Each icon's Boolean tag holds
 * whether that platform is selected. A tap deselects a selected icon, selects an authorized one,
 * or starts authorization with this view as the listener. Authorization callbacks post
 * AuthFailTask or AuthSuccessTask to the main handler, and those tasks update the icon and show a
 * toast. The getSelect methods read the tags back.
 */
package com.dorvinia.lizhifm.share.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.PubProgramActivity;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public final class PlatformSelectorView extends LinearLayout implements ShareManager.ShareListener {

	/**
	 * Keyed by ShareItem id, not by position in platforms.
	 */
	SparseArray<ImageView> platformViews;
	BaseActivity activity;
	private ShareItem[] platforms;
	
	public PlatformSelectorView(BaseActivity activity) {
		super(activity, null);
		this.activity = activity;
		this.platforms = ShareManager2.getManager().getExtraItems();
		this.platformViews = new SparseArray<ImageView>();
		initPlatforms();
	}

	private void initPlatforms() {
		// A null or empty platforms array adds no icons.
		int count = platforms == null ? 0 : platforms.length;
		if (count > 0) {
			platformViews.clear();
			int size = activity.getResources().getDimensionPixelSize(R.dimen.edit_share_icon_width);
			int margin = DisplayUtils.dpToPx(activity, 15);
			for (int i = 0; i < count; i++) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
				// Only the last icon has no right margin, so the 15dp gap falls between icons
				// only.
				if (i == count - 1) {
					params.setMargins(0, 0, 0, 0);
				} else {
					params.setMargins(0, 0, margin, 0);
				}
				ImageView imageView = new ImageView(activity);
				imageView.setLayoutParams(params);
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				ShareItem item = platforms[i];
				imageView.setTag(item.isAuthorized());
				imageView.setImageDrawable(loadIcon(activity, item, item.isAuthorized()));
				imageView.setOnClickListener(new PlatformClickListener(i));
				addView(imageView);
				platformViews.put(item.getId(), imageView);
			}
		} 
	}

	/**
	 * Resolves a drawable named "ic_<lowercased name>_p" when highlighted and "_n" otherwise. For
	 * example, name "QQ" highlighted gives "ic_qq_p". A null item or name returns null.
	 */
	static final Drawable loadIcon(Context context, ShareItem item, boolean highLight) {
		Drawable result = null;
		if (item != null && item.getName() != null) {
			String shareName = item.getName().toLowerCase();
			String iconName = "ic_" + shareName + "_" +  (highLight ? "p" : "n");
			int id = context.getResources().getIdentifier(iconName.toLowerCase(), "drawable", context.getPackageName());
			result = context.getResources().getDrawable(id);
		}
		return result;
	}
	
	private final class PlatformClickListener implements OnClickListener {

		/**
		 * Index into platforms for the icon this listener was attached to.
		 */
		public int position;
		
		public PlatformClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The event-name call is made only when the host context is PubProgramActivity.
			if (getContext() instanceof PubProgramActivity) {
				com.j.a.a_2.c(getContext(), "EVENT_ISSUE_CHOOSE_PLATFORM");
			}
			ImageView imageView = (ImageView) v;
			// Only Boolean.TRUE counts as selected; false or a missing tag takes the select
			// branch.
			if (Boolean.TRUE.equals(v.getTag())) {
				v.setTag(false);
				final Drawable drawable = loadIcon(activity, platforms[position], false);
				imageView.setImageDrawable(drawable);
			} else {
				ShareItem item = platforms[position];
				if (item.isAuthorized()) {
					v.setTag(true);
					(imageView).setImageDrawable(loadIcon(activity, item, true));
				} else if (!item.isAuthorizing()) {
					// An item that is already authorizing is left alone, so repeated taps do not
					// start a second authorization.
					item.authorize(activity, PlatformSelectorView.this);
				}
			}
		}
		
	}

	@Override
	public void onShareSuccess(int platform) {
	}

	@Override
	public void onShareError(int platform, ShareManager.ShareError e) {
		// Posting moves the failure toast onto the main handler's thread.
		LizhiApplicationDelegate.mainHandler.post(new AuthFailTask(this));	
	}

	@Override
	public void onShareCancel(int platform) {
		// A cancel callback posts the success task, and platform is used as the item id.
		LizhiApplicationDelegate.mainHandler.post(new AuthSuccessTask(this, platform));
	}
	
	public final List<Integer> getSelectThirdPlatformIds() {
		List<Integer> result = new ArrayList<Integer>();
		// Walks platformViews in its key order and collects an id for each icon whose tag is
		// Boolean.TRUE.
		for (int i = 0; i < platformViews.size(); i++) {
			if (Boolean.TRUE.equals(platformViews.valueAt(i).getTag())) {
				result.add(platforms[i].getId());
			}
		}
		return result;
	}

	public final List<ShareItem> getSelectThirdPlatforms() {
		List<ShareItem> result = new ArrayList<ShareItem>();
		// Same walk as above, returning the ShareItem objects instead of their ids.
		for (int i = 0; i < platformViews.size(); i++) {
			if (Boolean.TRUE.equals(platformViews.valueAt(i).getTag())) {
				result.add(platforms[i]);
			}
		}
		return result;
	}

}

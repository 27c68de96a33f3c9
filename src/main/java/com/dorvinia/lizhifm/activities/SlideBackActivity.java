/*
 * Activity base that lets a page be closed by sliding it sideways. onCreate builds a
 * SwipeSlideLayout and registers this activity as its sliding listener, and wrapWithShadow places
 * the page content inside that layout before handing it to the superclass shadow wrapper. Slide
 * progress fades the shadow, a completed slide finishes the activity, and back presses start an
 * animated slide instead of closing at once.
 */
package com.dorvinia.lizhifm.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.SwipeSlideLayout;

public class SlideBackActivity extends ShadowActivity implements SwipeSlideLayout.SlidingListener {

	SwipeSlideLayout slidingLayout;

	@Override
	protected final View wrapWithShadow(View content) {
		// This dereferences slidingLayout, so it depends on onCreate having already created it.
		slidingLayout.addView(content, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return super.wrapWithShadow(slidingLayout);
	}

	@Override
	public final void onSlideProgress(float progress) {
		// The shadow fades out as the page slides away
		progress = 1.0f - progress;
		final float opactiy = 0.3f;

		// Example: progress 0.5 gives (1 - 0.5) * 0.3 = 0.15, and a full slide of 1 gives 0.
		setShadowAlpha(progress * opactiy);
	}

	@Override
	protected final void onShadowLayoutSet() {
		setShadowAlpha(0.3f);
	}
	
	@Override
	public void finish() {
		super.finish();
		// Passing 0, 0 turns off the default closing animation, since the slide has already moved
		// the page away.
		overridePendingTransition(0, 0);
	}

	@Override
	public final void onSlideClosed() {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Slide the page out across the full screen width instead of finishing at once
		slidingLayout.startSlide(0, DisplayUtils.getScreenWidth(this), 300);
	}

	@Override
	protected void onCreate(Bundle saved) {
		overridePendingTransition(R.anim.enter_righttoleft, R.anim.fade_out);
		super.onCreate(saved);
		
		slidingLayout = new SwipeSlideLayout(this);
		slidingLayout.setOnSlidingListener(this);
		slidingLayout.setCloseRatio(0.25f);
	}
}

/*
 * Removes a draft-list guide overlay from the activity's content view once the overlay's animation
 * ends.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.animation.Animation;

final class DraftListRemoveViewAnimationListener implements Animation.AnimationListener
{
	final DraftListActivity.GuideOverlayView view;
	
	DraftListRemoveViewAnimationListener(DraftListActivity.GuideOverlayView view)
	{
		this.view = view;
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
		
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// The overlay stays attached while the animation runs and is detached only at the end.
		view.activity.contentView.removeView(this.view);
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
		
	}
}

/*
 * After the banner's slide-in finishes, waits one second on a Handler for the current thread, then
 * runs ResultViewDelayedHide to slide it back out.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.os.Handler;

import com.nineoldandroids.animation.Animator;

final class ResultViewAnimatorListener implements Animator.AnimatorListener {
	final ResultView owner;

	ResultViewAnimatorListener(ResultView paramResultView) {
		this.owner = paramResultView;
	}

	public final void onAnimationStart(Animator paramAnimator) {
	}

	public final void onAnimationEnd(Animator paramAnimator) {
		new Handler().postDelayed(new ResultViewDelayedHide(this), 1000L);
	}

	public final void onAnimationCancel(Animator paramAnimator) {
	}

	public final void onAnimationRepeat(Animator paramAnimator) {
	}
}

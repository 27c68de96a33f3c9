/*
 * Slides the result banner back up by its own height over 300 ms.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import com.nineoldandroids.view.ViewPropertyAnimator;

final class ResultViewDelayedHide implements Runnable {
	final ResultViewAnimatorListener owner;

	ResultViewDelayedHide(ResultViewAnimatorListener paramResultViewAnimatorListener) {
		this.owner = paramResultViewAnimatorListener;
	}

	public final void run() {
		// The listener is cleared so that finishing this hide does not schedule another one.
		ViewPropertyAnimator.animate(this.owner.owner)
		.translationY(-this.owner.owner.height)
		.setDuration(300L).setListener(null);
	}
}

package com.dorvinia.lizhifm.views.swipeviews;

/**
 * Slides the banner back up by its height over 300 ms, with no further listener, so it stays
 * hidden.
 */
final class ResultViewDelayedHide implements Runnable {
	final ResultViewAnimatorListener owner;

	ResultViewDelayedHide(ResultViewAnimatorListener paramResultViewAnimatorListener) {
		this.owner = paramResultViewAnimatorListener;
	}

	public final void run() {
		com.g.c.b_2.a(this.owner.owner)
		.c(-this.owner.owner.height)
		.a(300L).a((com.g.a.a_2.a_3) null);
	}
}

package com.dorvinia.lizhifm.views.swipeviews;

import android.os.Handler;

/**
 * After the show animation ends, schedules the banner to hide again.
 */
final class ResultViewAnimatorListener implements com.g.a.a_2.a_3 {
	final ResultView owner;

	ResultViewAnimatorListener(ResultView paramResultView) {
		this.owner = paramResultView;
	}

	public final void a(com.g.a.a_2 paramAnimator) {
	}

	public final void b(com.g.a.a_2 paramAnimator) {
		// Handler is created on the calling thread, so this must run on a thread with a Looper.
		new Handler().postDelayed(new ResultViewDelayedHide(this), 1000L);
	}

	public final void c(com.g.a.a_2 paramAnimator) {
	}

	public final void d(com.g.a.a_2 paramAnimator) {
	}
}

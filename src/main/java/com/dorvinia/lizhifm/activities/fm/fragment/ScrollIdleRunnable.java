/*
 * Deferred task posted by the scroll listener once scrolling stops; it makes the fragment report
 * exposure.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class ScrollIdleRunnable implements Runnable {
	final SimilarityScrollListener listener;

	ScrollIdleRunnable(SimilarityScrollListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.fragment.reportExposure();
	}
}

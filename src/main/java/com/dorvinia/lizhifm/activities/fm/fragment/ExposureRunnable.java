/*
 * Deferred task that makes the fragment report exposure; posted 100 ms after cached ids load.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class ExposureRunnable implements Runnable {
	final SimilarityRadiosFragment fragment;

	ExposureRunnable(SimilarityRadiosFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.reportExposure();
	}
}

package com.dorvinia.lizhifm.activities.live;

/**
 * Runnable that redraws the live fragment's play or pause view.
 */
final class LiveReloadTask implements Runnable {
	final LiveFragment fragment;

	LiveReloadTask(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.renderPlayOrPauseView();
	}
}

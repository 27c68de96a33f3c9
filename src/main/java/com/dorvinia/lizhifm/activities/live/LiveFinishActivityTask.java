/*
 * Runnable that finishes the live fragment's host activity without logging anything.
 */
package com.dorvinia.lizhifm.activities.live;

final class LiveFinishActivityTask implements Runnable {
	final LiveFragment fragment;

	LiveFinishActivityTask(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.getActivity().finish();
	}
}

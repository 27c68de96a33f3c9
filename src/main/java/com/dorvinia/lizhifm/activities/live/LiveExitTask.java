/*
 * Runnable that logs the live-exit analytics event and then finishes the fragment's host activity.
 */
package com.dorvinia.lizhifm.activities.live;

import com.analytics.agent.Analytics;

final class LiveExitTask implements Runnable {
	final LiveFragment fragment;

	LiveExitTask(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		Analytics.onEvent(fragment.getActivity(), "EVENT_LIVE_EXIT");
		fragment.getActivity().finish();
	}
}

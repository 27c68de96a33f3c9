/*
 * Posted by MomentsFragment.onViewCreated with a 50 ms delay to put the refresh layout into its
 * refreshing state.
 */
package com.dorvinia.lizhifm.activities.moments;

final class StartRefreshRunnable implements Runnable {
	StartRefreshRunnable(MomentsFragment fragment) {
		this.fragment = fragment;
	}

	final MomentsFragment fragment;

	@Override
	public final void run() {
		this.fragment.refreshLayout.startRefreshing();
	}
}

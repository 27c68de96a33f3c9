/*
 * Runnable that calls refreshAdapter on its FMProgramListFragment when run, so the refresh can be
 * scheduled.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

 final class RadioRefreshTask implements Runnable {
	final FMProgramListFragment fragment;
	RadioRefreshTask(FMProgramListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.refreshAdapter();
	}
};

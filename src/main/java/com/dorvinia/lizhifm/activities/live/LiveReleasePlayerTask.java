/*
 * Runnable that destroys the shared live player obtained from LizhiCore.
 */
package com.dorvinia.lizhifm.activities.live;

import com.dorvinia.lizhifm.LizhiCore;

final class LiveReleasePlayerTask implements Runnable {
	final LiveFragment fragment;

	LiveReleasePlayerTask(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		LizhiCore.getLivePlayer().destroy();
	}
}

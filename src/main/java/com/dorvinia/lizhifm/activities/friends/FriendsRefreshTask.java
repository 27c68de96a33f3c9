/*
 * Runnable that sends the friends activity's stored sync request through the shared net scene
 * queue, so each refresh reuses that same request object.
 */
package com.dorvinia.lizhifm.activities.friends;

import com.dorvinia.lizhifm.LizhiCore;

final class FriendsRefreshTask implements Runnable {
	final FriendsActivity activity;

	FriendsRefreshTask(FriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		LizhiCore.getNetSceneQueue().send(activity.syncRequest);
	}
}

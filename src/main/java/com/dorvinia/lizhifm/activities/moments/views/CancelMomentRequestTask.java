/*
 * Cancels the given moment-removal request on the shared net scene queue when run, skipping a null
 * request. This task is handed to the progress dialog shown during removal.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.MomentRemoveScene;

final class CancelMomentRequestTask implements Runnable {
	final MomentListItemView momentView;
	final MomentRemoveScene request;

	CancelMomentRequestTask(MomentListItemView momentView, MomentRemoveScene request) {
		this.momentView = momentView;
		this.request = request;
	}

	@Override
	public void run() {
		if (this.request != null) {
			LizhiCore.getNetSceneQueue().cancel(this.request);
		}
	}
}

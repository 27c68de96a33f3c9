/*
 * Sends a contribution removal for the host item's radio id, then shows a cancellable progress
 * dialog. The request is stored on host.request first, so the CancelRequestTask given to the
 * dialog reads and cancels this same request.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.scene.RequestRemoveContributionScene;

final class ContributionDeleteTask implements Runnable {
	final DeleteOptionsClickListener parent;
	final int deleteId;

	ContributionDeleteTask(DeleteOptionsClickListener parent, int deleteId) {
		this.parent = parent;
		this.deleteId = deleteId;
	}

	@Override
	public void run() {
		parent.host.request = new RequestRemoveContributionScene(parent.host.material.radioId, deleteId);
		LizhiCore.getNetSceneQueue().send(parent.host.request);
		((BaseActivity) parent.host.context).showProgressDialog("", true, new CancelRequestTask(parent.host));
	}
}

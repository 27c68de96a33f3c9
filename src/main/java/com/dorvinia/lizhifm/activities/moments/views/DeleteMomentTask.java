/*
 * Sends a removal request keyed by the bound moment's createTime, then shows a progress dialog.
 * Its CancelMomentRequestTask holds that same request. Nothing happens when no moment is bound.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.scene.MomentRemoveScene;

final class DeleteMomentTask implements Runnable {
	final MomentListItemView momentView;

	DeleteMomentTask(MomentListItemView momentView) {
		this.momentView = momentView;
	}

	@Override
	public void run() {
		if (momentView.moment != null) {
			final MomentRemoveScene request = new MomentRemoveScene(momentView.moment.createTime);
			LizhiCore.getNetSceneQueue().send(request);
			((BaseActivity) momentView.getContext()).showProgressDialog("", true, new CancelMomentRequestTask(
					momentView, request));
		}
	}
}

/*
 * Applies a confirmed local removal by status: 1 updates the stored record to status 2, 3 deletes
 * it, and any other value changes nothing. The host's listener is notified in every case.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import com.dorvinia.lizhifm.LizhiCore;

final class LocalDeleteTask implements Runnable {
	final DeleteOptionsClickListener owner;
	final int opType;

	LocalDeleteTask(DeleteOptionsClickListener owner, int opType) {
		this.owner = owner;
		this.opType = opType;
	}

	@Override
	public void run() {
		if (opType == 1) {
			LizhiCore.getAccountStorage().contributionDao.updateStatus(owner.host.material.radioId, 2);
		} else if (opType == 3) {
			LizhiCore.getAccountStorage().contributionDao.deleteContribution(owner.host.material.radioId);
		}
		if (owner.host.materialListener != null) {
			owner.host.materialListener.onStateChanged();
		}
	}
}

/*
 * Cancels whatever request the host item currently holds in its request field, if one is set.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelRequestTask implements Runnable {
	final MaterialListItemView host;

	CancelRequestTask(MaterialListItemView host) {
		this.host = host;
	}

	@Override
	public void run() {
		if (host.request != null) {
			LizhiCore.getNetSceneQueue().cancel(host.request);
		}
	}
}

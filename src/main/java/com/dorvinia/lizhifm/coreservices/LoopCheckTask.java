/*
 * Timer task for the repeating loop: it stops any pending one-shot poller, then sends event 128
 * with no data to the dispatcher's listener, and returns true.
 */
package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class LoopCheckTask implements Condition {
	final NetworkDispatcher dispatcher;

	LoopCheckTask(NetworkDispatcher d) {
		this.dispatcher = d;
	}

	@Override
	public final boolean check() {
		this.dispatcher.cancelPoller();
		Logger.debug("looping syncheck");
		this.dispatcher.notifyListener.onData(128, null);
		return true;
	}
}

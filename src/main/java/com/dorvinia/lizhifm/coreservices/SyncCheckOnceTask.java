/*
 * Timer task for the one-shot poller started when the connection drops: it sends event 128 with no
 * data to the dispatcher's listener and returns false.
 */
package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class SyncCheckOnceTask implements Condition {
	final NetworkDispatcher dispatcher;

	SyncCheckOnceTask(NetworkDispatcher d) {
		this.dispatcher = d;
	}

	@Override
	public final boolean check() {
		Logger.debug("looping syncheck");
		this.dispatcher.notifyListener.onData(128, null);
		return false;
	}
}

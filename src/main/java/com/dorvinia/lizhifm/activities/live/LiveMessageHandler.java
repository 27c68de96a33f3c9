/*
 * Handler that turns messages into work on the live fragment. Only message code 1 is handled: it
 * calls requestLiveTime(1).
 */
package com.dorvinia.lizhifm.activities.live;

import android.os.Handler;
import android.os.Message;

final class LiveMessageHandler extends Handler {
	final LiveFragment fragment;

	LiveMessageHandler(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Codes other than 1 are ignored.
		switch (msg.what) {
			case 1:
				fragment.requestLiveTime(1);
				break;
		}
	}
}

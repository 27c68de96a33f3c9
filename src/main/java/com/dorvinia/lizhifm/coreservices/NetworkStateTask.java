/*
 * Applies an active or inactive network switch to the dispatcher on the handler thread. It sets
 * loopEnabled and passes result code 10003 (active) or 10004 (inactive) to the hub's requestStore.
 * On deactivation it also runs the extra dispatcher steps noted inside and calls
 * forceResolve(false). Without a dispatcher nothing happens, not even the notification.
 */
package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.SyncTask;

final class NetworkStateTask extends SyncTask {

	NetworkStateTask(SessionService main, boolean active) {
		super(1000L, null);
		this.service = main;
		this.active = active;
	}

	@Override
	protected final Object doWork() {
		if (service.autoAuthSender != null) {
			NetworkDispatcher sender = service.autoAuthSender;
			boolean flag = active;
			Logger.debug((flag ? "network activated"
					: "network deactivated"));
			sender.loopEnabled = flag;
			if (flag) {
				NetworkHub.getInstance().requestStore.onResult(10003, 0, null,
						null);
			} else {
				NetworkHub.getInstance().requestStore.onResult(10004, 0, null,
						null);
				// Going inactive records the time, resets the loop interval and then drops the
				// resolved addresses once they are a day old.
				sender.lastActivity = DeviceInfoUtils.getElapsedRealtime();
				sender.modifyLoopInterval(0, true);
			}
			if (!flag) {
				sender.forceResolve(false);
			}
		}
		return null;
	}

	final SessionService service;
	final boolean active;
}

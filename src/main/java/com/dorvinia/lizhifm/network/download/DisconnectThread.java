/*
 * Thread that closes the manager's current HttpURLConnection away from the caller's thread.
 * Nothing happens when no connection is set, and a failure from disconnect is only logged.
 */
package com.dorvinia.lizhifm.network.download;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class DisconnectThread extends Thread {

	final DownloadManager owner;

	DisconnectThread(DownloadManager owner){
        this.owner = owner;
    }

	@Override
	public final void run() {
		if (this.owner.connection != null) {
			try {
				this.owner.connection.disconnect();
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}
}

/*
 * A background thread started by CdnChecker.start4. It fetches the device's network location and
 * posts the IP back to the main handler as a NetIpRunnable, so the scene is created and queued on
 * the main thread.
 */
package com.dorvinia.lizhifm.network.checker;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

final class NetIpThread extends Thread {
    final CdnChecker owner;

    NetIpThread(CdnChecker owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        Logger.debug("sora getNetIp already start thread to getNetIp.");
        String ip = HttpUtils2.fetchNetLocation().ip;
        LizhiApplicationDelegate.mainHandler.post(new NetIpRunnable(this, ip));
    }
}

/*
 * Runs on the main handler after NetIpThread's lookup. It builds the host request for the owning
 * checker, stores it in netScene so onSceneEnd can match the reply, and queues it. A null IP is
 * sent as an empty string.
 */
package com.dorvinia.lizhifm.network.checker;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.ReqRespPageScene;

final class NetIpRunnable implements Runnable {
    final NetIpThread thread;
    final String ip;

    NetIpRunnable(NetIpThread thread, String ip) {
        super();
        this.thread = thread;
        this.ip = ip;
    }

    @Override
    public void run() {
        CdnChecker owner = thread.owner;
        String netIp = ip == null ? "" : ip;
        owner.netScene = new ReqRespPageScene(netIp);
        LizhiCore.getNetSceneQueue().add(owner.netScene);
    }
}

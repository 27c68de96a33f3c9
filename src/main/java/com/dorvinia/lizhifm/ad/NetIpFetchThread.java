/*
 * Background thread that fetches the network location, writes its ip into slot 0 of the shared
 * one-element array, then notifies any thread waiting on the shared builder's monitor; on an
 * exception it logs and sends no notify.
 */
package com.dorvinia.lizhifm.ad;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

final class NetIpFetchThread extends Thread {
    final String[] ips;
    final StringBuilder lock;

    NetIpFetchThread(String[] ips, StringBuilder lock) {
        this.ips = ips;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            this.ips[0] = HttpUtils2.fetchNetLocation().ip;
            Logger.error("zhangsan test getNetIp.....start notify");
            synchronized (this.lock) {
                this.lock.notify();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}

/*
 * Keeps an ordered list of candidate addresses for one host and its ports. addCachedIps fills the
 * list from a given array followed by whatever the AddressProvider returns. forceResolve empties
 * the list once it has aged or when asked, and nextIp takes entries from the front into currentIp.
 * Callers therefore need to refill the list once hasCachedIps returns false.
 */
package com.dorvinia.lizhifm.h.socket;

import android.os.SystemClock;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.LinkedList;

public final class DnsCache {

    /**
     * Realtime-clock time of construction or of the last clear in forceResolve, used for the age
     * check.
     */
    private long lastResolveTime;
    int timeoutMillis;
    public String host;
    int ports[];
    private AddressProvider resolver;
    LinkedList<HostAddress> ipList;
    HostAddress currentIp;

    public DnsCache(String host, int ports[], AddressProvider addressProvider) {
        timeoutMillis = 5000;
        lastResolveTime = SystemClock.elapsedRealtime();
        this.host = host;
        this.ports = ports;
        resolver = addressProvider;
        ipList = new LinkedList<HostAddress>();
    }

    /**
     * Clears the cached addresses when they are older than one day or when forced.
     */
    public final void forceResolve(boolean force) {
        if (SystemClock.elapsedRealtime() - lastResolveTime > 86400000L || force) {
            lastResolveTime = SystemClock.elapsedRealtime();
            if (ipList != null) {
                ipList.clear();
            }
            Logger.info("dns expired, force resolving");
        }
    }

    /**
     * Replaces the list rather than adding to it. The given addresses come first in array order,
     * then the provider's, and duplicates are kept. A null array skips only the first part, and
     * nothing happens if ipList is null.
     */
    public final void addCachedIps(HostAddress cachedIps[]) {
        if (ipList != null) {
            ipList.clear();
            if (cachedIps != null) {
                int i = 0;
                for (int count = cachedIps.length; i < count; i++) {
                    HostAddress address = cachedIps[i];
                    Logger.info("add cached ip:%s", new Object[]{
                            address
                    });
                    ipList.add(address);
                }

            }
            if (resolver != null) {
                HostAddress resolvedIps[] = resolver.getAddresses();
                if (resolvedIps != null) {
                    int i = 0;
                    for (int count = resolvedIps.length; i < count; i++) {
                        HostAddress address = resolvedIps[i];
                        Logger.info("add cached ip:%s", new Object[]{
                                address
                        });
                        ipList.add(address);
                    }

                }
            }
        }
    }

    public final boolean hasCachedIps() {
        return ipList != null && ipList.size() > 0;
    }

    public final HostAddress[] getIps() {
        HostAddress ips[] = new HostAddress[ipList.size()];
        return ipList.toArray(ips);
    }

    /**
     * Pops the head into currentIp and reports whether more entries remain. With two entries, the
     * first call sets the first address and returns true, and the second call sets the second and
     * returns false. On an empty list, currentIp keeps its old value.
     */
    public final boolean nextIp() {
        if (ipList.size() > 0) {
            currentIp = ipList.remove(0);
        }
        return ipList.size() > 0;
    }
}

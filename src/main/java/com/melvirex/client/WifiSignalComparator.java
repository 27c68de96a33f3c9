/*
 * Orders Wi-Fi scan results by the absolute value of their level, smallest first; with negative
 * dBm levels, -40 sorts before -70.
 */
package com.melvirex.client;

import android.net.wifi.ScanResult;

import java.util.Comparator;

final class WifiSignalComparator implements Comparator {

    @Override
    public final int compare(Object paramObject1, Object paramObject2) {
        ScanResult sr1 = (ScanResult) paramObject1;
        ScanResult sr2 = (ScanResult) paramObject2;
        int s1 = Math.abs(sr1.level);
        int s2 = Math.abs(sr2.level);
        return s1 > s2 ? 1 : s1 == s2 ? 0 : -1;
    }

}

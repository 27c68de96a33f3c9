// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: every three seconds, refreshes the locator's cell cache and scans for Wi-Fi networks.
package com.velmetor;

import java.util.TimerTask;

public class ScanTimerTask extends TimerTask {
    private final CellWifiLocator locator;

    public ScanTimerTask(CellWifiLocator locator) {
        this.locator = locator;
    }

    @Override
    public void run() {
        locator.refreshCellCache();
        locator.requestWifiScan();
    }
}

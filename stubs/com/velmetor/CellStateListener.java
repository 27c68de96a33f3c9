// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: tells the locator of the serving cell's signal strength.
package com.velmetor;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public class CellStateListener extends PhoneStateListener {
    private final CellWifiLocator locator;

    public CellStateListener(CellWifiLocator locator) {
        this.locator = locator;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        int strength = -113;
        if (signalStrength != null && signalStrength.isGsm()) {
            int asu = signalStrength.getGsmSignalStrength();
            if (asu != 99) {
                strength = asu * 2 - 113;
            }
        } else if (signalStrength != null) {
            strength = signalStrength.getCdmaDbm();
        }
        CellWifiLocator.updateSignalStrength(locator, strength);
    }
}

// Stand-in for the ad-monitoring SDK's internals that the first commit's com.f.beacon files call: its
// settings; the timeout mode "0" gives the long timeout.
package com.f.beacon;

import android.content.Context;

final class SettingsReader {
    private static SettingsReader instance;

    static synchronized SettingsReader getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsReader();
        }
        return instance;
    }

    String getTimeoutMode() {
        return "0";
    }
}

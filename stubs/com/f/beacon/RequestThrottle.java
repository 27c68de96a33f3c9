// Stand-in for the ad-monitoring SDK's internals that the first commit's com.f.beacon files call: the back-off
// between requests and the location switch, both off here.
package com.f.beacon;

import android.content.Context;

final class RequestThrottle {
    /** When the next window of requests starts, in seconds. */
    static long nextRequestTime;
    /** How often the window has doubled. */
    static int backoffLevel;

    private RequestThrottle() {
    }

    static boolean isEnabled(Context context) {
        return false;
    }

    static boolean isLocationEnabled(Context context) {
        return false;
    }

    static void saveState(Context context) {
    }
}

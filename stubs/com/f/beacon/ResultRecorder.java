// Stand-in for the ad-monitoring SDK's internals that the first commit's com.f.beacon files call: the record
// of which requests went through; it keeps nothing.
package com.f.beacon;

import android.content.Context;

final class ResultRecorder {
    private static ResultRecorder instance;

    static synchronized ResultRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new ResultRecorder();
        }
        return instance;
    }

    void recordResult(BeaconTarget target, boolean success) {
    }
}

// Stand-in for the ad-monitoring SDK's internals that the first commit's com.f.beacon files call: one request
// and the context that sends it.
package com.f.beacon;

import android.content.Context;

final class RequestContext {
    final Context context;
    final BeaconTarget request;

    RequestContext(Context context, BeaconTarget request) {
        this.context = context;
        this.request = request;
    }

    /** A redirect's address: the SDK follows none. */
    static void handleLocation(String location) {
    }
}

// Stand-in for the ad-monitoring SDK's internals that the first commit's com.f.beacon files call: the address
// of one monitoring request.
package com.f.beacon;

final class BeaconTarget {
    final String url;

    BeaconTarget(String url) {
        this.url = url;
    }
}

// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: smooths a run of results; it hands each on as it is.
package com.velmetor;

public final class LocationFilter {
    private static LocationFilter instance;

    private LocationFilter() {
    }

    public static synchronized LocationFilter getInstance() {
        if (instance == null) {
            instance = new LocationFilter();
        }
        return instance;
    }

    public LocationResult filter(LocationResult result) {
        return result;
    }

    public void release() {
    }
}

// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: a location found, with the time it was found at.
package com.velmetor;

public class LocationResult {
    public double latitude;
    public double longitude;
    public float accuracy;
    public long time;
}

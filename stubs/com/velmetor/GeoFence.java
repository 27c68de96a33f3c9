// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: a circle to watch: its centre, radius in metres, expiry (elapsed-realtime milliseconds, -1 never)
// and status (1 inside, 0 outside).
package com.velmetor;

public class GeoFence {
    private final String name;
    public double latitude;
    public double longitude;
    public float radius;
    public long expireTime = -1L;
    public int status = -1;

    public GeoFence(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: reads a positioning answer; with no server answering, there is none to read.
package com.velmetor;

public class LocationParser {
    public static LocationResult parse(String response) {
        return null;
    }
}

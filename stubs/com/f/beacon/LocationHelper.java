// Stand-in for the ad-monitoring SDK's internals that the first commit's com.f.beacon files call: the location
// updates that go with a request; UpdateThread ends them after ten seconds.
package com.f.beacon;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

final class LocationHelper {
    private static LocationHelper instance;
    volatile boolean running;
    LocationManager locationManager;
    final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    final class UpdateThread extends Thread {
        @Override
        public void run() {
            try {
                Thread.sleep(10000L);
            } catch (InterruptedException e) {
                // ends the updates now
            }
            locationManager.removeUpdates(listener);
            running = false;
        }
    }
}

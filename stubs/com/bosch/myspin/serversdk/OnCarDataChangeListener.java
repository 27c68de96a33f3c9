// Stand-in for the car head unit SDK (com.bosch.myspin.serversdk): told of the car's data.
package com.bosch.myspin.serversdk;

import android.location.Location;

public interface OnCarDataChangeListener {
    void onCarStationaryStatusChanged(boolean isStationary);

    void onDayNightModeChanged(boolean isNight);

    void onLocationUpdate(Location location);
}

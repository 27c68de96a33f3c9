// Stand-in for the AMap location SDK (com.amap.api.location): AMapLocationListener, com.amap.api.location.e;
// a(location) is told of each location or failure.
package com.amap.api.location;

import android.location.LocationListener;

public interface e extends LocationListener {
    void a(AMapLocation location);
}

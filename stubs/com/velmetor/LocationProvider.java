// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: a source of locations.
package com.velmetor;

import android.content.Context;

import com.amap.api.location.AMapLocation;

import org.json.JSONObject;

public interface LocationProvider {
    LocationResult getLocation() throws Exception;

    void attachContext(Context context);

    void onLocationChanged(Context context, AMapLocation location);

    void applyConfig(String config);

    void setConfig(JSONObject config);

    void start();

    void stop();
}

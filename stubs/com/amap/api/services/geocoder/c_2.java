// Stand-in for the AMap search SDK (com.amap.api.services): RegeocodeQuery, com.amap.api.services.geocoder.c
// (c_2 here): the point to find the address of.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class c_2 {
    final LatLonPoint point;
    final String latLonType;

    public c_2(LatLonPoint point, String latLonType) {
        this.point = point;
        this.latLonType = latLonType;
    }
}

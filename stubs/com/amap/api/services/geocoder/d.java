// Stand-in for the AMap search SDK (com.amap.api.services): RegeocodeResult, com.amap.api.services.geocoder.d;
// a is the address found.
package com.amap.api.services.geocoder;

public class d {
    public RegeocodeAddress a;

    public d(RegeocodeAddress address) {
        this.a = address;
    }
}

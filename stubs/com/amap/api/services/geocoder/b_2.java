// Stand-in for the AMap search SDK (com.amap.api.services): the task that finds a point's address,
// com.amap.api.services.geocoder.b (b_2 here). It hands on to the platform's Geocoder; where the device has
// none, or it fails, the listener gets code 27 (no service).
package com.amap.api.services.geocoder;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class b_2 implements Runnable {
    private static final int SERVICE_FAILED = 27;
    private final a_2 search;
    private final c_2 query;

    public b_2(a_2 search, c_2 query) {
        this.search = search;
        this.query = query;
    }

    @Override
    public void run() {
        RegeocodeAddress address = null;
        int code = SERVICE_FAILED;
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(search.context).getFromLocation(query.point.getLatitude(),
                        query.point.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    address = new RegeocodeAddress();
                    address.b = a.getAdminArea();
                    address.c = a.getLocality();
                    address.d = a.getSubLocality();
                    code = 0;
                }
            } catch (IOException e) {
                code = SERVICE_FAILED;
            } catch (IllegalArgumentException e) {
                code = SERVICE_FAILED;
            }
        }
        final d result = new d(address);
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (search.b != null) {
                    search.b.a(result, rCode);
                }
            }
        });
    }
}

// Stand-in for the AMap search SDK (com.amap.api.services): GeocodeSearch, com.amap.api.services.geocoder.a
// (a_2 here); b is the listener told of the result, on the main thread. a_3 is that listener: rCode 0 is
// success.
package com.amap.api.services.geocoder;

import android.content.Context;

public class a_2 {
    final Context context;
    public a_3 b;

    public a_2(Context context) {
        this.context = context;
    }

    public interface a_3 {
        void a(d result, int rCode);
    }
}

/*
 * Handles a reverse-geocode result by copying address fields onto a stored location and then
 * notifying a receiver. The constructor captures the LocationInfo and the LocationReceiver, and
 * a(d, int) acts only when the code is 0 and the result carries an address.
 */
package com.dorvinia.lizhifm.util;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.d;

public final class GeocodeResultHandler implements com.amap.api.services.geocoder.a_2.a_3
{
    final LocationHelper.LocationInfo locationInfo;
    /**
     * May be null; the address fields are then still copied, but no receiver is notified.
     */
    final LocationHelper.LocationReceiver callback;


    public GeocodeResultHandler(LocationHelper.LocationInfo locationInfo, LocationHelper.LocationReceiver callback)
    {
        super();
        this.locationInfo = locationInfo;
        this.callback = callback;
    }


	@Override
	public final void a(d regeocodeResult, int rCode) {
        // A nonzero code or a null address ends here without a word, so onResult is never called
        // for a failed lookup.
        if (rCode == 0) 
        {
            RegeocodeAddress address = regeocodeResult.a;
            if (address != null) 
            {
                Location location = locationInfo.getLocation();
                // For a LocationHelper.AmapLocationWrapper, getLocation returns the wrapped
                // AMapLocation itself, so these writes show up in later reads such as getCity2,
                // which returns field b set below. Other Location types skip the copy but still
                // reach the callback.
                if (location instanceof AMapLocation)
                {
                    AMapLocation aMapLocation = (AMapLocation) location;
                    aMapLocation.e = address.j;
                    aMapLocation.b = address.c;
                    aMapLocation.d = address.i;
                    aMapLocation.c = address.d;
                    aMapLocation.a = address.b;
                }
                if(callback != null)
                    callback.onResult(locationInfo);

            }
        } 
	}

}

/*
 * Starts location requests on an AMap client and routes each result to a caller's
 * LocationCallback. requestLocation wraps the callback in an AmapLocationListener, stores it in
 * listeners under the callback's hashCode and hands it to the client. The listener then reports
 * the outcome, logs an event through EventJsonUtils and unregisters itself through
 * getInstance().removeListener, so the listener map belongs to the singleton. AmapLocationWrapper
 * exposes the raw location as a LocationInfo.
 */
package com.dorvinia.lizhifm.util;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.SparseArray;

import com.amap.api.location.AMapLocation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class LocationHelper
{
    /**
     * Read view of a fix handed to callbacks; getLocation gives the underlying Location, which
     * GeocodeResultHandler casts and writes to.
     */
    public interface LocationInfo
    {
        String getCity2();
        double getLatitude2();
        double getLongitude2();
        String getProvider2();
        Location getLocation();

    }

    /**
     * Whenever the listener calls either method, it then calls removeListener for the same
     * callback, so the helper's record of the request ends with the first result.
     */
    public interface LocationCallback 
    {
        void onError(int errorCode);
        void onSuccess(LocationInfo locationInfo);
    }

    public interface LocationReceiver
    {
        void onResult(LocationInfo location);
    }


    /**
     * Built by getInstance on first use; the client is obtained with the application context from
     * AppContextHolder.
     */
    public LocationHelper()
    {
    	super();
        locationClient = com.amap.api.location.f.a(AppContextHolder.getContext());
        listeners = new SparseArray<>();
    }

    /**
     * Creates the shared instance on the first call, with no locking.
     */
    public static LocationHelper getInstance()
    {
        if(instance == null)
            instance = new LocationHelper();
        return instance;
    }


    private com.amap.api.location.f locationClient;
    private SparseArray<LocationListener> listeners;
    private static LocationHelper instance;

    /**
     * The callback must be non-null because its hashCode is the key. The stored listener is passed
     * to the client and then dropped from the map; for an unknown callback there is nothing to
     * remove.
     */
    public final void removeListener(LocationCallback locationCallback)
    {
        if(locationClient != null)
        {

            LocationListener listener = listeners.get(locationCallback.hashCode());
            if (listener != null && listener instanceof com.amap.api.location.e)
                locationClient.a((com.amap.api.location.e)listener);
            listeners.remove(locationCallback.hashCode());
        }
    }

    public final void requestLocation(String providerName, long minTime, LocationCallback locationCallback)
    {
        if(locationCallback != null)
        {
            AmapLocationListener amapListener = new AmapLocationListener(locationCallback);
            // One entry per hashCode: a second request with the same callback, or with another
            // callback of equal hashCode, replaces the stored listener.
            listeners.put(locationCallback.hashCode(), amapListener);
            String provider;
            // With no provider named, two client checks choose it: "network" when the "gps" check
            // fails, "gps" when only the "gps" check passes, and "lbs" when both pass.
            if (FormatUtils.isEmptyString(providerName))
            {
                provider = "lbs";
                if(locationClient.a("gps"))
                {
                    if(locationClient.a("network"))
                    {
                        provider = "lbs";
                    } else
                    {
                        provider = "gps";
                    }
                } else
                {
                    provider = "network";
                }
            } else
            {
                provider = providerName;
            }
            Logger.error("start location code");
            // minTime is passed through unchanged, together with the chosen provider and the new
            // listener.
            locationClient.a(provider, minTime, amapListener);
        }
    }


    /**
     * Adapter between the client's result callback and a LocationCallback; the four platform
     * LocationListener methods are left empty, so only a(AMapLocation) does anything.
     */
    private final class AmapLocationListener implements com.amap.api.location.e
    {
        private LocationCallback callback;
        private float accuracy;
        /**
         * Set true in the constructor and never cleared in this class, so every success takes the
         * one-shot branch; accuracy is written only there.
         */
        private boolean oneShot;

        public AmapLocationListener(LocationCallback callback)
        {
            super();
            this.callback = callback;
            oneShot = true;
        }

		@Override
		public final void a(AMapLocation aMapLocation) {
			 Logger.error("location code = %s",aMapLocation.m.b);
            // A code of 0 from aMapLocation.m.b counts as success; any other value is reported as
            // an error carrying that code.
            if((aMapLocation.m.b == 0))
            {
                if(!oneShot)
                {
                    if(callback != null)
                        callback.onSuccess(new AmapLocationWrapper(aMapLocation));

                    EventJsonUtils.reportLocationEvent(true, aMapLocation.m.b, aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getAccuracy());
                } else
                {
                        if(callback != null)
                            callback.onSuccess(new AmapLocationWrapper(aMapLocation));

                        EventJsonUtils.reportLocationEvent(true, aMapLocation.m.b, aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getAccuracy());

                        // Removal comes after the callback and the event report, and accuracy then
                        // keeps the fix's value.
                        LocationHelper.getInstance().removeListener(callback);
                        accuracy = aMapLocation.getAccuracy();
                }
            } else
            {
                // Failures are logged as events with whatever coordinates the result holds, before
                // the callback hears of them.
                EventJsonUtils.reportLocationEvent(false, aMapLocation.m.b, aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getAccuracy());
                if(callback != null)
                {
                    callback.onError(aMapLocation.m.b);
                    LocationHelper.getInstance().removeListener(callback);
                }
            }
		}

		@Override
		public final void onLocationChanged(Location location) {
			
		}

		@Override
		public final void onProviderDisabled(String s) 
		{
			
		}

		@Override
		public final void onProviderEnabled(String s) {
			
		}

		@Override
		public final void onStatusChanged(String s, int i, Bundle bundle) 
		{
			
		}
        
    }

    /**
     * Presents an AMapLocation as a LocationInfo without copying: every getter reads the wrapped
     * object, so later changes to it, such as those made by GeocodeResultHandler, are visible.
     */
    private static final class AmapLocationWrapper implements LocationInfo
    {
        private AMapLocation location;
        public AmapLocationWrapper(AMapLocation location)
        {

            super();
            this.location = location;
        }

		@Override
		public final String getCity2() {
			return location.b;
		}

		@Override
		public final double getLatitude2() {
			return location.getLatitude();
		}

		@Override
		public final double getLongitude2() {
			return location.getLongitude();
		}

		@Override
		public final String getProvider2() {
			return location.getProvider();
		}

		@Override
		public final Location getLocation() {
			return location;
		}


        /**
         * Multi-line dump that pairs each label with a field or getter of the wrapped location as
         * written, one label per line after the first.
         */
        @Override
        public final String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("LizhiLocationForAmap [mLocation=");
            builder.append(location);
            builder.append("\n getAccuracy()=");
            builder.append(location.getAccuracy());
            builder.append("\n getAdCode()=");
            builder.append(location.e);
            builder.append("\n getAddress()=");
            builder.append(location.i);
            builder.append("\n getAltitude()=");
            builder.append(location.getAltitude());
            builder.append("\n getBearing()=");
            builder.append(location.getBearing());
            builder.append("\n getCity()=");
            builder.append(location.b);
            builder.append("\n getCityCode()=");
            builder.append(location.d);
            builder.append("\n getCountry()=");
            builder.append(location.j);
            builder.append("\n getDistrict()=");
            builder.append(location.c);
            builder.append("\n getExtras()=");
            builder.append(location.getExtras());
            builder.append("\n getFloor()=");
            builder.append(location.g);
            builder.append("\n getLatitude()=");
            builder.append(location.getLatitude());
            builder.append("\n getLongitude()=");
            builder.append(location.getLongitude());
            builder.append("\n getPoiId()=");
            builder.append(location.f);
            builder.append("\n getPoiName()=");
            builder.append(location.l);
            builder.append("\n getProvider()=");
            builder.append(location.getProvider());
            builder.append("\n getProvince()=");
            builder.append(location.a);
            builder.append("\n getRoad()=");
            builder.append(location.k);
            builder.append("\n getSpeed()=");
            builder.append(location.getSpeed());
            builder.append("\n getStreet()=");
            builder.append(location.h);
            builder.append("\n getTime()=");
            builder.append(location.getTime());
            builder.append("\n hasAccuracy()=");
            builder.append(location.hasAccuracy());
            builder.append("\n hasAltitude()=");
            builder.append(location.hasAltitude());
            builder.append("\n hasBearing()=");
            builder.append(location.hasBearing());
            builder.append("\n hasSpeed()=");
            builder.append(location.hasSpeed());
            builder.append("]");
            return builder.toString();
        }

    }

}

// Stand-in for the AMap location SDK (com.amap.api.location): LocationManagerProxy, com.amap.api.location.f;
// hands on to the platform's LocationManager. Its own "lbs" provider (cell and Wi-Fi positioning on AMap's
// servers) is the platform's network provider here.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.core.AMapLocException;

import java.util.HashMap;
import java.util.Map;

public final class f {
    private static f instance;
    private final LocationManager manager;
    private final Map<e, LocationListener> listeners = new HashMap<e, LocationListener>();

    private f(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized f a(Context context) {
        if (instance == null) {
            instance = new f(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private static String platformProvider(String provider) {
        return "lbs".equals(provider) ? LocationManager.NETWORK_PROVIDER : provider;
    }

    /** Whether the provider is there and turned on. */
    public boolean a(String provider) {
        try {
            return manager != null && manager.isProviderEnabled(platformProvider(provider));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Tells the listener of the provider's locations, at most one each minTime milliseconds; when the
     * provider is not there or turned off, of a failure at the first update (after minTime), as the
     * SDK reports that it cannot locate.
     */
    public void a(final String provider, long minTime, final e listener) {
        if (!a(provider)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.a(failure(provider, 33, "provider " + provider + " off"));
                }
            }, minTime);
            return;
        }
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.a(new AMapLocation(location));
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String name, int status, Bundle extras) {
                listener.onStatusChanged(name, status, extras);
            }

            @Override
            public void onProviderEnabled(String name) {
                listener.onProviderEnabled(name);
            }

            @Override
            public void onProviderDisabled(String name) {
                listener.onProviderDisabled(name);
            }
        };
        try {
            manager.requestLocationUpdates(platformProvider(provider), minTime, 0f, forward, Looper.getMainLooper());
            synchronized (listeners) {
                listeners.put(listener, forward);
            }
        } catch (SecurityException ex) {
            listener.a(failure(provider, 12, ex.getMessage()));
        } catch (RuntimeException ex) {
            listener.a(failure(provider, 33, ex.getMessage()));
        }
    }

    /** Stops telling the listener. */
    public void a(e listener) {
        LocationListener forward;
        synchronized (listeners) {
            forward = listeners.remove(listener);
        }
        if (forward != null) {
            manager.removeUpdates(forward);
        }
    }

    private static AMapLocation failure(String provider, int code, String message) {
        AMapLocation location = new AMapLocation(provider);
        location.m = new AMapLocException(code, message);
        return location;
    }
}

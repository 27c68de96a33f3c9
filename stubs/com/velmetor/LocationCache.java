// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: the offline cache of cell positions; it starts empty and nothing fills it.
package com.velmetor;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class LocationCache {
    private static LocationCache instance;
    private static final Map<String, String> VALUES = new HashMap<String, String>();
    private int capacity;
    private int count;

    public static synchronized LocationCache getInstance(Context context) {
        if (instance == null) {
            instance = new LocationCache();
        }
        return instance;
    }

    /** A stored value, such as "version", or null. */
    public static String get(String name) {
        return VALUES.get(name);
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void load() {
    }

    public void refresh() {
    }

    public int getCount() {
        return count;
    }

    public void close() {
    }
}

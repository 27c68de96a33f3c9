// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: the cache of results by cell and Wi-Fi key, in memory.
package com.velmetor;

import android.content.Context;

public class CacheManager {
    public CacheStore store = new CacheStore();

    public CacheManager(Context context) {
    }

    /** The result cached under the key, or null; where names the store ("mem"). */
    public LocationResult get(String key, StringBuilder wifiKey, String where) {
        synchronized (CacheStore.class) {
            return CacheStore.memoryCache.get(key + wifiKey);
        }
    }

    public void put(String key, LocationResult result, StringBuilder wifiKey) {
        if (key == null || result == null) {
            return;
        }
        synchronized (CacheStore.class) {
            CacheStore.memoryCache.put(key + wifiKey, result);
        }
    }

    public void clear() {
        synchronized (CacheStore.class) {
            CacheStore.memoryCache.clear();
        }
    }
}

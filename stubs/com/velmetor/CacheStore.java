// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: where cached results are kept: in memory, and in a database when one is open.
package com.velmetor;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class CacheStore {
    public static Map<String, LocationResult> memoryCache = new HashMap<String, LocationResult>();
    public SQLiteDatabase database;
}

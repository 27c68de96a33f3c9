// Stand-in for the AMap location SDK (com.amap.api.location): a location with its address. a province, b city,
// c district, d city code, e area code, f street, g road, h point of interest, i floor, j building, k country,
// l address; m the outcome. The address fields stay empty until a reverse geocode fills them.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

public class AMapLocation extends Location {
    public String a = "";
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public String h = "";
    public String i = "";
    public String j = "";
    public String k = "";
    public String l = "";
    public AMapLocException m = new AMapLocException(0, "success");

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }
}

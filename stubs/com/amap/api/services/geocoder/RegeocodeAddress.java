// Stand-in for the AMap search SDK (com.amap.api.services): the address of a point. b province, c city, d
// district, i city code, j area code.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    public String b;
    public String c;
    public String d;
    public String i;
    public String j;
}

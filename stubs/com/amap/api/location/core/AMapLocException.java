// Stand-in for the AMap location SDK (com.amap.api.location): the outcome of a location request; b is its
// code, 0 for success.
package com.amap.api.location.core;

public class AMapLocException {
    /** The code: 0 success, 12 no permission, 33 no provider. */
    public int b;
    public String a;

    public AMapLocException(int code, String message) {
        this.b = code;
        this.a = message;
    }
}

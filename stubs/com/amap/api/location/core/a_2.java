// Stand-in for the AMap location SDK's core (com.amap.api.location.core, shortened names): its location failure, com.amap.api.location.core.a (a_2 here).
package com.amap.api.location.core;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}

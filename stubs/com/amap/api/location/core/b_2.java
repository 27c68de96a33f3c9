// Stand-in for the AMap location SDK's core (com.amap.api.location.core, shortened names): its switches, com.amap.api.location.core.b (b_2 here); b() says whether another app's positioning
// service is used: no such app is here.
package com.amap.api.location.core;

public final class b_2 {
    private b_2() {
    }

    public static boolean b() {
        return false;
    }
}

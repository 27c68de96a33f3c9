// Stand-in for the AMap location SDK's core (com.amap.api.location.core, shortened names): the check of a server answer, com.amap.api.location.core.e: an empty answer is a failure.
package com.amap.api.location.core;

public final class e {
    private e() {
    }

    public static void a(String response) throws a_2 {
        if (response == null || response.length() == 0) {
            throw new a_2("empty answer from the positioning service");
        }
    }
}

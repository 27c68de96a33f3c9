// Stand-in for the spring animation library's SpringUtil (Rebound), called under the shortened name com.c.a.l;
// hands on to com.facebook.rebound.SpringUtil.
package com.c.a;

public final class l {
    private l() {
    }

    /** Maps progress in 0..1 onto start..end: 0.5 between 0 and 180 gives 90. */
    public static double a(double progress, double start, double end) {
        return com.facebook.rebound.SpringUtil.mapValueFromRangeToRange(progress, 0.0, 1.0, start, end);
    }
}

// Stand-in for the spring animation library's SpringConfig (Rebound), called under the shortened name
// com.c.a.h; hands on to com.facebook.rebound.SpringConfig.
package com.c.a;

import com.facebook.rebound.SpringConfig;

public final class h {
    final SpringConfig real;

    private h(SpringConfig real) {
        this.real = real;
    }

    /** A config from the tension and friction values of Origami. */
    public static h a(double tension, double friction) {
        return new h(SpringConfig.fromOrigamiTensionAndFriction(tension, friction));
    }
}

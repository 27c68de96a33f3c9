// Stand-in for the spring animation library's SpringSystem (Rebound), called under the shortened name
// com.c.a.k; hands on to com.facebook.rebound.SpringSystem.
package com.c.a;

import com.facebook.rebound.SpringSystem;

public final class k {
    private final SpringSystem real;

    private k(SpringSystem real) {
        this.real = real;
    }

    /** A spring system that runs on the main thread's frames. */
    public static k b() {
        return new k(SpringSystem.create());
    }

    /** A new spring at rest at 0. */
    public g a() {
        return new g(real.createSpring());
    }
}

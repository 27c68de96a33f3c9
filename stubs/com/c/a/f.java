// Stand-in for the spring animation library's SimpleSpringListener (Rebound), called under the shortened
// name com.c.a.f: a(spring) is told of each step of the spring.
package com.c.a;

public abstract class f {
    /** The spring moved. */
    public void a(g spring) {
    }
}

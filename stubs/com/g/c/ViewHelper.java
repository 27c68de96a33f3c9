// Stand-in for the animation library's ViewHelper (nineoldandroids) as called under the name
// com.g.c.ViewHelper: the same helper as com.g.c.a_2.
package com.g.c;

public final class ViewHelper extends a_2 {
    private ViewHelper() {
    }
}

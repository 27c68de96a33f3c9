// Stand-in for the animation library's ObjectAnimator (nineoldandroids), called under the shortened name
// com.g.a.j; hands on to com.nineoldandroids.animation.ObjectAnimator.
package com.g.a;

import com.nineoldandroids.animation.ObjectAnimator;

public class j extends Animator {
    j(ObjectAnimator real) {
        super(real);
    }

    /** Animates the named float property of target through the values. */
    public static j a(Object target, String property, float... values) {
        return new j(ObjectAnimator.ofFloat(target, property, values));
    }

    @Override
    public j b(long duration) {
        real.setDuration(duration);
        return this;
    }

    /** Drops the listeners added so far (none, on a new animator). */
    public void g() {
        real.removeAllListeners();
    }
}

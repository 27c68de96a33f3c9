// Stand-in for the animation library's ObjectAnimator (nineoldandroids) as called under the name
// com.animation.core.PropertyAnimator: the same animator as com.g.a.j.
package com.animation.core;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public final class PropertyAnimator {
    private final ObjectAnimator real;

    private PropertyAnimator(ObjectAnimator real) {
        this.real = real;
    }

    public static PropertyAnimator ofFloat(Object target, String property, float... values) {
        return new PropertyAnimator(ObjectAnimator.ofFloat(target, property, values));
    }

    /** Drops the listeners added so far (none, on a new animator). */
    public void prepare() {
        real.removeAllListeners();
    }

    public void addListener(Animator.AnimatorListener listener) {
        real.addListener(listener);
    }

    public void start() {
        real.start();
    }
}

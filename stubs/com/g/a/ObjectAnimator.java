// Stand-in for the animation library's ObjectAnimator (nineoldandroids) as called under the name
// com.g.a.ObjectAnimator: the same animator as com.g.a.j.
package com.g.a;

public final class ObjectAnimator extends j {
    private ObjectAnimator(com.nineoldandroids.animation.ObjectAnimator real) {
        super(real);
    }

    public static ObjectAnimator ofFloat(Object target, String property, float... values) {
        return new ObjectAnimator(com.nineoldandroids.animation.ObjectAnimator.ofFloat(target, property, values));
    }
}

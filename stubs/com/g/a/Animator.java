// Stand-in for the animation library's Animator (nineoldandroids) as called under the name com.g.a.Animator:
// the same animator as com.g.a.a_2, whose listener (a start, b end, c cancel, d repeat) it names
// AnimatorListener.
package com.g.a;

public class Animator extends a_2 {
    Animator(com.nineoldandroids.animation.Animator real) {
        super(real);
    }

    @Override
    public Animator b(long duration) {
        real.setDuration(duration);
        return this;
    }

    public interface AnimatorListener extends a_2.a_3<Animator> {
    }
}

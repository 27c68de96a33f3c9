// Stand-in for the animation library's AnimatorSet (nineoldandroids), called under the shortened name
// com.g.a.c (c_2 here); hands on to com.nineoldandroids.animation.AnimatorSet.
package com.g.a;

public class c_2 extends Animator {
    public c_2() {
        super(new com.nineoldandroids.animation.AnimatorSet());
    }

    /** Plays the animations together. */
    public void a(a_2... animations) {
        com.nineoldandroids.animation.Animator[] reals = new com.nineoldandroids.animation.Animator[animations.length];
        for (int i = 0; i < animations.length; i++) {
            reals[i] = animations[i].real;
        }
        ((com.nineoldandroids.animation.AnimatorSet) real).playTogether(reals);
    }

    @Override
    public c_2 b(long duration) {
        real.setDuration(duration);
        return this;
    }
}

// Stand-in for the animation library's Animator (nineoldandroids), called under the shortened name com.g.a.a
// (a_2 here); hands on to com.nineoldandroids.animation.Animator. a_3 is its AnimatorListener: a start, b end,
// c cancel, d repeat.
package com.g.a;

import android.view.animation.Interpolator;

public abstract class a_2 {
    final com.nineoldandroids.animation.Animator real;

    a_2(com.nineoldandroids.animation.Animator real) {
        this.real = real;
    }

    /** The animator that the library handed to a listener, under this name. */
    static a_2 of(com.nineoldandroids.animation.Animator animation) {
        return new Animator(animation);
    }

    /** Starts the animation. */
    public void a() {
        real.start();
    }

    /** Stops the animation where it is. */
    public void b() {
        real.cancel();
    }

    /** Whether the animation is running. */
    public boolean d() {
        return real.isRunning();
    }

    /** Adds a listener; one of this library's listeners (a_3) is told of this animator. */
    public void a(final com.nineoldandroids.animation.Animator.AnimatorListener listener) {
        if (!(listener instanceof a_3)) {
            real.addListener(listener);
            return;
        }
        final a_3 own = (a_3) listener;
        real.addListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
                own.a(a_2.this);
            }

            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                own.b(a_2.this);
            }

            @Override
            public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
                own.c(a_2.this);
            }

            @Override
            public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
                own.d(a_2.this);
            }
        });
    }

    /** Sets the length of the animation in milliseconds. */
    public abstract a_2 b(long duration);

    public void setInterpolator(Interpolator interpolator) {
        real.setInterpolator(interpolator);
    }

    /**
     * Animator.AnimatorListener. It is also a listener of the library itself, so it can be handed to
     * com.nineoldandroids animators directly.
     */
    public interface a_3<A extends a_2> extends com.nineoldandroids.animation.Animator.AnimatorListener {
        /** The animation started. */
        void a(A animation);

        /** The animation ended. */
        void b(A animation);

        /** The animation was cancelled. */
        void c(A animation);

        /** The animation repeated. */
        void d(A animation);

        @Override
        default void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
            a((A) of(animation));
        }

        @Override
        default void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
            b((A) of(animation));
        }

        @Override
        default void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
            c((A) of(animation));
        }

        @Override
        default void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
            d((A) of(animation));
        }
    }
}

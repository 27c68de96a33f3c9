// Stand-in for the animation library's ViewPropertyAnimator (nineoldandroids), called under the shortened
// name com.g.c.b (b_2 here); hands on to com.nineoldandroids.view.ViewPropertyAnimator.
package com.g.c;

import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.view.ViewPropertyAnimator;

public class b_2 {
    private final ViewPropertyAnimator real;

    b_2(View view) {
        this.real = ViewPropertyAnimator.animate(view);
    }

    /** Animates the view's properties. */
    public static b_2 a(View view) {
        return new b_2(view);
    }

    /** Sets the length of the animation in milliseconds. */
    public b_2 a(long duration) {
        real.setDuration(duration);
        return this;
    }

    public b_2 a(Interpolator interpolator) {
        real.setInterpolator(interpolator);
        return this;
    }

    public b_2 a(com.g.a.a_2.a_3 listener) {
        real.setListener(listener);
        return this;
    }

    public b_2 setInterpolator(Interpolator interpolator) {
        return a(interpolator);
    }

    public b_2 setListener(com.g.a.a_2.a_3 listener) {
        return a(listener);
    }

    /** Rotates to the angle. */
    public b_2 a(float rotation) {
        real.rotation(rotation);
        return this;
    }

    /** Moves to the horizontal offset. */
    public b_2 b(float translationX) {
        real.translationX(translationX);
        return this;
    }

    /** Moves to the vertical offset. */
    public b_2 c(float translationY) {
        real.translationY(translationY);
        return this;
    }

    /** Fades to the alpha. */
    public b_2 d(float alpha) {
        real.alpha(alpha);
        return this;
    }
}

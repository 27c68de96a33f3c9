// Stand-in for the animation library's ViewHelper (nineoldandroids), called under the shortened name
// com.g.c.a (a_2 here); hands on to com.nineoldandroids.view.ViewHelper.
package com.g.c;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class a_2 {
    protected a_2() {
    }

    public static void a(View view, float alpha) {
        ViewHelper.setAlpha(view, alpha);
    }

    public static float a(View view) {
        return ViewHelper.getRotation(view);
    }

    public static void b(View view, float rotation) {
        ViewHelper.setRotation(view, rotation);
    }

    public static void c(View view, float scaleX) {
        ViewHelper.setScaleX(view, scaleX);
    }

    public static void d(View view, float scaleY) {
        ViewHelper.setScaleY(view, scaleY);
    }

    public static void e(View view, float translationX) {
        ViewHelper.setTranslationX(view, translationX);
    }

    public static void f(View view, float translationY) {
        ViewHelper.setTranslationY(view, translationY);
    }
}

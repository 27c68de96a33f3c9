/*
 * Ends the main image's upward slide: on API 11 and above it sets the image's layer type to none
 * when hardware accelerated, clears any view animation, and sets the image GONE so it no longer
 * takes space or draws. Cancel leaves the image as it is.
 */
package com.dorvinia.lizhifm.interest;

import android.os.Build;
import android.view.View;

import com.nineoldandroids.animation.Animator;

final class MainLayoutAnimListener implements Animator.AnimatorListener {
    final MainLayout layout;

    MainLayoutAnimListener(MainLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (layout.mainImage.isHardwareAccelerated()) {
                layout.mainImage.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
        layout.mainImage.clearAnimation();
        layout.mainImage.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

/*
 * Cleans up the bottom layout once its slide-in animation ends: it clears any view animation and,
 * on API 11 and above, sets the layer type back to none if the view is hardware accelerated.
 * Start, cancel and repeat are ignored.
 */
package com.dorvinia.lizhifm.interest;

import android.os.Build;
import android.view.View;

import com.nineoldandroids.animation.Animator;

final class BottomLayoutAnimListener implements Animator.AnimatorListener {
    final BottomLayout layout;

    BottomLayoutAnimListener(BottomLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layout.clearAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (layout.isHardwareAccelerated()) {
                layout.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

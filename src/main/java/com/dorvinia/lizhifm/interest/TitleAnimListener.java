/*
 * Ends the title's upward slide: on API 11 and above it sets the layer type to none when
 * accelerated, and it clears any view animation. It then writes a top margin into the title's
 * FrameLayout params from the slide distance and offset captured when the slide began.
 */
package com.dorvinia.lizhifm.interest;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.Animator;

final class TitleAnimListener implements Animator.AnimatorListener {
    final MainLayout layout;
    final int targetTop;
    final int offset;

    TitleAnimListener(MainLayout layout, int targetTop, int offset) {
        this.layout = layout;
        this.targetTop = targetTop;
        this.offset = offset;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (layout.titleView.isHardwareAccelerated()) {
                layout.titleView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
        layout.titleView.clearAnimation();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.titleView.getLayoutParams();
        // Adding the offset back onto the slide distance gives the title's top as read at the
        // start of the slide, e.g. 440 + 60 = 500.
        params.topMargin = targetTop + offset;
        layout.titleView.setLayoutParams(params);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

/*
 * Listens to a view Animation on the intro title. At start it makes the title visible. At end it
 * clears the animation, sets the title's top margin to the recorded original minus 14 dp, and
 * notifies the layout's listener if one is set.
 */
package com.dorvinia.lizhifm.interest;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

final class MainLayoutAnimationListener implements Animation.AnimationListener {
    final MainLayout layout;

    MainLayoutAnimationListener(MainLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        layout.titleView.clearAnimation();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.titleView
                .getLayoutParams();
        // Derived from the stored original rather than the current margin, so repeated runs give
        // the same result, e.g. 200 - 42 = 158 px with titleMargin 42.
        layoutParams.topMargin = layout.originalTopMargin - layout.titleMargin;
        layout.titleView.setLayoutParams(layoutParams);
        if (layout.listener != null) {
            layout.listener.onFinished();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        layout.titleView.setVisibility(View.VISIBLE);
    }
}

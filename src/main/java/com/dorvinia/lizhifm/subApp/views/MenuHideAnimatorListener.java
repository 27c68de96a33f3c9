/*
 * Holds a SubMenuFrameLayout and sets it to GONE when a nineoldandroids Animator stops. Start and
 * repeat are ignored, so the layout keeps its current visibility while the animation runs.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Both onAnimationEnd and onAnimationCancel hide the menu, so it ends up gone through either path.
 */
final class MenuHideAnimatorListener implements Animator.AnimatorListener {
    final SubMenuFrameLayout layout;

    MenuHideAnimatorListener(SubMenuFrameLayout layout) {
        this.layout = layout;
    }
    @Override
    public final void onAnimationStart(Animator animation) {
        
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }
}

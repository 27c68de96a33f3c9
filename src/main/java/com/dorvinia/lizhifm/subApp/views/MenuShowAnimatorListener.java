/*
 * Sets the held SubMenuFrameLayout to VISIBLE as soon as an Animator starts, so the layout is on
 * screen for the whole animation. Nothing here hides it again, even after a cancel.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Makes the menu visible when onAnimationStart fires; the remaining callbacks do nothing.
 */
final class MenuShowAnimatorListener implements Animator.AnimatorListener {
    final SubMenuFrameLayout layout;

    MenuShowAnimatorListener(SubMenuFrameLayout layout) {
        this.layout = layout;
    }
    @Override
    public final void onAnimationStart(Animator animation) {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        
    }
}

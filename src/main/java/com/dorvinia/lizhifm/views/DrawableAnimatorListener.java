/*
 * Disables the drawable's attached ImageView while a progress animation runs and enables it again
 * when the animation ends. Neither callback does anything if no view is attached.
 */
package com.dorvinia.lizhifm.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class DrawableAnimatorListener extends AnimatorListenerAdapter {
    final PlayPauseDrawable drawable;
    DrawableAnimatorListener(PlayPauseDrawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so cancelling a running animation in
     * animateProgress enables the view before the new animation disables it again.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.drawable.iconView != null) {
            this.drawable.iconView.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.drawable.iconView != null) {
            this.drawable.iconView.setEnabled(false);
        }
    }
}

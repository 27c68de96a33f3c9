/*
 * When the lizhi image's final fall finishes, calls onRefreshEnd on the header's listener if one
 * is set; a cancelled fall reports nothing.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import com.nineoldandroids.animation.Animator;

final class RefreshDoneListener implements Animator.AnimatorListener {
    final LeafRefreshHeader header;

    RefreshDoneListener(LeafRefreshHeader header) {
        this.header = header;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.header.refreshListener != null) {
            this.header.refreshListener.onRefreshEnd();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}

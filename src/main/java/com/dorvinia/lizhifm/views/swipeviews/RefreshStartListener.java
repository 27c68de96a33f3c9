/*
 * After the leaves image has shrunk at refresh start, slides it on to lizhiHideY over 500ms. It is
 * the header's scaleDownListener, attached in setState.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

final class RefreshStartListener implements Animator.AnimatorListener {
    final LeafRefreshHeader header;

    RefreshStartListener(LeafRefreshHeader header) {
        this.header = header;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewPropertyAnimator.animate(this.header.leavesImage).translationY((float)this.header.lizhiHideY).setDuration(500L);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}

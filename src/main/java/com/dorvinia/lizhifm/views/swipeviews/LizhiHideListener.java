/*
 * After the lizhi image's short lift, drops it to lizhiFallY in 200ms and hands the end to
 * RefreshDoneListener, which reports onRefreshEnd.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

final class LizhiHideListener implements Animator.AnimatorListener {
    final LeafRefreshHeader header;

    LizhiHideListener(LeafRefreshHeader header) {
        this.header = header;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewPropertyAnimator.animate(this.header.lizhiImage).translationY((float)this.header.lizhiFallY).setDuration(200L).setInterpolator(this.header.accelerateInterpolator).setListener(this.header.refreshDoneListener);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled lift still leads into the same fall, so the fall and its end callback are
        // not skipped.
        ViewPropertyAnimator.animate(this.header.lizhiImage).translationY((float)this.header.lizhiFallY).setDuration(200L).setInterpolator(this.header.accelerateInterpolator).setListener(this.header.refreshDoneListener);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}

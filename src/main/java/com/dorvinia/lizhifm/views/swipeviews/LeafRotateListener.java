/*
 * Ends each forward roll of the lizhi image, then starts the backward roll or begins hiding the
 * image. Together with LeafFallListener it forms a loop over the header's rotateAnimator and
 * rotateBackAnimator fields. The loop runs until stopPending is set or the state leaves 2.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewPropertyAnimator;

final class LeafRotateListener implements Animator.AnimatorListener {
    final LeafRefreshHeader header;

    LeafRotateListener(LeafRefreshHeader header) {
        this.header = header;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Stopping is checked at every roll end. The animDone check-and-clear lets only one
        // listener start the hide, even when a cancel is followed by its end callback.
        if (this.header.stopPending || this.header.state != 2) {
            if (this.header.animDone) {
                this.header.animDone = false;
                this.header.rotateAnimator = this.header.rotateBackAnimator = null;
                // The hide lifts the image to lizhiHideOffset in 100ms, then LizhiHideListener
                // lets it fall.
                ViewPropertyAnimator.animate(this.header.lizhiImage).translationY((float)this.header.lizhiHideOffset).setDuration(100L).setInterpolator(this.header.decelerateInterpolator).setListener(this.header.lizhiHideListener);
            }
        } else {
            // Rolls back from lizhiRollX to 0 while turning from 810 to -90 degrees, so
            // LeafFallListener's next roll starts where this one ends.
            this.header.rotateBackAnimator = new AnimatorSet();
            this.header.rotateBackAnimator.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.header.lizhiImage, "translationX", (float)this.header.lizhiRollX, 0.0F), ObjectAnimator.ofFloat(this.header.lizhiImage, "rotation", 810.0F, -90.0F)});
            this.header.rotateBackAnimator.setDuration(1200L).setInterpolator(this.header.accelerateDecelerateInterpolator);
            this.header.rotateBackAnimator.addListener(this.header.leafFallListener);
            this.header.rotateBackAnimator.start();
        }

    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Reached when PullRefreshLayout cancels rotateAnimator to stop a refresh.
        if (this.header.animDone) {
            this.header.animDone = false;
            this.header.rotateAnimator = this.header.rotateBackAnimator = null;
            ViewPropertyAnimator.animate(this.header.lizhiImage).translationY((float)this.header.lizhiHideOffset).setDuration(100L).setInterpolator(this.header.decelerateInterpolator).setListener(this.header.lizhiHideListener);
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}

/*
 * Watches the lizhi bounce that ends the refresh start and hands over to the roll loop. Its start
 * marks the refresh as live and calls onRefresh. Its end starts the first forward roll, or the
 * hide if a stop has been requested.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewPropertyAnimator;

final class ReleaseEndListener implements Animator.AnimatorListener {
    final LeafRefreshHeader header;

    ReleaseEndListener(LeafRefreshHeader leafRefreshHeader) {
        this.header = leafRefreshHeader;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Clearing stopPending means only stops requested after this start end the loop, unless
        // the state has already left 2.
        this.header.animDone = true;
        this.header.stopPending = false;
        if (this.header.refreshListener != null) {
            this.header.refreshListener.onRefresh();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A stop or a state change before the bounce ends goes straight to the hide.
        if (this.header.stopPending || (this.header.state != 2)) {
            if (this.header.animDone) {
                this.header.animDone = false;
                this.header.rotateAnimator = this.header.rotateBackAnimator = null;
                ViewPropertyAnimator.animate(this.header.lizhiImage).translationY((float) this.header.lizhiHideOffset).setDuration(100L).setInterpolator(this.header.decelerateInterpolator).setListener(this.header.lizhiHideListener);
            }
            return;
        }
        this.header.rotateAnimator = new AnimatorSet();
        // The first forward roll starts at 30 degrees, where the bounce left the rotation, and
        // turns to 810.
        this.header.rotateAnimator.playTogether(new Animator[]{
            ObjectAnimator.ofFloat(this.header.lizhiImage, "translationX", 0.0f, (float) this.header.lizhiRollX),
            ObjectAnimator.ofFloat(this.header.lizhiImage, "rotation", 30.0f, 810.0f)
        });
        this.header.rotateAnimator.setDuration(1200L).setInterpolator(this.header.accelerateDecelerateInterpolator);
        this.header.rotateAnimator.addListener(this.header.leafRotateListener);
        this.header.rotateAnimator.start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // A cancelled bounce also starts the hide, and only once.
        if (this.header.animDone) {
            this.header.animDone = false;
            this.header.rotateAnimator = this.header.rotateBackAnimator = null;
            ViewPropertyAnimator.animate(this.header.lizhiImage).translationY((float) this.header.lizhiHideOffset).setDuration(100L).setInterpolator(this.header.decelerateInterpolator).setListener(this.header.lizhiHideListener);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

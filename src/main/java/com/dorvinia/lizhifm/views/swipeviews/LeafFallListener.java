/*
 * Ends each backward roll of the lizhi image during a refresh, then starts the next forward roll
 * or begins hiding the image. It shares the header's animator fields and flags with
 * ReleaseEndListener and LeafRotateListener. A forward roll ends in LeafRotateListener, whose
 * backward roll ends here, so the two keep alternating while the header stays in state 2 and
 * stopPending is false.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewPropertyAnimator;

final class LeafFallListener implements Animator.AnimatorListener {
    final LeafRefreshHeader header;

    LeafFallListener(LeafRefreshHeader leafRefreshHeader) {
        this.header = leafRefreshHeader;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A stop request, or any state other than refreshing, ends the loop. animDone is checked
        // and cleared so only the first listener to see the stop starts the hide, since a
        // cancelled animator also reports its end.
        if (this.header.stopPending || (this.header.state != 2)) {
            if (this.header.animDone) {
                this.header.animDone = false;
                this.header.rotateAnimator = this.header.rotateBackAnimator = null;
                ViewPropertyAnimator.animate(this.header.lizhiImage).translationY((float) this.header.lizhiHideOffset).setDuration(100L).setInterpolator(this.header.decelerateInterpolator).setListener(this.header.lizhiHideListener);
            }
            return;
        }
        this.header.rotateAnimator = new AnimatorSet();
        // Rolls right by lizhiRollX while turning from -90 to 810 degrees, two and a half turns,
        // picking up where the backward roll left the rotation.
        this.header.rotateAnimator.playTogether(new Animator[]{
            ObjectAnimator.ofFloat(this.header.lizhiImage, "translationX", 0.0f, (float) this.header.lizhiRollX),
            ObjectAnimator.ofFloat(this.header.lizhiImage, "rotation", -90.0f, 810.0f)
        });
        this.header.rotateAnimator.setDuration(1200L).setInterpolator(new AccelerateDecelerateInterpolator());
        this.header.rotateAnimator.addListener(this.header.leafRotateListener);
        this.header.rotateAnimator.start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Reached when PullRefreshLayout cancels rotateBackAnimator to stop a refresh; the same
        // animDone check keeps the hide from running twice.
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

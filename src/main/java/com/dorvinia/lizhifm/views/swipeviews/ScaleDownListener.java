/*
 * Continues the lizhi image's refresh-start drop with a short bounce. When the drop ends, it
 * shrinks the image from 0.9 to 0.8, tilts it to 30 degrees and moves it up by lizhiBounceOffset
 * less leafOffset. ReleaseEndListener then takes over. It is the header's scaleUpListener.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

final class ScaleDownListener implements Animator.AnimatorListener {
    final LeafRefreshHeader header;

    ScaleDownListener(LeafRefreshHeader leafRefreshHeader) {
        this.header = leafRefreshHeader;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // With lizhiDropY 100, lizhiBounceOffset 92 and leafOffset 4, the image moves from Y 100
        // to 100 + 4 - 92 = 12.
        AnimatorSet as = new AnimatorSet();
        as.playTogether(new Animator[]{
            ObjectAnimator.ofFloat(this.header.lizhiImage, "scaleX", 0.9f, 0.8f),
            ObjectAnimator.ofFloat(this.header.lizhiImage, "scaleY", 0.9f, 0.8f),
            ObjectAnimator.ofFloat(this.header.lizhiImage, "rotation", 0.0f, 30.0f),
            ObjectAnimator.ofFloat(this.header.lizhiImage, "translationY", (float) this.header.lizhiDropY,
                                     ((float) this.header.lizhiDropY + this.header.leafOffset) - ((float) this.header.lizhiBounceOffset))
        });
        as.setDuration(200L).setInterpolator(this.header.decelerateInterpolator);
        as.addListener(this.header.releaseEndListener);
        as.start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

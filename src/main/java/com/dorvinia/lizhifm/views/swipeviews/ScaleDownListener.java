package com.dorvinia.lizhifm.views.swipeviews;

import com.g.a.Animator;
import com.g.a.AnimatorSet;
import com.g.a.ObjectAnimator;

/**
 * Attached to the lizhi drop set. It continues the drop with a tilt and a bounce back up.
 */
final class ScaleDownListener implements Animator.AnimatorListener {
    final LeafRefreshHeader header;

    ScaleDownListener(LeafRefreshHeader leafRefreshHeader) {
        this.header = leafRefreshHeader;
    }

    @Override
    public final void a(Animator animator) {
    }

    @Override
    public final void b(Animator animator) {
        AnimatorSet as = new AnimatorSet();
        as.a(new Animator[]{
            ObjectAnimator.ofFloat(this.header.lizhiImage, "scaleX", 0.9f, 0.8f),
            ObjectAnimator.ofFloat(this.header.lizhiImage, "scaleY", 0.9f, 0.8f),
            ObjectAnimator.ofFloat(this.header.lizhiImage, "rotation", 0.0f, 30.0f),
            ObjectAnimator.ofFloat(this.header.lizhiImage, "translationY", (float) this.header.lizhiDropY,
                                     ((float) this.header.lizhiDropY + this.header.leafOffset) - ((float) this.header.lizhiBounceOffset))
        });
        as.b(200L).setInterpolator(this.header.decelerateInterpolator);
        as.a(this.header.releaseEndListener);
        as.a();
    }

    @Override
    public final void c(Animator animation) {
    }

    @Override
    public final void d(Animator animation) {
    }
}

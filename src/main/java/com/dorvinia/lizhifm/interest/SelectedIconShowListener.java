/*
 * Drives the check icon's two-step pop-in. When the scale from 0 to 1.2 starts, it makes the icon
 * visible. When that scale ends, it starts a 100 ms settle from 1.2 back to 1.0 on both axes.
 */
package com.dorvinia.lizhifm.interest;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

final class SelectedIconShowListener implements Animator.AnimatorListener {
    final PicItemView item;

    SelectedIconShowListener(PicItemView item) {
        this.item = item;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Visibility is set here rather than at click time, so the icon appears only as the
        // scale-up begins from 0.
        item.selectedIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(item.selectedIcon, "scaleX", new float[] { 1.2f, 1.0f }),
                ObjectAnimator.ofFloat(item.selectedIcon, "scaleY", new float[] { 1.2f, 1.0f }));
        set.setDuration(100L).start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

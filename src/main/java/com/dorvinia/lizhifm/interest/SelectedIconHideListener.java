/*
 * Finishes the check icon's scale-out by setting it GONE once the animation ends. Start, cancel
 * and repeat do nothing, so a cancelled scale-out leaves the icon's visibility unchanged.
 */
package com.dorvinia.lizhifm.interest;

import android.view.View;

import com.nineoldandroids.animation.Animator;

final class SelectedIconHideListener implements Animator.AnimatorListener {
    final PicItemView item;

    SelectedIconHideListener(PicItemView item) {
        this.item = item;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        item.selectedIcon.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

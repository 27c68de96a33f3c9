/*
 * When an animation ends, this listener restores long-click on the content view, hides the expand
 * layout and removes the view's click listener, so the expand control cannot be triggered again.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener implements Animation.AnimationListener {
    final ExpandClickListener owner;

    HideAnimationListener(ExpandClickListener owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.view.contentView.setLongClickable(true);
        this.owner.view.expandLayout.setVisibility(View.GONE);
        this.owner.view.setOnClickListener(null);
    }
}

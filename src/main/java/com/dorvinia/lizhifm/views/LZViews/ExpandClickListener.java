/*
 * Click handler for LZMoreTextView's expand control; it stops any animation on the content view,
 * then starts a 350 ms HeightAnimation from the current height, with a HideAnimationListener
 * attached.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.view.View;
import android.view.animation.Animation;

final class ExpandClickListener implements View.OnClickListener {
    final LZMoreTextView view;

    ExpandClickListener(LZMoreTextView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.contentView.clearAnimation();
        int startHeight = this.view.contentView.getHeight();
        // Growth needed to fit every line plus one spare line, e.g. line height 40, 5 lines and
        // current height 120 give 40*6-120 = 120.
        int height = (this.view.contentView.getLineHeight() * (this.view.contentView.getLineCount() + 1)) - startHeight;
        Animation animation = new HeightAnimation(this, startHeight, height);
        animation.setAnimationListener(new HideAnimationListener(this));
        animation.setDuration(350);
        this.view.contentView.startAnimation(animation);
    }
}

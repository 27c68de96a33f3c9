/*
 * Animates the owner view's content height linearly from startHeight by heightDelta, storing each
 * frame's value in the view's lineCount field before applying it.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.view.animation.Animation;
import android.view.animation.Transformation;

final class HeightAnimation extends Animation {
    final int heightDelta;
    final int startHeight;
    final ExpandClickListener owner;

    HeightAnimation(ExpandClickListener owner2, int startHeight2, int heightDelta2) {
        this.owner = owner2;
        this.startHeight = startHeight2;
        this.heightDelta = heightDelta2;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: start 120, delta 80 and interpolated time 0.5 give 160; the int cast drops
        // fractional pixels.
        this.owner.view.lineCount = (int) (((float) this.startHeight) + (((float) this.heightDelta) * interpolatedTime));
        this.owner.view.contentView.setHeight(this.owner.view.lineCount);
    }
}

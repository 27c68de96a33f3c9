package com.dorvinia.lizhifm.interest;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Makes the check icon visible as the grow starts, then at the end shrinks it from 1.2x to 1.0x
 * over 100 ms.
 */
final class SelectedIconShowListener implements com.g.a.a_2.a_3 {
    final PicItemView item;

    SelectedIconShowListener(PicItemView item) {
        this.item = item;
    }

    @Override
    public final void a(com.g.a.a_2 animation) {
        item.selectedIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void b(com.g.a.a_2 animation) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(item.selectedIcon, "scaleX", new float[] { 1.2f, 1.0f }),
                ObjectAnimator.ofFloat(item.selectedIcon, "scaleY", new float[] { 1.2f, 1.0f }));
        set.setDuration(100L).start();
    }

    @Override
    public final void c(com.g.a.a_2 animation) {
    }

    @Override
    public final void d(com.g.a.a_2 animation) {
    }
}

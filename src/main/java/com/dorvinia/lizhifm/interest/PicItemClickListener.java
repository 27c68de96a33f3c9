/*
 * Toggles a tile's selection when its selector overlay is clicked. The new state is offered to the
 * tile's selection listener, and only if the listener agrees is the model flag flipped. The check
 * icon then scales out to zero, or in to 1.2, over 300 ms. With no listener set, clicks do
 * nothing.
 */
package com.dorvinia.lizhifm.interest;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

final class PicItemClickListener implements View.OnClickListener {
    final PicItemView item;

    PicItemClickListener(PicItemView item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (item.selectionListener != null) {
            boolean selected = !item.item.selected;
            // A false return, as when the count limit is reached, leaves the model, the icon and
            // the selector state untouched.
            if (item.selectionListener.onPicSelect(selected)) {
                if (item.item.selected) {
                    item.item.selected = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofFloat(item.selectedIcon, "scaleX", new float[] { 1.0f, 0.0f }),
                            ObjectAnimator.ofFloat(item.selectedIcon, "scaleY", new float[] { 1.0f, 0.0f }));
                    animatorSet.setDuration(300L).addListener(item.hideListener);
                    animatorSet.start();
                } else {
                    item.item.selected = true;
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofFloat(item.selectedIcon, "scaleX", new float[] { 0.0f, 1.2f }),
                            ObjectAnimator.ofFloat(item.selectedIcon, "scaleY", new float[] { 0.0f, 1.2f }));
                    animatorSet.setDuration(300L).addListener(item.showListener);
                    animatorSet.start();
                }
                // Keeps the overlay's drawable state in step with the model after either branch.
                item.selectorImage.setSelected(item.item.selected);
            }
        }
    }
}

package com.dorvinia.lizhifm.interest;

import android.view.View;

/**
 * Asks the listener before toggling; if it refuses, nothing changes. Without a listener, clicks
 * are ignored.
 */
final class PicItemClickListener implements View.OnClickListener {
    final PicItemView item;

    PicItemClickListener(PicItemView item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (item.selectionListener != null) {
            // This is the state being requested, passed to the listener; the toggle below checks
            // the old value.
            boolean selected = !item.item.selected;
            if (item.selectionListener.onPicSelect(selected)) {
                if (item.item.selected) {
                    item.item.selected = false;
                    com.g.a.c_2 animatorSet = new com.g.a.c_2();
                    animatorSet.a(com.g.a.j.a(item.selectedIcon, "scaleX", new float[] { 1.0f, 0.0f }),
                            com.g.a.j.a(item.selectedIcon, "scaleY", new float[] { 1.0f, 0.0f }));
                    animatorSet.b(300L).a(item.hideListener);
                    animatorSet.a();
                } else {
                    item.item.selected = true;
                    com.g.a.c_2 animatorSet = new com.g.a.c_2();
                    // Grows to 1.2x; the show listener then settles it back to 1.0x for a small
                    // bounce.
                    animatorSet.a(com.g.a.j.a(item.selectedIcon, "scaleX", new float[] { 0.0f, 1.2f }),
                            com.g.a.j.a(item.selectedIcon, "scaleY", new float[] { 0.0f, 1.2f }));
                    animatorSet.b(300L).a(item.showListener);
                    animatorSet.a();
                }
                item.selectorImage.setSelected(item.item.selected);
            }
        }
    }
}

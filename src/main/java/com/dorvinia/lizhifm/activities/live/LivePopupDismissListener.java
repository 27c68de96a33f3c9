/*
 * Undoes the effects of opening the jockey popup once it is dismissed. It restores the window
 * alpha and rotates jockeyExp from 180 degrees back to 0 over 350 ms, around its own centre.
 */
package com.dorvinia.lizhifm.activities.live;

import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;

final class LivePopupDismissListener implements PopupWindow.OnDismissListener {
    final LiveFragment fragment;

    LivePopupDismissListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // An alpha of 1.0 makes the window fully opaque again.
        fragment.setWindowAlpha(1.0f);
        RotateAnimation rotateAnim = new RotateAnimation(180, 0, 1, .5f, 1, .5f);
        rotateAnim.setDuration(350);
        rotateAnim.setFillAfter(true);
        fragment.jockeyExp.startAnimation(rotateAnim);
    }
}

/*
 * Turns a fling on the wave into a Scroller fling driven by the view's scroll messages; scroll
 * gestures are consumed without doing anything.
 */
package com.dorvinia.lizhifm.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class EditWaveGestureListener extends GestureDetector.SimpleOnGestureListener {
    final EditWaveView view;

    EditWaveGestureListener(EditWaveView view) {
        super();
        this.view = view;
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        view.pendingCount = 0;
        view.removeScrollMessages();
        // pendingCount was just reset, so the fling starts at x 0 with negated velocity and
        // near-full int bounds, and each handler step scrolls by the change in x.
        view.scroller.fling(view.pendingCount, 0, (int) (-velocityX), 0, -2147483647, Integer.MAX_VALUE, 0, 0);
        view.setNextMessage(0);
        return true;
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }
}

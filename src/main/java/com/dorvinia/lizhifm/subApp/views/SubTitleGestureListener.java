/*
 * Double-tap listener for the title view that treats a confirmed single tap as a layout click and
 * calls the owner's layoutClickListener when one is set. Double-tap callbacks are ignored, and
 * every method returns false, so the events are left unconsumed.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SubTitleGestureListener
    implements GestureDetector.OnDoubleTapListener {

    final SubTitleView owner;

    SubTitleGestureListener(SubTitleView subtitleview) {
        owner = subtitleview;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionevent) {
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionevent) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionevent) {
        if(owner.layoutClickListener != null)
            owner.layoutClickListener.onLayoutClick();
        return false;
    }
}

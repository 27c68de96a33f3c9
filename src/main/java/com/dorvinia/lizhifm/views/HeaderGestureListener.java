/*
 * Double-tap listener for the header that only reacts to a confirmed single tap, by calling the
 * head-click listener.
 */
package com.dorvinia.lizhifm.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class HeaderGestureListener implements GestureDetector.OnDoubleTapListener {
    final Header header;

    HeaderGestureListener(Header header) {
        this.header = header;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (header.onHeadClickListener != null) {
            header.onHeadClickListener.onHeadClick();
        }
        // Always returns false, and neither double-tap callback handles anything either.
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}

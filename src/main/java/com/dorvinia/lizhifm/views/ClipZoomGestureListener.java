/*
 * Handles double taps on a ClipZoomImageView by toggling between its double-tap scale and its
 * minimum scale, animating the zoom about the tap point.
 */
package com.dorvinia.lizhifm.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ClipZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ClipZoomImageView view;

    ClipZoomGestureListener(ClipZoomImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // isAnimating stops a second animation from starting while one runs; AutoScaleRunnable
        // clears it at the end. Returning true makes onTouch skip pinch and drag handling for this
        // event.
        if (!this.view.isAnimating) {
            float x = e.getX();
            float y = e.getY();
            if (this.view.getScale() < ClipZoomImageView.doubleTapScale) {
                this.view.postDelayed(this.view.new AutoScaleRunnable(ClipZoomImageView.doubleTapScale, x, y), 16);
                this.view.isAnimating = true;
            } else {
                this.view.postDelayed(this.view.new AutoScaleRunnable(this.view.minScale, x, y), 16);
                this.view.isAnimating = true;
            }
        }
        return true;
    }
}

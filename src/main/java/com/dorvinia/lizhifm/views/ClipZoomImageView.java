/*
 * Shows an image through a single Matrix that every gesture edits. On the first layout,
 * onGlobalLayout picks a minimum scale and centres the image. Pinches go through onScale, drags
 * through onTouch, and double taps through ClipZoomGestureListener and AutoScaleRunnable. After
 * each change, checkBorder shifts the image against the square clip area and setImageMatrix
 * applies the result. The clip square is the view width minus twice horizontalPadding, centred
 * vertically by verticalPadding, which onGlobalLayout derives once.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.Arrays;

public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * maxScale and doubleTapScale are static, so all instances share them and the latest first
     * layout overwrites them for every view.
     */
    public static float maxScale = 4.0f;
    private static final String TAG = ClipZoomImageView.class.getSimpleName();
    static float doubleTapScale = 2.0f;
    /**
     * Set by ClipZoomGestureListener when a double-tap animation starts and cleared by
     * AutoScaleRunnable when it finishes.
     */
    boolean isAnimating;
    float minScale = 1.0f;
    public int horizontalPadding;
    private int touchSlop;
    private float lastX;
    private float lastY;
    private final float[] matrixValues = new float[9];
    private boolean isDragging;
    private boolean isFirstLayout = true;
    /**
     * Pointer count of the previous touch event; a change resets the drag anchor.
     */
    private int pointerCount;
    private ScaleGestureDetector scaleDetector = null;
    private final Matrix imageMatrix = new Matrix();
    private GestureDetector gestureDetector;

    public int verticalPadding;

    public ClipZoomImageView(Context context) {
        this(context, (byte) 0);
    }

    private ClipZoomImageView(Context context, byte marker) {
        super(context, null);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new ClipZoomGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);
    }

    /**
     * Maps the drawable's intrinsic bounds through imageMatrix, giving where the image currently
     * sits in the view. With no drawable the rectangle stays empty at the origin.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = imageMatrix;

        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * On each axis it acts only when the image is at least as large as the clip square, with a
     * 0.01 tolerance; a smaller image is left where it is on that axis. It then shifts the image
     * so its left edge does not lie inside the left padding and its right edge does not lie inside
     * the right padding; if both apply, the right-side shift wins. Vertically it does the same
     * with verticalPadding. Example: a clip starting at x 40 with the image's left edge at 60
     * gives a shift of -20. The shift is only posted to imageMatrix, so callers apply it with
     * setImageMatrix.
     */
    public final void checkBorder() {
        float f;
        float f2 = 0.0f;
        RectF rectF = getMatrixRectF();
        int width = getWidth();
        int height = getHeight();
        Logger.debug("ClipZoomImageView.checkBorder rect = %s, width = %s, height = %s", rectF, Integer.valueOf(width), Integer.valueOf(height));
        if (rectF.width() + 0.01d >= ((double) (width - (this.horizontalPadding * 2)))) {
            if (rectF.left > ((float) this.horizontalPadding)) {
                f = -rectF.left + ((float) this.horizontalPadding);
            } else {
                f = 0.0f;
            }
            if (rectF.right < ((float) (width - this.horizontalPadding))) {
                f = ((float) (width - this.horizontalPadding)) - rectF.right;
            }
        } else {
            f = 0.0f;
        }
        if (rectF.height() + 0.01d >= ((double) (height - (this.verticalPadding * 2)))) {
            if (rectF.top > ((float) this.verticalPadding)) {
                f2 = -rectF.top + ((float) this.verticalPadding);
            }
            if (rectF.bottom < ((float) (height - this.verticalPadding))) {
                f2 = ((float) (height - this.verticalPadding)) - rectF.bottom;
            }
        }
        imageMatrix.postTranslate(f, f2);
    }

    /**
     * Reads element 0, the x scale. imageMatrix only ever receives uniform scales and translations
     * here, so this also equals the y scale.
     */
    public final float getScale() {
        imageMatrix.getValues(this.matrixValues);
        Logger.error("jdoe clipZoom scaleMatrix values = %s", Arrays.toString(this.matrixValues));
        return this.matrixValues[0];
    }

    /**
     * The listener is registered only while the view is attached, so the first-layout sizing runs
     * once the view has a real width and height.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs only once. With no drawable yet it returns without clearing isFirstLayout, so a
        // later layout tries again.
        if (!isFirstLayout) {
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // the clip area is a square as wide as the view minus the horizontal padding
            this.verticalPadding = (getHeight() - (getWidth() - (this.horizontalPadding * 2))) / 2;
            // Example: a 1080x1920 view with horizontalPadding 40 gives a 1000 clip square and
            // verticalPadding 460.
            float min;
            // Three rules set min. A narrow, tall image is scaled so its width fills the square:
            // 500x2000 gives 2. A short, wide one is scaled so its height fills it: 2000x500 gives
            // 2. An image smaller on both sides takes the larger ratio so it covers the square:
            // 400x800 gives max(2.5, 1.25) = 2.5. Any other image keeps 1.
            if (intrinsicWidth < getWidth() - (this.horizontalPadding * 2) && intrinsicHeight > getHeight() - (this.verticalPadding * 2)) {
                min = (((float) getWidth()) * 1.0f) - ((float) (this.horizontalPadding * 2));
                min /= (float) intrinsicWidth;
            } else {
                min = 1.0f;
            }
            if (intrinsicHeight < getHeight() - (this.verticalPadding * 2)) {
                if (intrinsicWidth > getWidth() - (this.horizontalPadding * 2)) {
                    min = (((float) getHeight()) * 1.0f) - ((float) (this.verticalPadding * 2));
                    min /= (float) intrinsicHeight;
                }
            }
            if (intrinsicWidth < getWidth() - (this.horizontalPadding * 2) && intrinsicHeight < getHeight() - (this.verticalPadding * 2)) {
                min = Math.max(((((float) getWidth()) * 1.0f) - ((float) (this.horizontalPadding * 2))) / ((float) intrinsicWidth),
                        ((1.0f * ((float) getHeight())) - ((float) (this.verticalPadding * 2))) / ((float) intrinsicHeight));
            }
            // The initial and minimum scale is the base, and the double-tap and maximum
            // scales are 2x and 4x the base.
            this.minScale = min;
            doubleTapScale = min * 2.0f;
            maxScale = min * 4.0f;
            // The translation first centres the unscaled image in the view using integer division.
            // The scale is then taken about the view centre, so the image stays centred.
            imageMatrix.postTranslate((float) ((getWidth() - intrinsicWidth) / 2), (float) ((getHeight() - intrinsicHeight) / 2));
            imageMatrix.postScale(this.minScale, this.minScale, (float) (getWidth() / 2), (float) (getHeight() / 2));
            setImageMatrix(imageMatrix);
            this.isFirstLayout = false;
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scale = getScale();
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        if (getDrawable() != null) {
            Logger.error("jdoe clipZoom onScale scale = %s, scaleFactor = %s, scale_max = %s, initScale = %s", Float.valueOf(scale), Float.valueOf(scaleFactor), Float.valueOf(maxScale), Float.valueOf(this.minScale));
            // Skips the event when zooming in at or above maxScale, when zooming out at or below
            // minScale, or when the factor is exactly 1.
            if ((scale >= maxScale || scaleFactor <= 1.0f) && (scale <= this.minScale || scaleFactor >= 1.0f)) {
                return true;
            }
            // Clamps the step so the result lands exactly on the limit: at scale 3.8 with max 4, a
            // factor of 1.1 becomes 4/3.8, about 1.053.
            if (scaleFactor * scale < this.minScale) {
                scaleFactor = this.minScale / scale;
            }
            if (scaleFactor * scale > maxScale) {
                scaleFactor = maxScale / scale;
            }
            // Scaling about the pinch focus keeps the point between the fingers fixed; checkBorder
            // then realigns the image edges with the clip square.
            imageMatrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            checkBorder();
            setImageMatrix(imageMatrix);
        }
        // Returning true lets ScaleGestureDetector reset its factor, so each getScaleFactor is
        // relative to the previous call rather than to the start of the gesture.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true is what lets the detector go on to deliver onScale calls for this
        // gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The gesture detector sees each event first. When it reports a handled double tap, the
        // event goes no further and neither scales nor drags.
        if (!this.gestureDetector.onTouchEvent(motionEvent)) {
            int i;
            float f = 0.0f;
            this.scaleDetector.onTouchEvent(motionEvent);
            int pointerCount = motionEvent.getPointerCount();
            // y sums the pointers' x coordinates and f sums their y coordinates; the averages give
            // the centroid used as the drag point.
            float y = 0.0f;
            for (i = 0; i < pointerCount; i++) {
                y += motionEvent.getX(i);
                f += motionEvent.getY(i);
            }
            float x2 = y / ((float) pointerCount);
            float y2 = f / ((float) pointerCount);
            // Adding or lifting a finger makes the centroid jump. Resetting the anchor to the new
            // centroid and restarting the drag keeps the image from moving by that jump.
            if (pointerCount != this.pointerCount) {
                this.isDragging = false;
                this.lastX = x2;
                this.lastY = y2;
            }
            this.pointerCount = pointerCount;
            float f2;
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing the count means the next touch always differs from it, so that
                    // touch starts with a fresh anchor.
                    this.pointerCount = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    f2 = x2 - this.lastX;
                    f = y2 - this.lastY;
                    if (!this.isDragging) {
                        // Dragging starts once the centroid is touchSlop or more from the anchor,
                        // and stays on until the pointer count changes.
                        this.isDragging = Math.sqrt((double) ((f2 * f2) + (f * f))) >= this.touchSlop;
                    }
                    if (this.isDragging && getDrawable() != null) {
                        RectF matrixRectF = getMatrixRectF();
                        // only move along an axis where the image is larger than the clip area
                        if (matrixRectF.width() <= ((float) (getWidth() - (this.horizontalPadding * 2)))) {
                            y = 0.0f;
                        } else {
                            y = f2;
                        }
                        if (matrixRectF.height() <= ((float) (getHeight() - (this.verticalPadding * 2)))) {
                            f2 = 0.0f;
                        } else {
                            f2 = f;
                        }
                        // Example: an image 900 wide in a 1000 clip square moves only vertically,
                        // and checkBorder then holds it within the clip edges.
                        imageMatrix.postTranslate(y, f2);
                        checkBorder();
                        setImageMatrix(imageMatrix);
                    }
                    // The anchor advances on every move, even before dragging starts, so each move
                    // is measured from the previous event's centroid.
                    this.lastX = x2;
                    this.lastY = y2;
                    break;
            }
        }
        // Always returns true so the view keeps receiving the rest of each gesture.
        return true;
    }

    /**
     * Has to be set before the first onGlobalLayout, which derives verticalPadding and the scale
     * limits from it.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Animates a zoom toward targetScale about a pivot by reposting itself every 16 ms and scaling
     * by 7% each frame.
     */
    final class AutoScaleRunnable implements Runnable {
        private float pivotX;
        private float pivotY;
        private float targetScale;
        private float tmpScale;

        public AutoScaleRunnable(float f, float f2, float f3) {
            this.targetScale = f;
            this.pivotX = f2;
            this.pivotY = f3;
            // The direction is fixed here from the scale at construction: 1.07 zooms in and 0.93
            // zooms out.
            if (ClipZoomImageView.this.getScale() < this.targetScale) {
                this.tmpScale = 1.07f;
            } else {
                this.tmpScale = 0.93f;
            }
        }

        @Override
        public final void run() {
            ClipZoomImageView.this.imageMatrix.postScale(this.tmpScale, this.tmpScale, this.pivotX, this.pivotY);
            ClipZoomImageView.this.checkBorder();
            ClipZoomImageView.this.setImageMatrix(ClipZoomImageView.this.imageMatrix);
            float scale = ClipZoomImageView.this.getScale();
            Logger.error("jdoe clipZoom autoScale tmpScale = %s, currentScale = %s, mTargetScale = %s", Float.valueOf(this.tmpScale), Float.valueOf(scale), Float.valueOf(this.targetScale));
            // Keeps going until the scale reaches or passes the target. Example: from 1 toward 2,
            // eleven steps give about 2.105, since 1.07^10 is about 1.967.
            if ((this.tmpScale > 1.0f && scale < this.targetScale) || (this.tmpScale < 1.0f && this.targetScale < scale)) {
                ClipZoomImageView.this.postDelayed(this, 16);
                return;
            }
            // The overshoot is undone with one exact correction, here 2/2.105, about 0.95. The
            // final scale then equals targetScale before isAnimating is released.
            float f = this.targetScale / scale;
            ClipZoomImageView.this.imageMatrix.postScale(f, f, this.pivotX, this.pivotY);
            ClipZoomImageView.this.checkBorder();
            ClipZoomImageView.this.setImageMatrix(ClipZoomImageView.this.imageMatrix);
            ClipZoomImageView.this.isAnimating = false;
        }
    }
}

/*
 * Shows its content cut to an oval inset by the padding, with transparent space around it. Once
 * measured, it draws itself into an offscreen bitmap of its own size, erases everything outside
 * the oval there, and copies the bitmap onto the real canvas. The bitmap is made in onMeasure and
 * released on detach. While there is none, such as before measuring, after a failed allocation, or
 * after detaching until the next measure, the view draws normally without the mask.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class RoundImageView extends ImageView {

    /*
     * 清空离屏画布
     */
    private Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    /*
     * 挖掉离屏画布上圆形以外的区域
     */
    private Xfermode dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    /**
     * One paint is used with two modes: CLEAR to wipe the bitmap and DST_OUT to cut away the
     * outside. Only its alpha matters under these modes, so its red color never shows.
     */
    private Paint clearPaint;
    private Paint bitmapPaint;
    private Path maskPath;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;

    public RoundImageView(Context context) {
        super(context);
        initPaints();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        clearPaint = new Paint();
        clearPaint.setColor(Color.RED);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(dstOutMode);

        bitmapPaint = new Paint();

        maskPath = new Path();
    }

    private void recycleBitmap() {
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {

        if (maskCanvas != null) {
            // The previous frame is wiped first; otherwise old pixels would remain where the new
            // content is transparent.
            clearPaint.setXfermode(clearMode);
            maskCanvas.drawPaint(clearPaint);
            // The view renders into the bitmap instead of onto the screen.
            super.draw(maskCanvas);

            clearPaint.setXfermode(dstOutMode);
            maskPath.reset();
            maskPath.addOval(new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()), Path.Direction.CW);
            maskPath.addRect(new RectF(0, 0, getWidth(), getHeight()), Path.Direction.CW);
            // Even-odd filling leaves the oval empty, so DST_OUT erases only the area around it.
            maskPath.setFillType(Path.FillType.EVEN_ODD);
            maskCanvas.drawPath(maskPath, clearPaint);
            if (maskBitmap != null) {
                canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
            }

        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (maskCanvas != null) {
            // The canvas releases the bitmap before the bitmap is recycled.
            maskCanvas.setBitmap(null);
            maskCanvas = null;
        }
        recycleBitmap();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // A new bitmap is made only on the first measure or after a size change; zero sizes are
        // skipped.
        if (maskBitmap == null || maskBitmap.getWidth() != w || maskBitmap.getHeight() != h) {
            if (w > 0 && h > 0) {
                // The old bitmap is freed before the new one is allocated, so this method never
                // holds two at once.
                recycleBitmap();
                try {
                    maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    // The existing canvas is pointed at the new bitmap rather than replaced.
                    if (maskCanvas != null) {
                        maskCanvas.setBitmap(maskBitmap);
                    } else {
                        maskCanvas = new Canvas(maskBitmap);
                    }
                } catch (OutOfMemoryError e) {
                    // On failure the canvas is dropped, so draw falls back to plain drawing.
                    maskCanvas = null;
                    Logger.error(e);
                } catch (Throwable t) {
                    maskCanvas = null;
                    Logger.error(t);
                }
            }
        }
    }
}

/*
 * Shared static paints, sizes and default avatar for danmaku drawing, filled in by init from
 * dimension and color resources, plus makeAvatar, which turns a bitmap into a circular,
 * white-bordered avatar of a given radius. init must run before any ScrollDanmaku is created,
 * because items copy the shared paints in field initializers and read the sizes during setup.
 * Inside init the derived values avatarOffset, circleRect and innerRadius are computed only after
 * radius, itemHeight and strokeWidth are read.
 */
package com.dorvinia.lizhifm.views.barrange;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextPaint;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.R;

public final class DanmakuResources {
    public static Paint clearPaint;
    public static RectF bitmapRect;
    public static float itemHeight;
    public static float margin;
    public static Bitmap defaultAvatar;
    public static RectF circleRect;
    public static Paint strokePaint;
    public static TextPaint textPaint;
    /**
     * Until init runs, -1 is opaque white in ARGB.
     */
    private static int whiteColor = -1;
    private static boolean resetPending = true;
    private static boolean released = true;
    /**
     * Avatar circle radius in pixels; avatars are 2*radius square.
     */
    public static float radius;
    private static float strokeWidth = 2.0f;
    /**
     * Avatar radius minus half the item height; ScrollDanmaku uses it as the left inset of its
     * text pill.
     */
    public static float avatarOffset;
    /**
     * Radius of the border ring, inset by half the stroke width so the stroke stays inside the
     * avatar.
     */
    private static float innerRadius;
    public static Paint fillPaint;

    private static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    // Crops the bitmap into a bordered circle of the given radius; falls back to the default avatar.
    public static Bitmap makeAvatar(Bitmap bitmap, Bitmap recycledBitmap, float radius2) {
        Canvas canvas;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap bitmapn = bitmap;
        // Rescales only when the source is not already 2*radius square; example: radius 30 with a
        // 96x96 source scales both axes by 60/96 = 0.625.
        if (((int) (2.0f * radius2)) != bitmap.getWidth() || ((int) (2.0f * radius2)) != bitmap.getHeight()) {
            float scaleWidth = (2.0f * radius2) / ((float) bitmap.getWidth());
            float scaleHeight = (2.0f * radius2) / ((float) bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            bitmapn = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // Draws into the caller's bitmap when it is live, otherwise allocates a new ARGB_8888 one
        // of side 2*radius.
        if (recycledBitmap == null || recycledBitmap.isRecycled()) {
            recycledBitmap = Bitmap.createBitmap((int) (2.0f * radius2), (int) (2.0f * radius2), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(recycledBitmap);
        } else {
            canvas = new Canvas(recycledBitmap);
        }
        // Clearing removes pixels left from reuse; the opaque circle drawn next becomes the mask.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(radius2, radius2, radius2, paint);
        // SRC_IN keeps image pixels only where the circle was painted, clipping the image to a
        // circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        if (bitmapn != null && !bitmapn.isRecycled()) {
            canvas.drawBitmap(bitmapn, 0.0f, 0.0f, paint);
            canvas.drawCircle(radius2, radius2, innerRadius, strokePaint);
            // Only the scaled copy is recycled; the caller's source bitmap is left untouched.
            if (!(bitmapn == null || bitmapn == bitmap || bitmapn.isRecycled())) {
                bitmapn.recycle();
            }
            bitmapn = recycledBitmap;
        } else {
            // With no usable image the default avatar is returned and the target bitmap goes
            // unused.
            bitmapn = defaultAvatar;
        }
        return bitmapn;
    }

    public static void reset() {
        resetPending = true;
        released = false;
    }

    public static void init(Context context) {
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setColor(Color.TRANSPARENT);
        bitmapRect = new RectF();
        whiteColor = context.getResources().getColor(R.color.color_ffffff);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(whiteColor);
        circleRect = new RectF();
        radius = getDimension(context, R.dimen.danmu_item_raduis);
        itemHeight = getDimension(context, R.dimen.danmu_item_height);
        margin = getDimension(context, R.dimen.danmu_item_margin);
        strokeWidth = getDimension(context, R.dimen.danmu_item_border);
        strokePaint.setStrokeWidth(strokeWidth);
        // Example: radius 30 and itemHeight 40 give avatarOffset 10.
        avatarOffset = radius - (itemHeight / 2.0f);
        circleRect.set(0.0f, 0.0f, 2.0f * radius, 2.0f * radius);
        // Example: circle height 60 and stroke 2 give innerRadius 29, so the centered stroke spans
        // 28 to 30 and meets the circle's edge.
        innerRadius = (circleRect.height() - strokeWidth) / 2.0f;
        // The default avatar is built once and rebuilt only after being recycled, so each new
        // view's init reuses it.
        if (defaultAvatar == null || defaultAvatar.isRecycled()) {
            Bitmap avatar = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.default_user_cover);
            // strokePaint and innerRadius are already set here, as makeAvatar draws the border
            // with them.
            defaultAvatar = makeAvatar(avatar, null, radius);
        }
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(context.getResources().getColor(R.color.color_423c35));
        textPaint.setTextSize(getDimension(context, R.dimen.danmu_item_textsize));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(context.getResources().getColor(R.color.color_ffffff));
    }
}

/*
 * Static helpers for dp-to-pixel conversion, screen size and status bar height, building bitmaps
 * from resources, and checking how much of a view is visible or whether a point falls in a view.
 * Screen width and height are cached in static fields on the first call, and iconSize holds 72
 * until initIconSize scales it by the display density.
 */
package com.dorvinia.lizhifm.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.lang.reflect.Field;

public final class DisplayUtils {
    private static final Paint paint = new Paint();
    public static int iconSize = 72;
    private static int cachedHeight = 0;
    private static int cachedWidth = 0;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 1.5, 3dp gives 4.5 +
     * 0.5 = 5.
     */
    public static int dpToPx(Context context, float f) {
        return (int) ((context.getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    public static Bitmap drawableToBitmap(Resources res, int id) {
        Drawable drawable = res.getDrawable(id);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A drawable that is not fully opaque needs an alpha channel (ARGB_8888). An opaque one
        // uses the smaller RGB_565 format.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 将资源图片缩放到指定尺寸
     */
    public static Bitmap decodeScaledResource(Resources res, int id, int width, int height) {
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(res, id);
        float srcWidth = bitmap.getWidth();
        float srcHeight = bitmap.getHeight();
        Matrix m = new Matrix();
        // The x and y factors are computed separately, so the aspect ratio is not kept. For
        // example, 100x50 scaled to 200x200 gives factors of 2 and 4.
        m.postScale(width / srcWidth, height / srcHeight);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, (int) srcWidth, (int) srcHeight, m, true);
        // createBitmap may return the source itself when no scaling is needed. In that case the
        // source must not be recycled, because it is the returned bitmap.
        if (resizeBmp != bitmap) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return resizeBmp;
    }

    public static View getContentView(Activity activity) {
        // The child at index 0 of android.R.id.content is the root of the layout set with
        // setContentView.
        ViewGroup frameView = (ViewGroup)activity.findViewById(android.R.id.content);
        return frameView.getChildAt(0);
    }

    public static void initIconSize(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Same rounding as dpToPx: 72dp at density 2.0 gives 144 pixels.
        iconSize = (int) ((72.0f * density) + 0.5f);
    }

    public static boolean isViewVisible(View view) {
        return isViewVisibleRatio(view, 0.8f);
    }

    /**
     * True when the view is VISIBLE, some part of it is on screen, and the visible part is at
     * least rate of its height. A rate of 0 or less accepts any visible part. With height 200 and
     * 150 pixels visible, the ratio is 0.75, which fails 0.8.
     */
    public static boolean isViewVisibleRatio(View view, float rate) {
        Rect rect = new Rect();
        return view != null
                && view.getVisibility() == View.VISIBLE
                && view.getGlobalVisibleRect(rect)
                && (rate <= 0
                        || ((float) (rect.bottom - rect.top) * 1.0f / (float) view.getHeight()) >= rate);
    }

    /**
     * Uses screen coordinates, and the edges count as inside. So x must be a raw screen
     * coordinate, not one relative to the view.
     */
    public static boolean isPointInView(View view, int x, int y) {
        boolean result = false;
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            result = x >= left && x <= right && y >= top && y <= bottom;
        }
        return result;
    }

    public static int getScreenHeight(Context context) {
        // Read once and then reused, so later changes to the display size are not seen.
        if (cachedHeight <= 0) {
            cachedHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        return cachedHeight;
    }

    /**
     * 从drawable中生成相关尺寸的bitmap
     *
     * @param res    Resources
     * @param id     drawable的id
     * @param width  bitmap的宽度
     * @param height bitmap的高度
     * @return 相关尺寸的bitmap
     */
    public static Bitmap createBitmapFromDrawable(Resources res, int id, int width, int height) {
        Drawable drawable = res.getDrawable(id);
        // Unlike drawableToBitmap, the drawable is stretched to the given width and height instead
        // of its intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Like isViewVisibleRatio, but it measures the visible width against the view's width, with a
     * fixed ratio of 0.8.
     */
    public static boolean isViewMostlyVisible(View v) {
        Rect rect = new Rect();
        return v != null
                && v.getVisibility() == View.VISIBLE
                && v.getGlobalVisibleRect(rect)
                && ((float) (rect.right - rect.left) * 1.0f / (float) v.getWidth()) >= 0.8f;
    }

    public static int getScreenWidth(Context context) {
        if (cachedWidth <= 0) {
            cachedWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        return cachedWidth;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            // Reads the status bar dimension id through reflection on the platform's internal
            // resource class. Any failure is logged and the method returns 0.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            Logger.error(e1);
        }
        return sbar;
    }
}

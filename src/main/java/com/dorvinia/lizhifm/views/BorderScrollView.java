/*
 * A ScrollView that, depending on shadowMode, paints a 6 dp shadow strip at the top of the visible
 * area over its content. It also reports scroll position to a BorderListener as a value from 0 to
 * 255, plus start and end events. On every scroll change it looks up a Header view in the hosting
 * Activity and uses its height to place the shadow. A ScrollStateListener is told once after the
 * first draw. Each finger lift posts a delayed runnable built around this view.
 */
package com.dorvinia.lizhifm.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.ResourceCache;

public class BorderScrollView extends ScrollView {
    private BorderListener borderListener;
    private View scrollContent;
    /**
     * Divisor for the 0 to 255 scroll value. For example, a 1080 px screen minus 56 dp at density
     * 3 (168 px) gives 912, so scrollY 456 reports 127.
     */
    private int scrollHeight = DisplayUtils.getScreenWidth(AppContextHolder.getContext()) - DisplayUtils.dpToPx(AppContextHolder.getContext(), 56);//跟随header滚动高度,通过调节减数改变初始跟随高度
    private Drawable shadowDrawable;
    private Rect shadowSrcRect;
    private Rect shadowDstRect;
    private Paint shadowPaint;
    private int shadowHeight;
    private Header header;
    private boolean firstDrawPending;
    private boolean hasScrolled;
    ScrollStateListener scrollStateListener;
    /**
     * Reused on every draw to receive the screen position without allocating.
     */
    int[] location = new int[2];
    /** 标识当前要使用哪一种阴影模式 * */
    private int shadowMode = 0; // 0 跟随滚动 1 一直显示 2 不显示

    // 手指抬起后延时执行，用于判断滚动是否停止
    private Runnable scrollCheckRunnable = new ScrollStopChecker(this);

    public interface BorderListener {
        void onBorderTop(); // 内容已滚动到末尾

        void onBorderBottom(); // 滚动位置回到0

        void onBorderScroll(int percent, int nowScroll, int lastScroll); // 滚动中,percent为0~255
    }

    public interface ScrollStateListener {
        void onFirstDraw();

        void onScrollStopped();
    }

    public BorderScrollView(Context context) {
        super(context);
        init();
    }

    public BorderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BorderScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.shadowDrawable = ResourceCache.getInstance().getDrawable2(R.drawable.img_shadow, getContext());
        this.shadowHeight = DisplayUtils.dpToPx(getContext(), 6);
        this.shadowSrcRect = new Rect(0, 0, shadowDrawable.getIntrinsicWidth(), shadowDrawable.getIntrinsicHeight());
        this.shadowPaint = new Paint();
        this.shadowPaint.setAntiAlias(true);
        this.firstDrawPending = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is painted after super.draw so it lies above the content.
        super.draw(canvas);
        if (shadowMode == 2) {
            /** 不显示阴影 */
        } else if (shadowMode == 1
                || hasScrolled) {
            // 显示阴影
            if (shadowDstRect == null) {
                // Created only once, so it keeps the width from the first draw that shows a
                // shadow.
                shadowDstRect = new Rect(0, 0, getWidth(), shadowHeight);
            }
            int count = canvas.save();
            // 按header的高度平移阴影
            if (header != null) {
                getLocationOnScreen(location);
                // When the view's top sits exactly at the status bar height, the shadow is pushed
                // down by the header's height. Translating by getScrollY() keeps it at the visible
                // top edge.
                if (location[1] == DisplayUtils.getStatusBarHeight(getContext())) {
                    canvas.translate(0, getScrollY() + header.getHeight());
                } else {
                    canvas.translate(0, getScrollY());
                }
            } else {
                // 如果未找到Header直接使用getScrollY()
                canvas.translate(0, getScrollY());
            }

            // Bitmap drawables are stretched from their intrinsic size into the 6 dp strip. Other
            // drawables draw within whatever bounds they already carry.
            if (shadowDrawable instanceof BitmapDrawable) {
                Bitmap visible = ((BitmapDrawable) shadowDrawable).getBitmap();
                canvas.drawBitmap(visible, shadowSrcRect, shadowDstRect, shadowPaint);
            } else {
                shadowDrawable.draw(canvas);
            }
            canvas.restoreToCount(count);
        }
        if (firstDrawPending) {
            // Cleared before notifying, so onFirstDraw fires at most once per view.
            firstDrawPending = false;
            if (scrollStateListener != null) {
                scrollStateListener.onFirstDraw();
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getContext() instanceof Activity) {
            // The lookup returns null when the Activity has no such id. The cast fails if that id
            // belongs to a view that is not a Header.
            header = (Header) ((Activity) getContext()).findViewById(R.id.header);
        }
        // 通用滚动，计算阴影
        if (shadowMode == 0) {
            // Only mode 0 updates hasScrolled. Modes 1 and 2 leave it as it was.
            if (getScrollY() > 0) {
                hasScrolled = true;// 滚动后显示阴影
            } else {
                hasScrolled = false;// 回到顶部隐藏阴影
            }
        }
        // When scrollContent is unset, the end is never detected, so onBorderTop cannot fire.
        if (scrollContent == null || scrollContent.getMeasuredHeight() > getScrollY() + getHeight()) {
            if (getScrollY() == 0) {
                if (borderListener != null) {
                    borderListener.onBorderBottom();
                }
            } else {
                // The value is clamped to 0 to 255 once it passes scrollHeight.
                int percent = getScrollY() * 255 / scrollHeight;
                percent = percent > 255 ? 255 : percent;
                percent = percent < 0 ? 0 : percent;
                if (borderListener != null) {
                    borderListener.onBorderScroll(percent, t, oldt);
                }
            }
        } else {
            if (borderListener != null) {
                // Fires when the bottom of the content is in view, the case the interface labels
                // onBorderTop.
                borderListener.onBorderTop();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Logger.error("BorderScrollView onTouchEvent ev.getAction = %s, ev.getPointId(%s) = %s", ev.getAction(),
                    ev.getActionIndex(), ev.getPointerId(ev.getActionIndex()));
            // About 200 ms after the finger lifts, scrollCheckRunnable runs.
            postDelayed(scrollCheckRunnable, 200);
        }
        return super.onTouchEvent(ev);
    }

    public void setOnBorderListener(BorderListener borderListener) {
        this.borderListener = borderListener;
        if (this.borderListener != null && scrollContent == null) {
            // Captures the first child at the time a listener is set. If there are no children
            // yet, it stays null until a later call sets a listener again.
            scrollContent = getChildAt(0);
        }
    }

    public void setOnScrollStateChangedListener(ScrollStateListener listener) {
        this.scrollStateListener = listener;
    }

    public void setShadowMode(int shadowMode) {
        // No redraw is requested, so the new mode shows on the next draw or scroll.
        this.shadowMode = shadowMode;
    }
}

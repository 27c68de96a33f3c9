package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that can be told to ignore its own touches (its owner scrolls it instead), reports every
 * change of its vertical offset, and offers each scroll step to a listener before taking it.
 */
public class ScrollableView extends ScrollView {
    private boolean canScroll = true;
    private YScrollListener yScrollListener;
    private BeforeYScrollListener beforeYScrollListener;

    public ScrollableView(Context context) {
        super(context);
    }

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnYScrollChangedListener(YScrollListener listener) {
        this.yScrollListener = listener;
    }

    public void setOnBeforeYScrollListener(BeforeYScrollListener listener) {
        this.beforeYScrollListener = listener;
    }

    /**
     * Stops a running fling where it stands.
     */
    public void abortScroll() {
        fling(0);
    }

    /**
     * The listener gets the step and the current offset (0 at the top); a step it takes is not scrolled.
     */
    @Override
    public void scrollTo(int x, int y) {
        int diff = y - getScrollY();
        if (diff != 0 && beforeYScrollListener != null && beforeYScrollListener.onBeforeYScroll(diff, getScrollY()))
            return;
        super.scrollTo(x, y);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (yScrollListener != null)
            yScrollListener.onYScrollChanged(t, oldt);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    public interface YScrollListener {
        void onYScrollChanged(int newY, int oldY);
    }

    public interface BeforeYScrollListener {
        boolean onBeforeYScroll(int diff, int scrollY);
    }
}

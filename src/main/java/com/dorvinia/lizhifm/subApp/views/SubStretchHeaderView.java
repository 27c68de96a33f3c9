/*
 * Runs a vertical layout whose top image stretches when the user pulls down, and scrolls the inner
 * ScrollableView from its own gesture handling. Touches go first through dispatchTouchEvent into a
 * GestureDetector. onScroll and onFling move the ScrollableView with scrollTo and fling. The
 * ScrollableView reports each pending scroll back through onBeforeYScroll, and stretchHeader turns
 * that into changes to the image's top and bottom margins. Those margins are the only stored
 * stretch state, and getStretchHeaderLength reads the length back from them.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.ScrollableView;

/**
 * 有弹簧效果的头部view，下拉时拉伸背景图
 */
public class SubStretchHeaderView extends LinearLayout implements ScrollableView.BeforeYScrollListener, GestureDetector.OnGestureListener, ScrollableView.YScrollListener {
    //头部最大拉伸长度（取屏幕宽度）
    private int screenHeight;
    //头部容器，用于储存背景头部以外的View
    private LinearLayout headerContainer;
    //头部背景部分
    private ImageView headerImage;
    //可上下滚动容器
    private ScrollableView scrollableView;
    private ScrollableView.YScrollListener yScrollListener;
    //是否可以滚动
    private boolean canScroll;
    private Scroller scroller;
    private GestureDetector gestureDetector;
    /**
     * Set by onScroll once a drag moves the content and cleared on each ACTION_DOWN. While it is
     * set, dispatchTouchEvent hands children ACTION_CANCEL instead of the real event.
     */
    private boolean isScrolling;
    private boolean needsCancel;
    private ContentViewCallback contentViewCallback;
    private OnMeasureCompletedListener onMeasureCompletedListener;

    public SubStretchHeaderView(Context context) {
        this(context, null);
    }

    public SubStretchHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        canScroll = true;
        isScrolling = false;
        needsCancel = false;

        this.setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.sub_view_stretch_header, this);
        // The maximum stretch is the screen width in pixels. getStretchHeaderLength measures
        // against that same width, so with both image margins at 0 the header counts as fully
        // stretched.
        screenHeight = DisplayUtils.getScreenWidth(context);
        int extraHeight = DisplayUtils.getScreenWidth(context) - screenHeight;
        scroller = new Scroller(context, new AccelerateInterpolator());
        gestureDetector = new GestureDetector(context, this);

        scrollableView = (ScrollableView) findViewById(R.id.strength_header_scroll_view);
        headerImage = (ImageView) findViewById(R.id.strength_header_img);
        headerContainer = (LinearLayout) findViewById(R.id.strength_header_container);


        // The ScrollableView is told not to scroll on its own. Its position is driven from
        // onScroll and onFling here, and its pre-scroll callback is routed to onBeforeYScroll.
        scrollableView.setCanScroll(false);
        scrollableView.setOnYScrollChangedListener(this);
        scrollableView.setOnBeforeYScrollListener(this);
    }

    /**
     * Returns true only if the image margins changed. It refuses when the image is GONE, when y
     * would grow an already full stretch, or when the length is already negative. Otherwise y is
     * clamped so the length stays between 0 and screenHeight. Half of y goes to topMargin and
     * bottomMargin copies it, so the margin sum moves by y, or by one pixel less when y is odd.
     */
    private boolean stretchHeader(int y) {
        boolean handle = false;
        if (headerImage.getVisibility() == View.GONE) {
            return handle;
        } else if (y > 0 && getStretchHeaderLength() >= screenHeight) {
            return handle;
        } else if (getStretchHeaderLength() < 0) {
            return handle;
        } else {
            if (getStretchHeaderLength() + y > screenHeight) {
                y = screenHeight - getStretchHeaderLength();
            }
            if (getStretchHeaderLength() + y < 0) {
                y = -getStretchHeaderLength();
            }
            if (y != 0) {
                MarginLayoutParams layoutParams = ((MarginLayoutParams) headerImage.getLayoutParams());
                // Example: with a 1080 px wide screen and both margins at -400, the length is 1080
                // - 800 = 280. A y of 100 makes both margins -350, so the length becomes 1080 -
                // 700 = 380.
                layoutParams.topMargin += y / 2;
                layoutParams.bottomMargin = layoutParams.topMargin;
                headerImage.setLayoutParams(layoutParams);
                handle = true;
            }
            return handle;
        }
    }

    //数值增大，表示下拉并拉伸了背景
    private int getStretchHeaderLength() {
        MarginLayoutParams layoutParams = ((MarginLayoutParams) headerImage.getLayoutParams());
        return DisplayUtils.getScreenWidth(getContext()) - Math.abs(layoutParams.bottomMargin + layoutParams.topMargin);
    }

    @Override
    public final void onYScrollChanged(int newY, int oldY) {
        if (this.yScrollListener != null) {
            this.yScrollListener.onYScrollChanged(newY, oldY);
        }
    }

    /**
     * Overrides the one-argument addView so that callers' children go into headerContainer instead
     * of beside the image. A null child is ignored.
     */
    public void addView(View child) {
        if (child != null) {
            headerContainer.addView(child);
        }
    }

    /**
     * Only source 0 becomes stretch; other sources always return false. The result tells the
     * ScrollableView whether the header consumed the scroll.
     */
    @Override
    public final boolean onBeforeYScroll(int diff, int source) {
        boolean handle = false;
        if (source == 0) {
            int max = DisplayUtils.dpToPx(getContext(), 50.0F);
            // The diff is capped at 50 dp and negated. Example at density 3, where max is 150 px:
            // a diff of -300 becomes -1 * 150 = -150, so stretchHeader receives 150. A diff of 0
            // fails the comparison and passes through, so the sign division never divides by zero.
            handle = stretchHeader(-(Math.abs(diff) > max ? (diff / Math.abs(diff)) * max : diff));
        }
        return handle;
    }

    public void computeScroll() {
        // The step passed to stretchHeader is the final X minus the current stretch length minus
        // the current X. postInvalidate makes computeScroll run again on the next frame.
        if (scroller.computeScrollOffset()) {
            int newY = scroller.getCurrX();
            stretchHeader((scroller.getFinalX() - getStretchHeaderLength()) - newY);
            postInvalidate();
        }

        super.computeScroll();
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handle;
        if (!this.scroller.isFinished()) {
            handle = true;
        } else {
            // The detector sees each event before any child, so onDown and onScroll can set the
            // flags checked below.
            boolean b = this.gestureDetector.onTouchEvent(event);
            if (this.needsCancel) {
                if (getStretchHeaderLength() > 0 && event.getAction() != MotionEvent.ACTION_CANCEL) {
                    event.getAction();

                }
                // Rewriting to ACTION_CANCEL lets children drop their pressed or tracking state
                // while this view owns the gesture. The event object itself is modified.
                event.setAction(MotionEvent.ACTION_CANCEL);
                handle = super.dispatchTouchEvent(event);
            } else if (this.isScrolling) {
                event.setAction(MotionEvent.ACTION_CANCEL);
                handle = super.dispatchTouchEvent(event);
            } else {
                // onDown returns false, so ACTION_DOWN always reaches the children.
                handle = b ? b : super.dispatchTouchEvent(event);
            }
        }
        return handle;
    }

    public boolean onDown(MotionEvent e) {
        this.isScrolling = false;
        this.needsCancel = false;
        this.scrollableView.abortScroll();
        return false;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings pass only when scrolling is allowed or a downward fling hits content at its top,
        // and only for mostly vertical motion with |vx| below 2 times |vy|.
        // contentViewCallback must be set before canScroll is turned off, or this dereferences
        // null.
        if ((canScroll || velocityY > 0 && contentViewCallback.isContentOnTop()) && Math.abs(velocityX) < Math.abs(velocityY) * 2) {
            // velocityY is positive when the finger moves down, so it is negated to scroll the
            // content back toward its top.
            scrollableView.fling(-(int) velocityY);
        }

        return false;
    }

    public void onLongPress(MotionEvent motionEvent) {
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (onMeasureCompletedListener != null) {
            onMeasureCompletedListener.onMeasureCompleted();
        }
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean handle = false;
        // distanceY is the previous Y minus the current Y, so an upward finger gives a positive
        // value that raises scrollY. Without canScroll, only a downward drag with the content at
        // its top moves anything.
        if (canScroll || distanceY < 0 && contentViewCallback.isContentOnTop()) {
            this.scrollableView.scrollTo(0, this.scrollableView.getScrollY() + (int) distanceY);
            isScrolling = true;
            handle = true;
        }

        return handle;
    }

    public void onShowPress(MotionEvent motionEvent) {
    }

    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }


    public void removeView(View view) {
        if (view != null) {
            this.headerContainer.removeView(view);
        }

    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }


    public void setContentViewCallback(ContentViewCallback contentViewCallback) {
        this.contentViewCallback = contentViewCallback;
    }


    //设置头部（背景图）是否可见
    public void setImageHeaderVisibility(boolean flag) {
        // Hiding the image with GONE also stops all stretching, because stretchHeader refuses to
        // act when the image is GONE.
        if (flag) {
            headerImage.setVisibility(VISIBLE);

        } else {
            headerImage.setVisibility(GONE);
        }

    }

    public void setOnMeasureCompletedListener(
            OnMeasureCompletedListener listener) {
        this.onMeasureCompletedListener = listener;
    }

    public void setOnYScrollChangedListener(ScrollableView.YScrollListener listener) {
        this.yScrollListener = listener;
    }

    public interface ContentViewCallback {

        boolean isContentOnTop();
    }

    public interface OnMeasureCompletedListener {
        void onMeasureCompleted();
    }

}

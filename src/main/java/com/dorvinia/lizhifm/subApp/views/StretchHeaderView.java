/*
 * Vertical container whose header image stretches when pulled and whose content scrolls inside a
 * ScrollableView that this view drives. The constructor inflates the layout, turns off the scroll
 * view's own scrolling and registers for its before-scroll and scroll-change callbacks. Touches go
 * through dispatchTouchEvent to a GestureDetector. onScroll and onFling move the scroll view when
 * canScroll is set, or in one vertical direction when contentViewCallback.canScrollDown() returns
 * true; that callback must be set whenever canScroll is false. Before scrolling, the scroll view
 * calls onBeforeYScroll, which can turn the offset into stretch by changing the image's vertical
 * margins; the stretched length is derived from those margins.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.ScrollableView;

public class StretchHeaderView extends LinearLayout implements GestureDetector.OnGestureListener,
    ScrollableView.BeforeYScrollListener, ScrollableView.YScrollListener {

  private ScrollableView scrollView;
  private ImageView headerImage;
  /**
   * Largest stretched length allowed; set to the screen width in the constructor.
   */
  private int stretchMaxLength;
  /**
   * Its run is followed in computeScroll to animate the stretch, and while it is running touches
   * are swallowed.
   */
  private Scroller scroller;
  private GestureDetector gestureDetector;
  private boolean canScroll = true;
  /**
   * Set once a gesture has scrolled the content, so the rest of that gesture reaches children as
   * ACTION_CANCEL.
   */
  private boolean scrolledByUser = false;
  private boolean cancelTouch = false;
  private int headerOffset;
  private LinearLayout headerContainer;
  private ScrollableView.YScrollListener yScrollListener;
  private MeasureCompletedListener measureListener;
  private ContentViewCallback contentViewCallback;

  public StretchHeaderView(Context context) {
    this(context, null);
  }

  public StretchHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.VERTICAL);
    inflate(context, R.layout.view_stretch_header, this);

    stretchMaxLength = DisplayUtils.getScreenWidth(context);
    headerOffset = DisplayUtils.getScreenWidth(context) - stretchMaxLength;
    scroller = new Scroller(context, new AccelerateInterpolator());
    gestureDetector = new GestureDetector(context, this);
    scrollView = (ScrollableView) findViewById(R.id.strength_header_scroll_view);
    headerImage = (ImageView) findViewById(R.id.strength_header_img);
    headerContainer = (LinearLayout) findViewById(R.id.strength_header_container);
    // With its own scrolling off, the scroll view moves only through the scrollTo and fling calls
    // made in the gesture callbacks here.
    scrollView.setCanScroll(false);
    scrollView.setOnYScrollChangedListener(this);
    scrollView.setOnBeforeYScrollListener(this);
  }

  /**
   * 拉伸封面
   *
   * @param stretchLength 封面拉伸的长度
   */
  private boolean stretchHeader(int stretchLength) {
    boolean result = false;
    // Nothing changes when the image is GONE, when the length is already at the maximum and the
    // step would grow it, or when the length has gone negative.
    if (headerImage.getVisibility() == View.GONE) {
      return result;
    }
    if (stretchLength > 0 && getStretchHeaderLength() >= stretchMaxLength) {
      return result;
    }
    if (getStretchHeaderLength() < 0) {
      return result;
    }
    // The step is clamped so the length stays within 0 to stretchMaxLength: at 1000 of 1080 a step
    // of 200 becomes 80, and at 30 a step of -50 becomes -30.
    if (getStretchHeaderLength() + stretchLength > stretchMaxLength) {
      stretchLength = stretchMaxLength - getStretchHeaderLength();
    }
    if (getStretchHeaderLength() + stretchLength < 0) {
      stretchLength = -getStretchHeaderLength();
    }
    if (stretchLength != 0) {
      result = true;
      MarginLayoutParams params = (MarginLayoutParams) headerImage
          .getLayoutParams();
      // Half the step goes to the top margin and the bottom margin is copied from it, so the
      // margins' sum moves by the whole step; an odd step loses its half unit to integer division.
      params.topMargin = params.topMargin + stretchLength / 2;
      params.bottomMargin = params.topMargin;
      headerImage.setLayoutParams(params);
    }
    return result;
  }

  /**
   * 拉伸后封面的高度
   */
  private int getStretchHeaderLength() {
    MarginLayoutParams params = (MarginLayoutParams) headerImage
        .getLayoutParams();
    // Screen width minus the absolute sum of the vertical margins: margins of -100 each on a 1080
    // px screen give 1080 - 200 = 880.
    return DisplayUtils.getScreenWidth(getContext())
        - Math.abs(params.topMargin + params.bottomMargin);
  }

  @Override
  public void onYScrollChanged(int progress, int oldProgress) {
    if (yScrollListener != null) {
      yScrollListener.onYScrollChanged(progress, oldProgress);
    }
  }

  /**
   * Only this one-argument overload is sent to the inner header container; null is ignored.
   */
  public void addView(View child) {
    if (child != null) {
      headerContainer.addView(child);
    }
  }

  @Override
  public boolean onBeforeYScroll(int progress, int stepprogress) {
    boolean result = false;
    if (stepprogress == 0) {
      int stretchLength = progress;
      int touchToStretch = DisplayUtils.dpToPx(getContext(), 50.0F);
      if (Math.abs(stretchLength) > touchToStretch) {
        // Keeps the sign and caps the size: if 50 dp is 150 px, -400 becomes -150.
        stretchLength = stretchLength / Math.abs(stretchLength) * touchToStretch;
      }
      result = stretchHeader(-stretchLength);
    }
    return result;
  }

  @Override
  public void computeScroll() {
    if (scroller.computeScrollOffset()) {
      int length = scroller.getCurrX();
      // The step is chosen so that after it the length equals getFinalX() - getCurrX(), subject to
      // the clamping in stretchHeader.
      stretchHeader(scroller.getFinalX() - getStretchHeaderLength() - length);
      postInvalidate();
    }
    super.computeScroll();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    boolean res = false;
    // While the scroller animates, every touch event is consumed and none reach children.
    if (!scroller.isFinished()) {
      return true;
    }
    res = gestureDetector.onTouchEvent(ev);
    // After a takeover the children get the event as ACTION_CANCEL so they drop pressed states;
    // otherwise they get it only if the detector did not consume it.
    if (cancelTouch) {
      if (getStretchHeaderLength() > 0 && ev.getAction() != MotionEvent.ACTION_CANCEL) {
        ev.getAction();
      }
      ev.setAction(MotionEvent.ACTION_CANCEL);
      res = super.dispatchTouchEvent(ev);
    } else if (scrolledByUser) {
      ev.setAction(MotionEvent.ACTION_CANCEL);
      res = super.dispatchTouchEvent(ev);
    } else if (!res) {
      res = super.dispatchTouchEvent(ev);
    }
    return res;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    // Each new gesture clears both takeover flags and stops any scroll view motion still running.
    scrolledByUser = cancelTouch = false;
    scrollView.abortScroll();
    return false;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
      float velocityY) {
    // Only mostly vertical flings move the content: horizontal speed must be under twice the
    // vertical, so 300 against 200 passes since 300 < 400; the velocity is negated for the scroll
    // view.
    if (canScroll || (velocityY > 0 && contentViewCallback.canScrollDown())) {
      if (Math.abs(velocityX) < 2 * Math.abs(velocityY)) {
        scrollView.fling(-(int) velocityY);
      }
    }
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The listener runs after every measure pass, which can happen several times per layout.
    if (measureListener != null) {
      measureListener.onMeasureCompleted();
    }
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
      float distanceY) {
    boolean result = false;
    if (canScroll || (distanceY < 0 && contentViewCallback.canScrollDown())) {
      // distanceY is added to the current scroll position, so the content follows the finger, and
      // the gesture is marked as taken over.
      scrollView.scrollTo(0, scrollView.getScrollY() + (int) distanceY);
      scrolledByUser = true;
      result = true;
    }
    return result;
  }

  @Override
  public void onShowPress(MotionEvent e) {
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }

  /**
   * Mirrors addView: the child is removed from the inner header container, and null is ignored.
   */
  public void removeView(View child) {
    if (child != null) {
      headerContainer.removeView(child);
    }
  }

  public void setCanScroll(boolean enabled) {
    canScroll = enabled;
  }

  public void setContentViewCallback(ContentViewCallback contentViewCallback) {
    this.contentViewCallback = contentViewCallback;
  }

  public void setImageHeaderVisibility(boolean visible) {
    if (visible) {
      headerImage.setVisibility(View.VISIBLE);
    } else {
      headerImage.setVisibility(View.GONE);
    }
  }

  public void setOnMeasureCompletedListener(
      MeasureCompletedListener measureListener) {
    this.measureListener = measureListener;
  }

  public void setOnYScrollChangedListener(ScrollableView.YScrollListener yScrollListener) {
    this.yScrollListener = yScrollListener;
  }

  public interface ContentViewCallback {

    /**
     * 是否可以继续下滑
     */
    boolean canScrollDown();
  }

  public interface MeasureCompletedListener {

    void onMeasureCompleted(); // 当改组件测量完成

  }
}

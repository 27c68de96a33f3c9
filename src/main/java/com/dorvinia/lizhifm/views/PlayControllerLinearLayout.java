/*
 * Detects horizontal flings across a linear layout and reports them as left or right swipes to a
 * SwipeListener. Touch events go to the children first, and only events no child consumed reach
 * the GestureDetector. Its onFling callback applies a 60 dp distance threshold before calling the
 * listener.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.util.DisplayUtils;

/**
 * 支持左右划出的手势回调
 */
public class PlayControllerLinearLayout extends LinearLayout implements GestureDetector.OnGestureListener {

    private GestureDetector gestureDetector;

    public PlayControllerLinearLayout(Context context) {
        this(context, null);
    }

    public PlayControllerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout itself is the detector's listener, so the gesture callbacks overridden below
        // receive its results.
        gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = super.dispatchTouchEvent(ev);
        // 如果子控件没有处理该事件，则自己来处理
        if (!result) {
            return gestureDetector.onTouchEvent(ev);
        } else {
            return true;
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true for the down event makes dispatchTouchEvent report it as consumed, so the
        // rest of the gesture keeps arriving here and a fling can be recognised.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        float xRange = e2.getX() - e1.getX();
        // 这里设置移动距离在60过左右
        if (Math.abs(xRange) > DisplayUtils.dpToPx(getContext(), 60)) {
            // A negative x distance means the finger moved left; if dpToPx(60) gives 180 px, a 200
            // px move to the left reports true, while a 150 px move reports nothing.
            boolean toSwipeLeft = xRange < 0;
            if (swipeListener != null) {
                result = swipeListener.onSwipe(toSwipeLeft);
            }
        }
        // With no listener, or with a move under the threshold, the fling is reported as not
        // handled.
        return result;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

	/*----------------------------------begin:定义播放控制接口--------------------------------------------*/

    public interface SwipeListener {
        /**
         * @param toLeftOrRight 是否向左划出
         * @return 是否响应事件
         */
        public boolean onSwipe(boolean toLeftOrRight);

    }


    private SwipeListener swipeListener;

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null stops swipe
     * reporting.
     */
    public void setOnPlayControllerListener(SwipeListener listener) {
        swipeListener = listener;
    }

	/*----------------------------------over:定义播放控制接口--------------------------------------------*/

}

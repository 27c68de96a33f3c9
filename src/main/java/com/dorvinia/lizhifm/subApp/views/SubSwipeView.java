/*
 * Detects a horizontal swipe across its area and reports it to an OnSwipeGestureListener as left
 * or right. onInterceptTouchEvent records the down position and takes the gesture from children
 * once the finger has moved more than 30 px horizontally. onTouchEvent then adds up the horizontal
 * movement and decides on ACTION_UP.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class SubSwipeView extends FrameLayout {

    private float downX;      //手指按下屏幕时候的X坐标

    private boolean isHorizontalSwipe = false;   //是否水平滑动

    private float moveX;    //拦截判断时手指移动到的X坐标

    private float lastX;   //上一次的屏幕X坐标

    private float downY;    //当前手指按下去Y坐标

    private float swipeDistance; //划动距离

    private OnSwipeGestureListener swipeListener;
    public SubSwipeView(Context context) {
        super(context);
    }

    public SubSwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // ACTION_DOWN deliberately falls through to ACTION_MOVE, where moveX equals downX, so the
        // down event itself is never intercepted. Raw coordinates are screen pixels.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();  //相对于屏幕的X坐标
                downY = event.getRawY();   //相对于屏幕的Y坐标
                Logger.debug("MotionEvent ACTION_DOWN " + downX + " , " + downY);
                // 按下后继续按移动处理

            case MotionEvent.ACTION_MOVE:
                moveX = event.getRawX();
                Logger.debug("MotionEvent  onInterceptTouchEvent ACTION_MOVE " + moveX);
                if (Math.abs(downX - moveX) > 30) {
                    return true;
                }

                break;
            case MotionEvent.ACTION_UP:
                Logger.debug("MotionEvent ACTION_UP " + moveX);
                break;
        }
        return super.onInterceptTouchEvent(event);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {


        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:

                float moveX = event.getRawX();//当前手指触摸的屏幕x坐标

                float moveY = event.getRawY();//当前手指触摸的屏幕y坐标

                // lastX advances on every move, but the step is added only while the finger stays
                // within 30 px vertically of downY. Moves made while drifted further up or down
                // are lost.
                float xdistance = moveX - lastX;
                lastX = moveX;

                //当前y坐标与起始位置的竖坐标比较
                if (Math.abs(downY - moveY) < 30) {
                    isHorizontalSwipe = true;  //垂直偏移较小，视为水平滑动

                } else {
                    isHorizontalSwipe = false;
                }
                //水平滑动时累计滑动距离
                if (isHorizontalSwipe == true) {

                    swipeDistance += xdistance;

                }
                break;

            case MotionEvent.ACTION_UP:
                isHorizontalSwipe = false;
                // Example: steps of +40, +30 and +25 px total 95, above 90, so onSwipeRight fires.
                // A total of -95 fires onSwipeLeft, and 90 or less fires nothing.
                if (Math.abs(swipeDistance) > 90) {
                    if (swipeListener != null) {

                        if (swipeDistance > 0) {
                            swipeListener.onSwipeRight();
                        } else {
                            swipeListener.onSwipeLeft();
                        }
                    }
                }

                swipeDistance = 0;  //当手指抬起的时候 重置滑动距离
                break;
        }
        // Always returns true so this view keeps receiving the rest of any gesture that reaches
        // it.
        return true;
    }

    /**
     * 设置拖动监听接口
     */
    public void setSwipeGestureListener(OnSwipeGestureListener listener) {
        this.swipeListener = listener;
    }

    public interface OnSwipeGestureListener {
        void onSwipeRight();
        void onSwipeLeft();

    }
}

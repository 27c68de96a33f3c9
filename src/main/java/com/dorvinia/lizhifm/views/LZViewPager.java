/*
 * A ViewPager that watches each touch gesture and, once it becomes a mostly horizontal drag, asks
 * its parent not to intercept touches while the opt-in flag is set. The down position is recorded
 * on ACTION_DOWN. Moves are tested against the slops until a drag is found, and UP or CANCEL
 * resets the state. The request is renewed on every event, so the parent is released as soon as
 * the drag or the flag ends.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dorvinia.lizhifm.util.DisplayUtils;

public class LZViewPager extends ViewPager {
    /**
     * -1 marks that no gesture is in progress.
     */
    private float downX = -1, downY = -1;
    private boolean isDragging = false;
    /**
     * Both slops are static, so every constructor overwrites them for all instances with values
     * from its own context.
     */
    private static int horizontalSlop;
    private static int verticalSlop;
     private boolean disallowParentIntercept;

    public LZViewPager(Context context) {
        super(context);
        horizontalSlop = DisplayUtils.dpToPx(context, 16);
        verticalSlop = DisplayUtils.dpToPx(context, 20);
    }

    public LZViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSlop = DisplayUtils.dpToPx(context, 16);
        verticalSlop = DisplayUtils.dpToPx(context, 20);
    }


    public void setDisallowParentInterceptTouchEvent(boolean disallow){
        disallowParentIntercept=disallow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A down recorded at exactly x or y 0 fails this test, so that gesture is never
                // treated as a drag.
                if (downX > 0 && downY > 0 && !isDragging) {
                    // With a 16dp horizontal and 20dp vertical slop, a move 20dp sideways and 5dp
                    // down counts as a drag, while 20dp sideways and 25dp down does not. Once
                    // true, the value holds until UP or CANCEL.
                    isDragging = Math.abs(ev.getX() - downX) > horizontalSlop && verticalSlop > Math.abs(ev.getY() - downY);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                downX = downY = -1;
                isDragging=false;
                break;
            }
        }
        // Sent for every event, so a false value also lifts any earlier request.
        getParent().requestDisallowInterceptTouchEvent(isDragging&&disallowParentIntercept);
        return super.dispatchTouchEvent(ev);
    }

}

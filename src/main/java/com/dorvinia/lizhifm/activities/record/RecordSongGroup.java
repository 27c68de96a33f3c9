/*
 * LinearLayout that slides its content horizontally with a Scroller over 500 ms. slide starts the
 * animation and invalidates the view; computeScroll then applies each scroller position and posts
 * another invalidate until the scroll finishes.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class RecordSongGroup extends LinearLayout {
    private boolean isOpen = false;
    private Scroller scroller = null;

    public RecordSongGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = new Scroller(context);
    }

    /**
     * For offset 200, opening scrolls x from 0 to 200 and closing scrolls from 200 by -200 back to
     * 0; isOpen records the last direction.
     */
    public final void slide(boolean close, int offset) {
        if(close) {
            this.scroller.startScroll(offset, 0, -offset, 0, 500);
            this.isOpen = false;
        } else {
            this.scroller.startScroll(0, 0, offset, 0, 500);
            this.isOpen = true;
        }

        this.invalidate();

    }

    public void computeScroll() {
        if(this.scroller.computeScrollOffset()) {
            int currX = this.scroller.getCurrX();
            int currY = this.scroller.getCurrY();
            this.scrollTo(currX, currY);
            this.postInvalidate();
        }
    }
}

/*
 * Every touch event, including moves, starts a smooth scroll of the feed list to position 0;
 * returning false leaves the event unconsumed for the view's normal handling.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.MotionEvent;
import android.view.View;

final class ScrollToTopTouchListener
        implements View.OnTouchListener {
    final SNSHomeActivity activity;

    ScrollToTopTouchListener(SNSHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.activity.feedListView.smoothScrollToPosition(0);
        return false;
    }
}

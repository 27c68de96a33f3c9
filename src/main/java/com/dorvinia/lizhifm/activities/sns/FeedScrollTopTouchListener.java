/*
 * Any touch on its view smooth-scrolls the feed's comment list to the first row; returning false
 * lets the view handle the touch as usual.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.MotionEvent;
import android.view.View;

final class FeedScrollTopTouchListener implements View.OnTouchListener {
    final FeedActivity activity;

    FeedScrollTopTouchListener(FeedActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        activity.commentListView.smoothScrollToPosition(0);
        return false;
    }
}

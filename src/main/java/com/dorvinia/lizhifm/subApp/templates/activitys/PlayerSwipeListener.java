/*
 * Swipe gesture handler for BasePlayerActivity. A right swipe plays the next program and a left
 * swipe plays the previous one. Each swipe also writes a log line at error level after the call.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.views.SubSwipeView;

final class PlayerSwipeListener implements SubSwipeView.OnSwipeGestureListener {

    final BasePlayerActivity activity;

    PlayerSwipeListener(BasePlayerActivity basePlayerActivity) {
        activity = basePlayerActivity;
    }

    @Override
    public final void onSwipeRight() {
        activity.playNext();
        Logger.error("MotionEvent onSwipRigth");
    }

    @Override
    public final void onSwipeLeft() {
        activity.playPrevious();
        Logger.error("MotionEvent onSwipLeft");
    }
}

/*
 * Handles a click on the live screen's more control. It rotates the jockeyExp view, opens the
 * jockey popup anchored to the clicked view, and logs an analytics event.
 */
package com.dorvinia.lizhifm.activities.live;

import android.view.View;
import android.view.animation.RotateAnimation;

import com.analytics.agent.Analytics;

final class LiveMoreRotateListener implements View.OnClickListener {
    final LiveFragment fragment;

    LiveMoreRotateListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the 0.5 values rotate around the view's
        // own centre, from 0 to 180 degrees.
        RotateAnimation rotateAnim = new RotateAnimation(0, 180, 1, .5f, 1, .5f);
        rotateAnim.setDuration(350);
        // Fill-after keeps the view turned at 180 degrees; LivePopupDismissListener turns it back
        // when the popup closes.
        rotateAnim.setFillAfter(true);
        fragment.jockeyExp.startAnimation(rotateAnim);
        fragment.showJockeyPopup(view);
        Analytics.onEvent(fragment.getActivity(), "EVENT_LIVE_VIEW_MORE");
    }
}

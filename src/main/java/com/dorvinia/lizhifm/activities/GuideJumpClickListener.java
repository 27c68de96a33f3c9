/*
 * Logs EVENT_NEW_GUIDE_JUMP and finishes the guide activity on click without setting a result,
 * unlike GuideGoInClickListener for types 1 and 3.
 */
package com.dorvinia.lizhifm.activities;

import android.view.View;

import com.analytics.agent.Analytics;

final class GuideJumpClickListener
        implements android.view.View.OnClickListener {
    final GuideActivity activity;

    GuideJumpClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Analytics.onEvent(activity, "EVENT_NEW_GUIDE_JUMP");
        activity.finish();
    }
}

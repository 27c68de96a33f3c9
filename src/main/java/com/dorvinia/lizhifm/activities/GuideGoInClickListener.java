package com.dorvinia.lizhifm.activities;

import android.app.Activity;
import android.view.View;

import com.analytics.agent.Analytics;

/**
 * Guide types 1 and 3 close with RESULT_OK; type 2 and any other type ignore the click
 * beyond logging it.
 */
final class GuideGoInClickListener
        implements android.view.View.OnClickListener {
    final GuideActivity activity;

    GuideGoInClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Analytics.onEvent(activity, "EVENT_NEW_GUIDE_GO_IN");
        switch (activity.guideType) {
            default:
                break;

            case 1:
            case 3:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;

            case 2:
                break;
        }
    }
}

/*
 * Handles the skip button the same way as confirm, but with no interests: it passes an empty tag
 * string with the skip button's text and calls hideInterestActivity instead of saving interests.
 * It then opens NavBarActivity with a fade and finishes.
 */
package com.dorvinia.lizhifm.interest;

import android.view.View;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.util.SettingsPrefs;

final class InterestSkipClickListener implements View.OnClickListener {
    final InterestActivity activity;

    InterestSkipClickListener(InterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity.skipResumeChecks = true;
        com.j.a.a_2.a(activity, "EVENT_COOLSTART_TAG_CHOOSE",
                EventJsonUtils.buildTagActionJson("", activity.skipButton.getText().toString()));
        SettingsPrefs.hideInterestActivity();
        activity.startActivity(NavBarActivity.createIntent(activity, JsonPageFragment.defaultPageId, true));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Whole seconds since the last tile's animation end time, truncated. This is 0 when none
        // was stored, because that call then returns the current time.
        com.j.a.a_2.a(activity, "EVENT_LAUNCH_INTEREST_TIME", EventJsonUtils.buildTimeJson((System
                .currentTimeMillis() - activity.picContainer.getAnimationEndTime()) / 1000L));
        activity.finish();
    }
}

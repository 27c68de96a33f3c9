/*
 * Handles the confirm button: it joins the selected tile titles, stores them with the current time
 * as the user's interests, and opens NavBarActivity with a fade. It then reports the seconds spent
 * since the tile animation ended and finishes this activity.
 */
package com.dorvinia.lizhifm.interest;

import android.view.View;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.util.SettingsPrefs;

final class InterestConfirmClickListener implements View.OnClickListener {
    final InterestActivity activity;

    InterestConfirmClickListener(InterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity.skipResumeChecks = true;
        String interestStr = activity.picContainer.getSelectedStrs();
        com.j.a.a_2.a(activity, "EVENT_COOLSTART_TAG_CHOOSE",
                EventJsonUtils.buildTagActionJson(interestStr, activity.confirmButton.getText().toString()));
        SettingsPrefs.saveUserInterests(interestStr, System.currentTimeMillis());
        activity.startActivity(NavBarActivity.createIntent(activity, JsonPageFragment.defaultPageId, true));
        // overridePendingTransition only takes effect when called right after startActivity, so it
        // must stay next to that call.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Integer division truncates, e.g. 4999 ms gives 4 s. If no tile end time was stored,
        // getAnimationEndTime returns the current time and this gives 0.
        com.j.a.a_2.a(activity, "EVENT_LAUNCH_INTEREST_TIME", EventJsonUtils.buildTimeJson((System
                .currentTimeMillis() - activity.picContainer.getAnimationEndTime()) / 1000L));
        activity.finish();
    }
}

/*
 * Handles the card's hide link. It logs the click, snoozes the version card for three days by
 * storing a future time in preferences, and then slides the card out to the right;
 * HideAnimationListener sets the card to GONE once the animation ends.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.EventJsonUtils;

final class VersionHideClickListener implements View.OnClickListener {
    final NewVersionItem owner;

    VersionHideClickListener(NewVersionItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Analytics.onEvent(owner.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                EventJsonUtils.buildActionJson(owner.page.getPageName(), owner.getType(), 2, "暂不更新"));

        SharedPreferences.Editor editor = AppContextHolder.getPreferences().edit();

        // 三天内不再显示
        editor.putLong("new_version_next_show_time", System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000L);
        // commit writes synchronously, so the time is stored before the card starts to leave. The
        // stored value is the current time plus 259,200,000 ms.
        editor.commit();

        Animation animation = AnimationUtils.loadAnimation(owner.page.getActivity(), android.R.anim.slide_out_right);
        animation.setAnimationListener(new HideAnimationListener(this));
        owner.contentView.startAnimation(animation);
    }
}

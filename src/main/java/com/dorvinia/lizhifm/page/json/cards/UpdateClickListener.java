package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;

/**
 * Logs the "立即更新" click and hands it on to the card's update helper, as the settings screen's
 * update row does: a version check whose reply offers the update.
 */
final class UpdateClickListener implements View.OnClickListener {
    final NewVersionItem owner;

    UpdateClickListener(NewVersionItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Analytics.onEvent(owner.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                EventJsonUtils.buildActionJson(owner.page.getPageName(), owner.getType(), 0, "立即更新"));
        LizhiCore.getNetSceneQueue().addSceneEndListener(10, owner.updateUtil);
        owner.updateUtil.checkVersion(0);
    }
}

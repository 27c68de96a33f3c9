package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;

/**
 * Only logs the "立即更新" click; this listener starts no update itself.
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
    }
}

package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.fm.FMRadioListActivity;
import com.dorvinia.lizhifm.page.json.PageActivity;
import com.dorvinia.lizhifm.page.json.action.PageAction;

final class RadiosMoreClickListener implements View.OnClickListener {

    final RadiosModule module;

    RadiosMoreClickListener(RadiosModule module) {
        this.module = module;
    }

    @Override
    public final void onClick(View v) {
        // pageId takes priority over radioId, mirroring ModuleClickListener. Both branches report
        // the same "clickMore" event, and the position -1 marks a non-item action.
        if (module.pageId > 0) {
            Analytics.report(module.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                                    EventJsonUtils.buildFinderModuleItemJson(module.page.getPageName(), module.getType(), module.name, "clickMore", -1, module.index), 1);
            module.page.startActivity(PageActivity.createIntent(module.page.getActivity(), module.pageId, module.name));
        } else if (module.radioId > 0) {
            Analytics.report(module.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                                    EventJsonUtils.buildFinderModuleItemJson(module.page.getPageName(), module.getType(), module.name, "clickMore", -1, module.index), 1);
            // Unlike ModuleClickListener, this call passes no trailing int argument.
            module.page.startActivity(FMRadioListActivity.createIntent(module.page.getActivity(), 5,
                                                                                    module.name, module.radioId, 0L, PageAction.resolveNavSource(module.page.getPageName())));
        }
    }
}

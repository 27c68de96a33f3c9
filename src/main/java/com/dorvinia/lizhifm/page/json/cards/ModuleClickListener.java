/*
 * Opens the destination of a radio-rank module when it is tapped. A positive pageId wins and opens
 * a JSON page titled with the module title, with no report. Otherwise a positive itemId reports a
 * click and opens the radio list for that item. If neither id is positive, the tap does nothing.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.fm.FMRadioListActivity;
import com.dorvinia.lizhifm.page.json.PageActivity;
import com.dorvinia.lizhifm.page.json.action.PageAction;

final class ModuleClickListener implements View.OnClickListener {

    final RadioRankComponent module;

    ModuleClickListener(RadioRankComponent module) {
        this.module = module;
    }

    @Override
    public final void onClick(View v) {
      if (module.pageId > 0) {
        module.page.startActivity(PageActivity.createIntent(module.page.getActivity(), module.pageId, module.title));
      } else if (module.itemId > 0) {
        Analytics.report(module.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                                EventJsonUtils.buildFinderModuleRadioRankJson(module.page.getPageName(), module.getType(), module.title, module.itemId, module.index), 1);
        module.page.startActivity(FMRadioListActivity.createIntent(module.page.getActivity(), 5,
                                                                    module.title, module.itemId, 0L, PageAction.resolveNavSource(module.page.getPageName()), 1));
      }
    }
}

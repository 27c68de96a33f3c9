/*
 * Handles a tap on the recommended-radios title icon. If no request is in flight, it builds a
 * scene from the module's request factory, queues it and marks the module busy. It then always
 * reports a "change" click.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;

final class ChangeRadiosClickListener implements View.OnClickListener {

    final RecommendRadiosModule module;
    final Activity activity;

    ChangeRadiosClickListener(RecommendRadiosModule module, Activity activity) {
        this.module = module;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The requested flag is cleared in onSceneEnd when this same scene finishes, so repeated
        // taps queue at most one request at a time.
        if (!module.requested && module.request != null) {
            // Skipped if the JSON had no "request" key.
            module.netRequest = module.request.createRequest();
            if (module.netRequest != null) {
                LizhiCore.getNetSceneQueue().addScene(module.netRequest);
                module.requested = true;
            }
        }
        Analytics.report(activity, "EVENT_FINDER_MODULE_CLICK",
                                EventJsonUtils.buildFinderModuleItemJson(module.page.getPageName(), module.getType(), module.title, "change", -1, module.index));
    }
}

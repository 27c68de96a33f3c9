/*
 * Handles a tap on a hot tag image. It logs an uncounted click event carrying the tag name, then
 * opens the radio list activity for that tag's name and id with a navigation source resolved from
 * the current page name.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.fm.FMRadioListActivity;
import com.dorvinia.lizhifm.page.json.action.PageAction;

final class HotTagClickListener implements View.OnClickListener
{
    final HotTagsView owner;
    final HotTagsView.HotTagEntry tag;

    HotTagClickListener(HotTagsView owner, HotTagsView.HotTagEntry tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        Analytics.logEvent(owner.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                EventJsonUtils.buildFinderTagJson(owner.page.getPageName(), owner.getType(), null, tag.tagName));
        owner.page.startActivity(FMRadioListActivity.createIntent(owner.page.getActivity(), 5, tag.tagName, tag.tagId, 0L, PageAction.resolveNavSource(owner.page.getPageName())));
    }
}

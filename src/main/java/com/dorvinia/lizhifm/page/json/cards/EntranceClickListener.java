/*
 * Handles a tap on one entrance item. When the item has an action, it runs that action with the
 * hosting activity and the item title. It then logs a counted click event built from the page
 * name, the component type, the title, the item's position and the owning component's index.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;

final class EntranceClickListener implements View.OnClickListener
{
    final EntranceView owner;
    final EntranceView.EntranceEntry item;
    final Activity context;
    final int position;

    EntranceClickListener(EntranceView owner, EntranceView.EntranceEntry entranceItem, Activity context, int position) {
        this.owner = owner;
        this.item = entranceItem;
        this.context = context;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Items without an action ignore taps completely, so neither the action nor the click
        // event happens.
        if (item.action != null) {
            item.action.execute(context, item.title);
            Analytics.logCountedEvent(owner.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                    EventJsonUtils.buildTitleRowJson(
                            owner.page.getPageName(), owner.getType(), item.title, position, owner.index), 1);
        }
    }
}

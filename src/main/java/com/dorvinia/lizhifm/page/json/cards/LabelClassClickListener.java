/*
 * Handles a tap on one LabelClassModule tile. It runs the item's action, then sends a click event
 * with the tile position as the row and the module's index as the column.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.View;

import com.dorvinia.lizhifm.EventJsonUtils;

final class LabelClassClickListener implements View.OnClickListener {
    final LabelClassModule module;
    final LabelClassModule.LabelClassItem item;
    final Activity activity;
    final int position;

    LabelClassClickListener(LabelClassModule labelClassModule, LabelClassModule.LabelClassItem labelClassItem, Activity activity, int i) {
        this.module = labelClassModule;
        this.item = labelClassItem;
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // LabelClassModule creates this listener only for items that have an action, so action is
        // set here. execute gets the passed-in activity, while the event uses the page's activity.
        this.item.action.execute(this.activity, this.item.title);
        com.j.a.a_2.a(this.module.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                EventJsonUtils.buildTitleRowJson(this.module.page.getPageName(),
                        this.module.getType(), this.item.title, this.position, this.module.index), 1);
    }
}

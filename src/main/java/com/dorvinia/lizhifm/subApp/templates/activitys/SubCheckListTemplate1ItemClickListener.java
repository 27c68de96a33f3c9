/*
 * Item click handler for the template 1 list. It maps the tapped row to a radio id from the
 * adapter and loads that radio from storage. It then opens RadioInfoActivity with the radio's id
 * and status and logs the "click_radio_home" event.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;
import android.widget.AdapterView;

import com.stats.agent.EventTracker;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.activitys.RadioInfoActivity;

final class SubCheckListTemplate1ItemClickListener implements AdapterView.OnItemClickListener {

    final SubCheckListTemplate1Activity activity;

    SubCheckListTemplate1ItemClickListener(SubCheckListTemplate1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.adapter.getCount() > 0) {
            // List positions include header views, so the header count is subtracted first: with
            // one header, position 3 reads adapter item 2. A radio not in storage ends the click.
            Radio2 radio = LizhiCore.getStorage().radioStorage.getRadio(activity.adapter.getItemId(position - activity.listView.getHeaderViewsCount()));
            if (radio == null) {
                return;
            }
            activity.startActivity(RadioInfoActivity.newIntent(activity, radio.id, radio.status));
            EventTracker.logEvent(activity, "click_radio_home");
        }
    }
}

/*
 * Opens RadioInfoActivity for a tapped radio in RadioGroupListFragment, passing the radio's id and
 * status, and logs click_radio_home. The radio is looked up in storage by the adapter's getItemId
 * for the tapped position, so the adapter's item ids must be radio ids. Taps on an empty list, or
 * on ids with no stored radio, do nothing.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.activitys.RadioInfoActivity;

final class RadioItemClickListener implements AdapterView.OnItemClickListener {
    final RadioGroupListFragment fragment;

    RadioItemClickListener(RadioGroupListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.fragment.mSubRadioListadapter.getCount() > 0) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.fragment.mSubRadioListadapter.getItemId(position));
            if (radio != null) {
                this.fragment.startActivity(RadioInfoActivity.newIntent(this.fragment.getActivity(), radio.id, radio.status));
                Analytics.track(this.fragment.getActivity(), "click_radio_home");
            }
        }
    }
}

/*
 * Handles a tap on the setting tab. It notifies the tab listener, if one is set, with index 4, and
 * calls highlightTab(4), which changes no colours. It then opens SubSettingActivity and logs
 * click_navibar_setting.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.subApp.activitys.SubSettingActivity;

final class SettingClickListener implements View.OnClickListener {
    final NavibarFragment fragment;

    SettingClickListener(NavibarFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        if (this.fragment.homeListener != null) {
            this.fragment.homeListener.onTabSelected(4);
        }
        this.fragment.highlightTab(4);
        this.fragment.getActivity().startActivity(SubSettingActivity.createIntent(this.fragment.getActivity()));
        Analytics.track(this.fragment.getActivity(), "click_navibar_setting");
    }
}

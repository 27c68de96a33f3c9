/*
 * Handles a tap on the history tab of the navigation bar. It tells the tab listener, if one is
 * set, that tab 3 was chosen, highlights that tab's label and records the click_navibar_history
 * analytics event.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

import com.analytics.agent.Analytics;

final class HistoryClickListener implements View.OnClickListener {
    final NavibarFragment fragment;

    HistoryClickListener(NavibarFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        if (this.fragment.homeListener != null) {
            this.fragment.homeListener.onTabSelected(3);
        }
        this.fragment.highlightTab(3);
        Analytics.track(this.fragment.getActivity(), "click_navibar_history");
    }
}

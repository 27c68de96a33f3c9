package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

import com.analytics.agent.Analytics;

/**
 * Home tab click: notifies the host with tab 1, highlights it, then logs the click.
 */
final class NavibarHomeClickListener implements View.OnClickListener {
    final NavibarFragment fragment;

    NavibarHomeClickListener(NavibarFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        if (this.fragment.homeListener != null) {
            this.fragment.homeListener.onTabSelected(1);
        }
        this.fragment.highlightTab(1);
        Analytics.track(this.fragment.getActivity(), "click_navibar_home");
    }
}

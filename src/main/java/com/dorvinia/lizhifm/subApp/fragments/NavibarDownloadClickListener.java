/*
 * Handles a tap on the download tab. It notifies the tab listener, if one is set, with index 2,
 * colours that tab as selected through highlightTab and logs the click_navibar_download analytics
 * event.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

import com.analytics.agent.Analytics;

final class NavibarDownloadClickListener implements View.OnClickListener {
    final NavibarFragment fragment;

    NavibarDownloadClickListener(NavibarFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        if (this.fragment.homeListener != null) {
            this.fragment.homeListener.onTabSelected(2);
        }
        this.fragment.highlightTab(2);
        Analytics.track(this.fragment.getActivity(), "click_navibar_download");
    }
}

/*
 * Reacts to tab changes in the message screen. On selection it calls onSelected on the friends
 * fragment for tab 0 or the stranger fragment for tab 1, then updates the activity's selected tab
 * and refreshes it. Leaving tab 0 under page type 2 clears the notification badge.
 */
package com.dorvinia.lizhifm.activities.message;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

// tab被选中响应
final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    final MessageGroupActivity activity;

    TabSelectedListener(MessageGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.TabItem tab) {
        if (tab.position == 0) {
            activity.friendsFragment.onSelected();
        } else if (tab.position == 1) {
            activity.strangerFragment.onSelected();
        }
        activity.changSelectedTab(tab.position);
        Logger.debug("dev changSelectedTab onTabSelected");
        activity.refreshCurrentTab();
    }

    @Override
    public final void onTabUnselected(TabLayout.TabItem tab) {
        if (tab.position == 0) {
            if (activity.pageType == 2) {
                activity.clearNotifyBadge();
            }
        }
    }
}

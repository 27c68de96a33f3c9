/*
 * Tab listener for the nav bar header. Selecting tab 3 scrolls the subscribe list to the top, and
 * reselecting any tab scrolls that tab up and refreshes it.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.views.NavHeaderView;

final class NavBarHeaderListener implements NavHeaderView.NavHeaderTabListener {
    final NavBarActivity activity;

    NavBarHeaderListener(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(int index) {
        if (index == 3) {
            activity.subscribeFragment.scrollToTop();
        }
    }

    @Override
    public final void onTabReselected(int index) {
        NavBarActivity.scrollTabToTopAndRefresh(activity, index);
    }
}

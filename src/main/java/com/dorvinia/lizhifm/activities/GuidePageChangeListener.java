/*
 * Watches the guide pager's scroll states to close the guide on a drag past the last page, and
 * runs the activity's page-settled handling while activity.pageReached is false.
 */
package com.dorvinia.lizhifm.activities;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.views.tabs.indicator.IndicatorViewPager;

final class GuidePageChangeListener implements IndicatorViewPager.PageStateListener {
    final GuideActivity activity;
    boolean pageSettled;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (state) {
            case 0:
                // Going idle after a drag that never settled on a new page, while on the last page, closes the guide
                if (activity.indicatorView.getCurrentItem() == activity.indicatorView.getAdapter().getCount() - 1 && !pageSettled) {
                    activity.finish();
                }
                // Setting the flag here means a further state 0 without a new state 1 does not
                // finish the activity.
                pageSettled = true;
                break;

            case 1:
                // State 1 clears the flag and state 2 sets it, so only a 1 followed directly by 0
                // can reach finish.
                pageSettled = false;
                break;

            case 2:
                pageSettled = true;
                break;
        }
    }

    @Override
    public final void onPageSettled() {
        if (!activity.pageReached) {
            GuideActivity.handlePageSettled(activity);
            if (activity.guideType == 2) {
                Analytics.onEvent(activity, "EVENT_RECORD_GUIDE_PAGE3");
            }
        }
    }
}

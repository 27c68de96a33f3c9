/*
 * Keeps the navigation bar in step with the pager on the sub-app main screen. Pages 0, 1 and 2
 * highlight tabs 1, 2 and 3, and page 0 also hides the menu first.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;

final class SubMainTabListener extends MessageTabPagerAdapter.OnPageSelectedListener {

    final SubMainActivity activity;

    SubMainTabListener(SubMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageChanged(int position) {

        switch (position) {
            case 0:
                this.activity.hideMenu();
                this.activity.navibarFragment.highlightTab(1);
                break;
            case 1:
                this.activity.navibarFragment.highlightTab(2);
                break;
            case 2:
                this.activity.navibarFragment.highlightTab(3);
                break;
            // Any other page index changes neither the highlight nor the menu.
            default:
                break;
        }
    }
}

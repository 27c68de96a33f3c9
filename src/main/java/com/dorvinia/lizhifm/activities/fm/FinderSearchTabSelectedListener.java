/*
 * Keeps the view pager in step with tab clicks by moving it to the clicked tab's position with a
 * smooth scroll.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.views.tablayout.TabLayout;

final class FinderSearchTabSelectedListener implements TabLayout.OnTabClickListener {
    final FinderSearchActivity activity;

    FinderSearchTabSelectedListener(FinderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabClick(TabLayout.TabItem tabItem) {
        this.activity.viewPager.setCurrentItem(tabItem.position, true);
    }
}

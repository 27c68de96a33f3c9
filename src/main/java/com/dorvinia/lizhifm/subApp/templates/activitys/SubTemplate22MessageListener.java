/*
 * SubTemplate22NavListener makes the same call, so the pager and the nav bar share one selection
 * path; the position is not changed on the way.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;

/**
 * Sends message-tab page changes to the page's static selectPage.
 */
final class SubTemplate22MessageListener extends MessageTabPagerAdapter.OnPageSelectedListener {
    SubTemplate22MessageListener(SubTemplate22HomePage page) {
        this.page = page;
    }

    final SubTemplate22HomePage page;

    @Override
    public final void onPageChanged(int position) {
        SubTemplate22HomePage.selectPage(this.page, position);
    }
}

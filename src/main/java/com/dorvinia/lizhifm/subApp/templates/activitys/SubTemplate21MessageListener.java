/*
 * SubTemplate21NavListener makes the same selectPage call, so tab swipes and nav bar taps reach
 * one method; the position is passed through unchanged.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;

/**
 * Sends message-tab page changes to the activity's static selectPage.
 */
final class SubTemplate21MessageListener extends MessageTabPagerAdapter.OnPageSelectedListener {
    SubTemplate21MessageListener(SubTemplate21RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate21RadioInfoActivity activity;

    @Override
    public final void onPageChanged(int position) {
        SubTemplate21RadioInfoActivity.selectPage(this.activity, position);
    }
}

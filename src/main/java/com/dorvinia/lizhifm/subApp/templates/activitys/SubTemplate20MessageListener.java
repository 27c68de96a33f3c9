package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;

/**
 * Sends message-tab page changes to the activity's static updateDots with the same position.
 */
final class SubTemplate20MessageListener extends MessageTabPagerAdapter.OnPageSelectedListener {
    SubTemplate20MessageListener(SubTemplate20RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioInfoActivity activity;

    @Override
    public final void onPageChanged(int position) {
        SubTemplate20RadioInfoActivity.updateDots(this.activity, position);
    }
}

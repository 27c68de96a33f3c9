package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.subApp.views.SubNAVGroupLayout;

/**
 * Nav bar position changes use the same selectPage path as the tab pager, so both stay in sync.
 */
final class SubTemplate21NavListener implements SubNAVGroupLayout.PositionListener {
    SubTemplate21NavListener(SubTemplate21RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate21RadioInfoActivity activity;

    @Override
    public final void onPositionChanged(int i) {
        SubTemplate21RadioInfoActivity.selectPage(this.activity, i);
    }
}

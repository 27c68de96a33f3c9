package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.subApp.views.SubNAVGroupLayout;

/**
 * Nav bar changes use the same selectPage path as the tab pager.
 */
final class SubTemplate22NavListener implements SubNAVGroupLayout.PositionListener {
    SubTemplate22NavListener(SubTemplate22HomePage page) {
        this.page = page;
    }

    final SubTemplate22HomePage page;

    @Override
    public final void onPositionChanged(int index) {
        SubTemplate22HomePage.selectPage(this.page, index);
    }
}

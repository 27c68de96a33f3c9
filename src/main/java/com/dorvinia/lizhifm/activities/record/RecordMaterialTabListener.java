/*
 * Reacts to tab selection on the material screen by toggling the header's right buttons, naming an
 * event for the tab and moving the view pager to the same position. For this to work, tab index
 * and page index must match.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.views.tablayout.TabLayout;

final class RecordMaterialTabListener implements TabLayout.OnTabSelectedListener {
    final RecordMaterialSelectActivity activity;

    /**
     * There is nothing to undo when a tab is left, because onTabSelected sets the full state each
     * time.
     */
    @Override // com.dorvinia.lizhifm.views.tablayout.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.TabItem tab) {
    }

    RecordMaterialTabListener(RecordMaterialSelectActivity activity) {
        this.activity = activity;
    }

    @Override // com.dorvinia.lizhifm.views.tablayout.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.TabItem tab) {
        if (tab != null) {
            // Only the first tab, position 0, shows both right buttons; every later tab hides
            // them.
            if (tab.position > 0) {
                this.activity.header.setRightBtnShown(false);
                this.activity.header.setRightBtn1Shown(false);
            } else {
                this.activity.header.setRightBtnShown(true);
                this.activity.header.setRightBtn1Shown(true);
            }
            if (tab.position == 1) {
                com.j.a.a_2.c(this.activity, "EVENT_RECORD_SELECT_SOUNDEFFECT_MATERIAL");
            } else if (tab.position == 0) {
                com.j.a.a_2.c(this.activity, "EVENT_RECORD_LOCAL_MUSIC");
            } else if (tab.position == 2) {
                com.j.a.a_2.c(this.activity, "EVENT_RECORD_SELECT_MATERIAL");
            }
            this.activity.viewPager.setCurrentItem(tab.position);
        }
    }
}

/*
 * Moves the FM info pager to the tapped tab and reports a fixed event name for positions 0 to 3.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.views.tablayout.TabLayout;

final class FMInfoTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final FMInfoActivity activity;

    FMInfoTabSelectedListener(FMInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.TabItem tab) {
        // The pager switches for any position; only positions 0 to 3 also pass an event name to
        // com.j.a.a_2.c, and other positions return with nothing more.
        this.activity.viewPager.setCurrentItem(tab.position, true);
        switch (tab.position) {
            case 0:
                com.j.a.a_2.c(this.activity, "EVENT_RADIO_INTRO");
                return;
            case 1:
                com.j.a.a_2.c(this.activity, "EVENT_RADIO_PROGRAM_LIST");
                return;
            case 2:
                com.j.a.a_2.c(this.activity, "EVENT_RADIO_PROGRAMLIST_SHOW_MORE_ALBUM");
                return;
            case 3:
                com.j.a.a_2.c(this.activity, "EVENT_RADIO_SIMILARITY");
                return;
            default:
                return;
        }
    }

    /**
     * Nothing happens when a tab loses selection.
     */
    @Override
    public final void onTabUnselected(TabLayout.TabItem tab) {
    }
}

/*
 * Forwards tab clicks from the header's TabLayout to NavHeaderView's tab listener. It tells a
 * click on the current tab apart from a switch to another tab. owner.lastTabIndex is the shared
 * record of the selected position, and only this listener updates it here.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

final class NavTabClickListener implements TabLayout.OnTabClickListener {
    final NavHeaderView owner;
    NavTabClickListener(NavHeaderView paramNavHeaderView) {this.owner = paramNavHeaderView;}

    @Override
    public final void onTabClick(TabLayout.TabItem paramTabItem) {
        Logger.debug("zmt  onTabClick mSelectedIndex = %s  position = %s", owner.lastTabIndex, paramTabItem.position);
        // Without a listener the index is not updated either, so a listener attached later still
        // sees the old index.
        if (this.owner.navHeaderTabListener != null) {
            if (paramTabItem != null) {
                // Example: with lastTabIndex 1, a click on position 1 calls onTabReselected(1); a
                // click on position 2 stores 2 and then calls onTabSelected(2).
                if (this.owner.lastTabIndex == paramTabItem.position) {
                    this.owner.navHeaderTabListener.onTabReselected(this.owner.lastTabIndex);
                } else {
                    this.owner.lastTabIndex = paramTabItem.position;
                    this.owner.navHeaderTabListener.onTabSelected(this.owner.lastTabIndex);
                }
            }
        }
    }
}

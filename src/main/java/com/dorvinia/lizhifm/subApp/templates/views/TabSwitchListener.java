/*
 * Page-selected callback that ProgramTabView sets on its pager adapter. Its onPageChanged body is
 * empty, so a page change reported by the adapter updates neither curTabIndex nor the nav bar.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;

	public final class TabSwitchListener extends MessageTabPagerAdapter.OnPageSelectedListener {
        final ProgramTabView owner;

        public TabSwitchListener(ProgramTabView programtabview) {
            owner = programtabview;
        }

        @Override
        public final void onPageChanged(int i) {    	
        	
        }
    }

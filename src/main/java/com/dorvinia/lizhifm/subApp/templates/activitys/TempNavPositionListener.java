package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;
import com.dorvinia.lizhifm.subApp.templates.views.SubNavHeaderView;

/**
 * Moves the header indicator to the selected page; does nothing if the header has no group layout.
 */
final class TempNavPositionListener extends MessageTabPagerAdapter.OnPageSelectedListener {
	final SubTemp13HomeActivity activity;

	TempNavPositionListener(SubTemp13HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onPageChanged(int position) {
		SubNavHeaderView navHeader = activity.navHeader;
		if (navHeader.navGroupLayout != null) {
			navHeader.navGroupLayout.setPosition(position);
		}
	}
}

/*
 * Page listener that forwards every page change to the activity's static updatePageIndicator,
 * passing the new position.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;

final class Template8CoverListener extends MessageTabPagerAdapter.OnPageSelectedListener {
	final SubCheckPlayControlTemplate8Activity activity;

	Template8CoverListener(SubCheckPlayControlTemplate8Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onPageChanged(int position) {
		SubCheckPlayControlTemplate8Activity.updatePageIndicator(activity, position);
	}
}

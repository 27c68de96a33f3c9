/*
 * Closes the about screen by finishing its activity when the bound view is tapped.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class AboutBackClickListener implements View.OnClickListener {
	final AboutActivity activity;
	AboutBackClickListener(AboutActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}

/*
 * Click listener that finishes the PageActivity it was built with, so tapping the header's left
 * button closes that screen.
 */
package com.dorvinia.lizhifm.page.json;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	final PageActivity activity;

	BackClickListener(PageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Forwards every click to the template's onPlayControlClick, without passing on which view was
 * clicked.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class Template5PlayControlClickListener implements View.OnClickListener {
	final SubCheckPlayControlTemplate5 template;

	Template5PlayControlClickListener(SubCheckPlayControlTemplate5 template) {
		this.template = template;
	}

	@Override
	public final void onClick(View v) {
		template.onPlayControlClick();
	}
}

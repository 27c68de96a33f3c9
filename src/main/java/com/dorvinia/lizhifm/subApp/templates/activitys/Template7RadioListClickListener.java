/*
 * Opens SubCheckRadioListActivity7 from the template, then sets enter_bottomtotop as the entering
 * animation and the platform fade_out as the exit. The override must come right after
 * startActivity to apply.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class Template7RadioListClickListener implements View.OnClickListener {
	final SubCheckPlayControlTemplate7 template;

	Template7RadioListClickListener(SubCheckPlayControlTemplate7 template) {
		this.template = template;
	}

	@Override
	public final void onClick(View v) {
		template.startActivity(SubCheckRadioListActivity7.createIntent(template));
		template.overridePendingTransition(R.anim.enter_bottomtotop, android.R.anim.fade_out);
	}
}

/*
 * Opens SubCheckRadioList9Activity from the template with the default transition, without
 * finishing the template.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class Template9RadioListClickListener implements View.OnClickListener {
	final SubCheckPlayControlTemplate9 template;

	Template9RadioListClickListener(SubCheckPlayControlTemplate9 template) {
		this.template = template;
	}

	@Override
	public final void onClick(View v) {
		template.startActivity(SubCheckRadioList9Activity.createIntent(template));
	}
}

/*
 * Plays the radio at the clicked adapter position via playRadio. It then opens
 * SubCheckPlayControlTemplate8Activity for the same radio id and leaves the list screen open.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;
import android.widget.AdapterView;

final class Template18RadioItemClickListener implements AdapterView.OnItemClickListener {
	final SubCheckRadioList18Activity activity;

	Template18RadioItemClickListener(SubCheckRadioList18Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		long radioId = activity.adapter.getItemId(position);
		SubCheckRadioList18Activity.playRadio(radioId);
		activity.startActivity(SubCheckPlayControlTemplate8Activity.createIntent(activity, radioId));
	}
}

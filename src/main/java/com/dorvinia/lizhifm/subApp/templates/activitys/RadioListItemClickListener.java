/*
 * Reads the radio id from the activity's adapter at the clicked position and plays it through the
 * static playRadio. It then finishes the list screen.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;
import android.widget.AdapterView;

final class RadioListItemClickListener implements AdapterView.OnItemClickListener {
	final SubCheckRadioListActivity activity;

	RadioListItemClickListener(SubCheckRadioListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		long radioId = activity.adapter.getItemId(position);
		SubCheckRadioListActivity.playRadio(radioId);
		activity.finish();
	}
}

/*
 * Takes the radio id from the activity's adapter at the clicked position, ignoring the callback's
 * own id argument. It then opens SubTem13RadioInfoActivity for that radio and leaves the group
 * list open.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;
import android.widget.AdapterView;

final class RadioGroupItemClickListener implements AdapterView.OnItemClickListener {
	final SubTem13RadioGroupActivity activity;

	RadioGroupItemClickListener(SubTem13RadioGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		long radioId = activity.adapter.getItemId(position);
		activity.startActivity(SubTem13RadioInfoActivity.newIntent(activity, radioId));
	}
}

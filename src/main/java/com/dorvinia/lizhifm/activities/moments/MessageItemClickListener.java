/*
 * Item-click listener for the moment-message list. It keeps a reference to the owning
 * MomentMsgActivity.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;
import android.widget.AdapterView;

final class MessageItemClickListener implements AdapterView.OnItemClickListener {
	MessageItemClickListener(MomentMsgActivity activity) {
		this.activity = activity;
	}

	final MomentMsgActivity activity;

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}

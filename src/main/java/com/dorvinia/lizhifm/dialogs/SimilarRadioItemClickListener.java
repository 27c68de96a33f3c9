/*
 * Item click handler for the similar-radio list: it dismisses the dialog, logs the picked radio id
 * with its position, and passes the id to the owner's select listener if one is set.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.adapters.SubscribeRadioAdapter;

final class SimilarRadioItemClickListener implements AdapterView.OnItemClickListener {
	final SimilarRadioDialog owner;
	final Dialog dialog;
	final SubscribeRadioAdapter adapter;
	final Context context;

	SimilarRadioItemClickListener(SimilarRadioDialog owner, Dialog dialog, SubscribeRadioAdapter adapter, Context context) {
		this.owner = owner;
		this.dialog = dialog;
		this.adapter = adapter;
		this.context = context;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Dismissal happens first, so the listener runs with the dialog already closed.
		dialog.dismiss();
		// The adapter maps the row position to a radio id, and that id is used rather than the id
		// argument.
		long itemId = adapter.getItemId(pos);
		Analytics.onEventWithJson(context, "EVENT_SIMILARITY_DIALOG_RADIO", EventJsonUtils.buildRadioPositionJson(itemId, pos));

		// The listener can be null after the close button cleared it.
		if (owner.selectListener != null) {
			owner.selectListener.onSelected(itemId);
		}
	}
}

/*
 * Passes a tap on the item's draft button to the item's OnRadioSelectListener with its current
 * radioId; with no listener set, the tap is ignored.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.view.View;

final class DraftButtonClickListener implements View.OnClickListener {
	
	final SubscribePodcastItemView view;
	
	DraftButtonClickListener(SubscribePodcastItemView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		if (view.listener != null) {
			view.listener.onRadioSelected(view.radioId);
		}
	}
}

/*
 * Closes the audio quality selection screen on tap by finishing the held activity; the tapped view
 * is ignored.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class SelectAudioQualityCloseListener implements View.OnClickListener {
	final SelectAudioQualityActivity activity;

	SelectAudioQualityCloseListener(SelectAudioQualityActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}

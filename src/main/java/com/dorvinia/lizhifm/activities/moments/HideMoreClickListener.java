/*
 * On click, reloads the moment messages and hides the activity's "more" view.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;

final class HideMoreClickListener implements View.OnClickListener {
	HideMoreClickListener(MomentMsgActivity activity) {
		this.activity = activity;
	}

	final MomentMsgActivity activity;

	@Override
	public final void onClick(View v) {
		MomentMsgActivity.refreshMessages(this.activity);
		this.activity.moreView.setVisibility(View.GONE);
	}
}

/*
 * Handles a tap on a joined group row. It logs an analytics event and, for a group with a positive
 * id, looks up the signed-in user's role in it. Role 8 shows a notice dialog; any other role opens
 * SNSHomeActivity for that group.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.sns.SNSHomeActivity;

final class JoinedSnsItemClickListener implements View.OnClickListener {
	final JoinedSnsItemView view;
	
	JoinedSnsItemClickListener(JoinedSnsItemView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		Analytics.onEvent(view.getContext(), "EVENT_USER_SNS");
		long currentUserId = LizhiCore.getAccountStorage().session.getUserId();
		if (view.sns != null && view.sns.id > 0) {
			// The dialog branch casts the view's context to BaseActivity, so the row must be
			// inside one.
			int status = LizhiCore.getAccountStorage().relativeStorage.getRole(currentUserId, view.sns.id);
			// Status 8: the user is banned in this group
			if(status == 8) {
				((BaseActivity)view.getContext()).showMessageDialog(view.getContext().getResources().getString(R.string.tips),
						view.getContext().getResources().getString(R.string.send_comment_ban_notice));
			} else {
				view.getContext().startActivity(SNSHomeActivity.createIntent(view.getContext(), view.sns.id, 0L));
			}
		}
	}

}

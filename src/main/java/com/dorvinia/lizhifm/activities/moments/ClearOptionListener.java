/*
 * Handles a choice in the moment-message "more" list dialog. If the chosen label is the clear
 * option, it deletes every stored moment message of the logged-in user and reloads the activity's
 * list.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.storage.MomentMsgDao;

final class ClearOptionListener implements DialogInterface.OnClickListener {
	ClearOptionListener(MoreOptionsClickListener opts) {
		this.opts = opts;
	}

	final MoreOptionsClickListener opts;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The choice is matched by its label text, not by its index, so the order of the string
		// array does not matter.
		if (this.opts.options[which].equals(this.opts.activity.getResources().getString(R.string.moment_msg_more_options_clear))) {
			MomentMsgDao momentMsgDao = LizhiCore.getAccountStorage().momentMsgDao;
			long sessionId = LizhiCore.getAccountStorage().session.getUserId();
			// Deletes all rows in momentmsgs whose session_id is the current user id, then
			// refreshes so the list shows the empty table.
			momentMsgDao.db.delete("momentmsgs", "session_id = " + sessionId);
			MomentMsgActivity.refreshMessages(this.opts.activity);
		}
	}
}

/*
 * Runs after the delete dialog is confirmed. It deletes one stored moment message and reloads the
 * message list.
 */
package com.dorvinia.lizhifm.activities.moments;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.storage.MomentMsgDao;

final class DeleteMessageRunnable implements Runnable {
	DeleteMessageRunnable(MessageItemLongClickListener listener, int position) {
		this.position = position;
		this.listener = listener;
	}

	final int position;
	final MessageItemLongClickListener listener;

	@Override
	public final void run() {
		// The adapter position is turned into a row id when the runnable runs, not when the long
		// press happened. That id is then used as msg_id in the delete.
		long itemId = this.listener.activity.adapter.getItemId(this.position);
		MomentMsgDao momentMsgDao = LizhiCore.getAccountStorage().momentMsgDao;
		momentMsgDao.db.delete("momentmsgs", "msg_id = " + itemId);
		MomentMsgActivity.refreshMessages(this.listener.activity);
	}
}

/*
 * Asks for confirmation on a long press of a message item before deleting that message.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;

final class MessageItemLongClickListener implements AdapterView.OnItemLongClickListener {
	MessageItemLongClickListener(MomentMsgActivity activity) {
		this.activity = activity;
	}

	final MomentMsgActivity activity;

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// The dialog gets a DeleteMessageRunnable that holds the pressed position. The delete
		// happens only through that runnable.
		DialogFactory.showCommonDialogWithActivity(this.activity, this.activity.getString(R.string.message_delete_item_title),
				this.activity.getString(R.string.message_delete_item_content),
				new DeleteMessageRunnable(this, position)).show();
		// Returning true uses up the long press, so a normal item click does not also fire for it.
		return true;
	}
}

/*
 * Click handler for the draft button; it passes the bound item's id to the row's listener,
 * choosing the callback by the row's itemType.
 */
package com.dorvinia.lizhifm.activities.drafts.view;

import android.view.View;

final class DraftButtonClickListener implements View.OnClickListener {
	final DraftProgramItemView itemView;

	DraftButtonClickListener(DraftProgramItemView itemView) {
		this.itemView = itemView;
	}

	@Override
	public final void onClick(View v) {
		// itemType 2 is a program row and 1 an upload row; before any bind it is 0 and a click
		// does nothing.
		if (itemView.itemType == 2) {
			if (itemView.listener != null && itemView.program != null) {
				itemView.listener.onProgramDraftClick(itemView.program.programId);
			}
		} else if (itemView.itemType == 1) {
			if (itemView.listener != null && itemView.upload != null) {
				itemView.listener.onUploadDraftClick(itemView.upload.id);
			}
		}
	}
}

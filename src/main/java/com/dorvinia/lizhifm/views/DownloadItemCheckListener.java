/*
 * Bridges a download row's checkbox to the adapter's selection listener, storing the new checked
 * state on the owning item view and reporting it with that view's program id.
 */
package com.dorvinia.lizhifm.views;

import android.widget.CompoundButton;

import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;

final class DownloadItemCheckListener implements CompoundButton.OnCheckedChangeListener {
	final DownloadProgramItemView owner;
	final DownloadCursorAdapter.ItemSelectionListener listener;

	DownloadItemCheckListener(DownloadProgramItemView itemView, DownloadCursorAdapter.ItemSelectionListener selectionListener) {
		owner = itemView;
		listener = selectionListener;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		// With no selection listener the toggle is ignored completely, so the view's checked field
		// is not updated either.
		if (listener != null) {
			owner.checked = flag;
            listener.onCheckedChanged(flag, owner.programId);
		}
	}
}

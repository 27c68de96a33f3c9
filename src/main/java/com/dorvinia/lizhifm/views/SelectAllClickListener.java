/*
 * Toggles select-all in the download picker and rebuilds the selection, then redraws the rows and
 * status views.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.ProgramActions;

import java.util.List;

final class SelectAllClickListener implements View.OnClickListener {
	final DownloadPopWindow owner;

	SelectAllClickListener(DownloadPopWindow popWindow) {
		owner = popWindow;
	}

	@Override
	public final void onClick(View v) {
		owner.allSelected = !owner.allSelected;

		if (owner.allSelected) {
			// Only programs already loaded into the adapter are taken, and only those that are
			// non-null and downloadable; programs paged in later are not added.
			List<Program> list = owner.adapter.programs;
			owner.selectedItems.clear();
			for (int i = 0; i < list.size(); i++) {
				Program program = list.get(i);
				if (program != null && ProgramActions.isDownloadable(program.programId)) {
					owner.selectedItems.put(program.programId, program);
				}

			}
			owner.selectAllView.setCompoundDrawables(owner.selectedIcon, null, null, null);
		} else {
			owner.selectedItems.clear();
			owner.selectAllView.setCompoundDrawables(owner.unselectedIcon, null, null, null);
		}
		owner.adapter.notifyDataSetChanged();
		owner.refreshStatusViews();
	}
}

/*
 * Click handler for one row of ProgramListComponent: it saves the row's radio, program and jockey
 * to account storage, logs a finder-module click event with the row position, then opens the
 * program info screen. The clicked view's tag must be an Integer row index, as
 * ProgramListComponent.createView sets it, or the cast and unboxing fail.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;

final class ProgramClickListener implements View.OnClickListener
{
	final ProgramListComponent owner;
	final ProgramListComponent.ProgramEntry entry;

	ProgramClickListener(ProgramListComponent owner, ProgramListComponent.ProgramEntry pi)
	{
		this.owner = owner;
		entry = pi;
	}

	@Override public final void onClick(View view)
	{
		int mViewPos = (Integer) view.getTag();

		// Storage is filled before the activity starts, so the info screen can find the program.
		ProgramListComponent.reportClick(entry);

		FragmentActivity activity = owner.page.getActivity();
		Analytics.onEvent(
				activity,
				"EVENT_FINDER_MODULE_CLICK",
				EventJsonUtils.buildFinderProgramJson(
						owner.page.getPageName(),
						owner.getType(),
						owner.title,
						entry.radio.id,
						entry.program.programId,
						mViewPos,
						owner.index,
						"toProgram"
				)
		);

		owner.page.startActivity(
				ProgramInfoActivity.newIntent(
						owner.page.getActivity(),
						0,
						entry.program.programId,
						entry.radio.id,
						false,
						1,
						0,
						owner.page.getPageName()
				)
		);
	}
}

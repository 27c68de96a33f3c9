/*
 * Opens the program detail screen for a tapped item and logs a click event. It passes 1 for the
 * signed-in user's own radio and 0 otherwise, along with the list order, navigation source and
 * type. Nothing happens once onDestroy has released the adapter.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.views.ProgramListItemView;

final class ProgramClickListener implements ProgramListItemView.OnProgramListItemListener {
    final FMProgramListFragment fragment;

    ProgramClickListener(FMProgramListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(long programId, long albumId) {
        if (fragment.programAdapter != null) {
            int flag = fragment.isMyRadio ? 1 : 0;
            fragment.startActivity(ProgramInfoActivity.newIntent(fragment.getActivity(), flag, programId, albumId, fragment.reverse, 2, fragment.navSource, fragment.navType));
            Analytics.onEvent(fragment.getActivity(), "EVENT_RADIO_PROGRAM_CLICK");
        }
    }
}

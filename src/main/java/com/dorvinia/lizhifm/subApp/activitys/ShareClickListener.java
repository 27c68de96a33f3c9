/*
 * Shares the program currently playing, by its id, through ProgramActions and logs the share
 * event.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.ProgramActions;

final class ShareClickListener implements View.OnClickListener {
  final SubPlayControlActivity activity;

  ShareClickListener(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Program p = PlayListManager.getPlayList().getCurrentProgram();
    // With no current program the click does nothing, and no event is logged either.
    if (p != null) {
      ProgramActions.shareProgram(activity, p.programId, false);
      Analytics.logEvent(activity, "click_play_share");
    }
  }
}

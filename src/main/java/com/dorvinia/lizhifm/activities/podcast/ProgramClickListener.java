/*
 * Opens ProgramInfoActivity for the clicked program, passing 1 together with the radio and program
 * ids supplied by the list item.
 */
package com.dorvinia.lizhifm.activities.podcast;

import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.views.ProgramListItemView;

final class ProgramClickListener implements ProgramListItemView.OnProgramListItemListener {

  final MyPodcastActivity activity;

  ProgramClickListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(long radioId, long programId) {
    activity.startActivity(ProgramInfoActivity.newIntent(activity,
        1, radioId, programId));
  }

}

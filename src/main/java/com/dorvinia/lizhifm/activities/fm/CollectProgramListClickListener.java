/*
 * On click, calls CollectProgramListActivity.cancelCollect with the activity and its selectedIds,
 * read when the click happens rather than at construction.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class CollectProgramListClickListener implements View.OnClickListener {
  final CollectProgramListActivity activity;

  CollectProgramListClickListener(CollectProgramListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    CollectProgramListActivity.cancelCollect(this.activity, this.activity.selectedIds);
  }
}

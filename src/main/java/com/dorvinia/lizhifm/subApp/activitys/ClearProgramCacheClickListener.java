/*
 * On a click, calls showClearConfirm with three things: the program-cache button, the
 * program-cache confirmation message, and a ClearProgramCacheTask holding the clear to run.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class ClearProgramCacheClickListener implements View.OnClickListener {
  final SubClearCacheActivity activity;

  ClearProgramCacheClickListener(final SubClearCacheActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.showClearConfirm(activity.programCacheButton,
        activity.getString(R.string.settings_clear_program_cache_msg),
        new ClearProgramCacheTask(this));
  }
}

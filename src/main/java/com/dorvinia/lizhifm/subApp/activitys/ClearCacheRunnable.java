/*
 * Starts a clear by running the given deletion task on a new ClearCacheThread and showing a
 * "clearing" progress dialog. The button passed in is the one whose size text is reset once the
 * task ends.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.views.SubSettingsButton;

final class ClearCacheRunnable implements Runnable {
  final SubClearCacheActivity activity;
  /**
   * The deletion work itself, run by ClearCacheThread on its own thread.
   */
  final Runnable finishCallback;
  /**
   * Button whose text ClearCacheDoneRunnable sets to 0.0KB after the deletion.
   */
  final SubSettingsButton button;

  ClearCacheRunnable(final SubClearCacheActivity activity, final Runnable finishCallback, final SubSettingsButton button) {
    this.activity = activity;
    this.finishCallback = finishCallback;
    this.button = button;
  }

  @Override
  public final void run() {
    new ClearCacheThread(this).start();
    activity.showProgressDialog(activity.getString(R.string.settings_clear_cache_doing), false,
        null);
  }
}

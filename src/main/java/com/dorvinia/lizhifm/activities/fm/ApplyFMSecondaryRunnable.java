/*
 * Deferred action that, when run, calls activity.showKeyboardFor with the apply activity's
 * introInput view.
 */
package com.dorvinia.lizhifm.activities.fm;

final class ApplyFMSecondaryRunnable implements Runnable {
  final ApplyFMActivity activity;

  ApplyFMSecondaryRunnable(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.showKeyboardFor(activity.introInput);
  }
}

/*
 * Same deferred action as ApplyFMHeaderRunnable: when run, it calls activity.showKeyboardFor with
 * the activity's nameInput.
 */
package com.dorvinia.lizhifm.activities.fm;

final class ApplyFMHeaderRunnableAlt implements Runnable {
  final ApplyFMActivity activity;

  ApplyFMHeaderRunnableAlt(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.showKeyboardFor(activity.nameInput);
  }
}

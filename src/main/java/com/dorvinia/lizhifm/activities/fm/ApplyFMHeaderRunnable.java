/*
 * Deferred action that calls activity.showKeyboardFor on the apply screen's nameInput when run.
 */
package com.dorvinia.lizhifm.activities.fm;

final class ApplyFMHeaderRunnable implements Runnable {
  final ApplyFMActivity activity;

  ApplyFMHeaderRunnable(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.showKeyboardFor(activity.nameInput);
  }
}

package com.dorvinia.lizhifm.activities.fm;

/**
 * Sends the create-radio request once the user confirms.
 */
final class ApplyFMLoadRunnable implements Runnable {
  final ApplyFMActivity activity;

  ApplyFMLoadRunnable(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    ApplyFMActivity.sendCreateRadioScene(this.activity);
  }
}

package com.dorvinia.lizhifm.activities.fm;

/**
 * Deferred trigger for ApplyFMActivity.loadData.
 */
final class ApplyFMLoadRunnable implements Runnable {
  final ApplyFMActivity activity;

  ApplyFMLoadRunnable(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    ApplyFMActivity.loadData(this.activity);
  }
}

/*
 * When run, calls startRefreshing on the collect program list activity's refreshLayout, so callers
 * can post it for later execution.
 */
package com.dorvinia.lizhifm.activities.fm;

final class CollectProgramListRefreshRunnable implements Runnable {
  final CollectProgramListActivity activity;

  CollectProgramListRefreshRunnable(CollectProgramListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    this.activity.refreshLayout.startRefreshing();
  }
}

/*
 * Refreshes the collect list in order: reloadCollectTimes reads the adapter's current cursor
 * first, then notifyDataSetChanged updates the rows, and updateEmptyView runs last against the
 * refreshed adapter.
 */
package com.dorvinia.lizhifm.activities.fm;

final class CollectProgramListUpdateRunnable implements Runnable {
  final CollectProgramListActivity activity;

  CollectProgramListUpdateRunnable(CollectProgramListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    CollectProgramListActivity.reloadCollectTimes(this.activity, this.activity.adapter.getCursor());
    this.activity.adapter.notifyDataSetChanged();
    this.activity.updateEmptyView();
  }
}

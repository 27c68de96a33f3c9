/*
 * Holds a BatchCollectScene captured at construction. When run, it cancels that scene on
 * LizhiCore's net scene queue, and does nothing if the scene was null.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.BatchCollectScene;

final class CollectProgramListCancelRunnable implements Runnable {
  final BatchCollectScene scene;
  final CollectProgramListActivity activity;

  CollectProgramListCancelRunnable(CollectProgramListActivity activity, BatchCollectScene scene) {
    this.activity = activity;
    this.scene = scene;
  }

  @Override
  public final void run() {
    if (this.scene != null) {
      LizhiCore.getNetSceneQueue().cancel(this.scene);
    }
  }
}

/*
 * Cancels the activity's putScene in the net scene queue, then clears it through
 * MyPodcastActivity.clearPutScene. A null scene makes the run do nothing.
 */
package com.dorvinia.lizhifm.activities.podcast;

import com.dorvinia.lizhifm.LizhiCore;

final class UnregisterTask implements Runnable {

  final MyPodcastActivity activity;

  UnregisterTask(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.putScene != null) {
      LizhiCore.getNetSceneQueue().cancel(activity.putScene);
      MyPodcastActivity.clearPutScene(activity);
    }
  }

}

/*
 * Runnable that sends the activity's applyPublicScene through the net scene queue when run; it
 * does nothing while that scene is null.
 */
package com.dorvinia.lizhifm.activities.podcast;

import com.dorvinia.lizhifm.LizhiCore;

final class DelayedTaskRunner implements Runnable {

  final MyPodcastActivity activity;

  DelayedTaskRunner(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.applyPublicScene != null) {
      LizhiCore.getNetSceneQueue().send(activity.applyPublicScene);
    }
  }

}

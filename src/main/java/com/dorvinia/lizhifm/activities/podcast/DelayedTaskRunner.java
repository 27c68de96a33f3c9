package com.dorvinia.lizhifm.activities.podcast;

import com.dorvinia.lizhifm.LizhiCore;

final class DelayedTaskRunner implements Runnable {

  final MyPodcastActivity activity;

  DelayedTaskRunner(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Cancelling the progress dialog cancels the apply request; nothing happens if it was never
    // created.
    if (activity.applyPublicScene != null) {
      LizhiCore.getNetSceneQueue().cancel(activity.applyPublicScene);
    }
  }

}

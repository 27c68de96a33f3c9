/*
 * Runnable holding a LiveCountDownTimer; running it calls LiveTimeView.resetToBeginning on that
 * timer's view.
 */
package com.dorvinia.lizhifm.activities.live;

final class LiveTimeUpdateTask
  implements Runnable
{
  final LiveTimeView.LiveCountDownTimer owner;

  LiveTimeUpdateTask(LiveTimeView.LiveCountDownTimer paramLiveCountDownTimer)
  {
    this.owner = paramLiveCountDownTimer;
  }

  @Override
  public final void run()
  {
    LiveTimeView.resetToBeginning(this.owner.liveTimeView);
  }
}

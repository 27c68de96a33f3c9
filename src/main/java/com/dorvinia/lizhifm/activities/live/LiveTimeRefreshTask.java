/*
 * Runnable that, when run, resets the owning countdown timer's LiveTimeView through
 * LiveTimeView.resetToBeginning.
 */
package com.dorvinia.lizhifm.activities.live;

final class LiveTimeRefreshTask
  implements Runnable
{
  final LiveTimeView.LiveCountDownTimer owner;

  LiveTimeRefreshTask(LiveTimeView.LiveCountDownTimer paramLiveCountDownTimer)
  {
    this.owner = paramLiveCountDownTimer;
  }

  @Override
  public final void run()
  {
    LiveTimeView.resetToBeginning(this.owner.liveTimeView);
  }
}

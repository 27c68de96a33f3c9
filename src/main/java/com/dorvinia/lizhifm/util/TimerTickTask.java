/*
 * Fires on SleepTimer's Timer thread each period and forwards to the current countdown callback.
 * It does nothing once stopTimer has cleared that callback.
 */
package com.dorvinia.lizhifm.util;

import java.util.TimerTask;

final class TimerTickTask
  extends TimerTask
{
  final SleepTimer sleepTimer;
  
  TimerTickTask(SleepTimer sleepTimer)
  {
    this.sleepTimer = sleepTimer;
  }
  
  public final void run()
  {
    if (this.sleepTimer.countdownTask != null) {
      this.sleepTimer.countdownTask.execute();
    }
  }
}

/*
 * Runs on the timer thread at each tick. It updates the sleep timer's remaining time, formats it
 * as mm:ss, and posts that text to the main thread.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;

final class CountdownTask extends ActionCallback
{
  public final void execute()
  {
    if (this.timerMode == 4) {
      this.sleepTimer.remainingMillis = (LizhiCore.getAudioEngine().getDuration() - LizhiCore.getAudioEngine().getPosition());
    } else {
      this.sleepTimer.remainingMillis -= 1000L;
    }
    // Example: 125000 ms gives 125000/60000 = 2 minutes and 125 % 60 = 5 seconds, so the text is
    // "02:05".
    String timeStr = String.format("%02d:%02d", new Object[] { Long.valueOf(this.sleepTimer.remainingMillis / 60000L), Long.valueOf(this.sleepTimer.remainingMillis / 1000L % 60L) });
    LizhiApplicationDelegate.mainHandler.post(new CountdownUpdateRunnable(this, timeStr));
  }
  
  final int timerMode;
  final SleepTimer sleepTimer;
  
  CountdownTask(SleepTimer sleepTimer, int timerMode)
  {
    this.sleepTimer = sleepTimer;
    this.timerMode = timerMode;
  }
}

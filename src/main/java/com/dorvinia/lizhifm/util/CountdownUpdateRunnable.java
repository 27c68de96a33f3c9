/*
 * Runs on the main thread after each countdown tick. It recomputes the remaining time from the
 * saved timer preferences, stops the shared timer at zero, then notifies the tick listeners.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.TimerPreferences;

final class CountdownUpdateRunnable implements Runnable
{
  final CountdownTask countdownTask;
  final String message;
  
  CountdownUpdateRunnable(CountdownTask countdownTask, String message)
  {
    this.countdownTask = countdownTask;
    this.message = message;
  }
  
  public final void run()
  {
    Logger.info("SettingsActivity leftTime:%d,msg:%s", new Object[] { Long.valueOf(this.countdownTask.sleepTimer.remainingMillis), this.message });
    
    SleepTimer sleepTimer = this.countdownTask.sleepTimer;
    long now = System.currentTimeMillis();
    long last = TimerPreferences.getTimerLastTime();
    // Recomputing from the saved start time and length corrects tick drift. For example, 600000
    // saved with 250000 elapsed leaves 350000.
    if (TimerPreferences.getTimerLastPosition() == 4) {
      sleepTimer.remainingMillis = (LizhiCore.getAudioEngine().getDuration() - LizhiCore.getAudioEngine().getPosition());
    } else {
      sleepTimer.remainingMillis = (TimerPreferences.getTimerLeftTime() - (now - last));
    }
    boolean flag = this.countdownTask.sleepTimer.remainingMillis > 0L;
    // Listeners are still notified after the stop, so they see the zero or negative value.
    if (!flag) {
      SleepTimer.getInstance().stopTimer();
    }
    this.countdownTask.sleepTimer.notifyListeners();
  }
}

/*
 * Turns a choice in the sleep-timer list dialog into saved timer preferences, then starts or stops
 * SleepTimer.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.DialogInterface;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.storage.TimerPreferences;

final class TimerOptionClickListener
  implements DialogInterface.OnClickListener
{
  final SleepTimer sleepTimer;
  final Context context;
  
  TimerOptionClickListener(SleepTimer sleepTimer, Context context)
  {
    this.sleepTimer = sleepTimer;
    this.context = context;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    // The value is in milliseconds: 600000 is 10 minutes, 900000 is 15, 1800000 is 30 and 3600000
    // is 60.
    int minutes;
    switch (which)
    {
    case 0: 
      minutes = 600000;
      break;
    case 1: 
      minutes = 900000;
      break;
    case 2: 
      minutes = 1800000;
      break;
    case 3: 
      minutes = 3600000;
      break;
    case 4: 
      // Mode 4 ends with the current audio, so something must be loaded. A duration of 0 or less
      // shows a toast and saves nothing.
      if (LizhiCore.getAudioEngine().getDuration() <= 0)
      {
        ToastUtils.show(AppContextHolder.getContext(), AppContextHolder.getContext().getString(R.string.please_play_first));
        return;
      }
      minutes = 0;
      break;
    default: 
      // Any other position gives -1, which stops the timer and clears the saved state.
      minutes = -1;
    }
    long now = System.currentTimeMillis();
    if (which >= 0) {
      TimerPreferences.saveTimer(now, minutes, which);
    }
    // Mode 4 saves 0, but startTimer ignores the saved length for it and uses duration minus
    // position.
    if (minutes >= 0) {
      this.sleepTimer.startTimer(this.context);
    } else {
      this.sleepTimer.stopTimer();
      // Remaining time is zeroed before notifying, so listeners see the timer cleared.
      this.sleepTimer.remainingMillis = 0L;
      this.sleepTimer.notifyListeners();
      TimerPreferences.saveTimer(0L, 0L, 0);
    }
  }
}

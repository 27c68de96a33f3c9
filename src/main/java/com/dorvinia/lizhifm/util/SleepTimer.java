/*
 * Holds one app-wide sleep timer. startTimer reads the chosen mode and start time from
 * TimerPreferences and sets a system alarm for StopPlayerService. It then starts a daemon Timer
 * whose TimerTickTask runs CountdownTask every second. CountdownTask posts to the main thread,
 * where CountdownUpdateRunnable recomputes remainingMillis and notifies the TickListeners. Mode 4
 * counts down to the end of the playing audio rather than a fixed length. The class also carries
 * static helpers that format relative chat times.
 */
package com.dorvinia.lizhifm.util;

import android.app.AlarmManager;
import android.content.Context;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.boot.StopPlayerService;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.TimerPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

public class SleepTimer
{
  private static SleepTimer instance = null;
  private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  private static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
  
  // 1 = yesterday, 2 = older, 3 = under five minutes ago, 4 = under an hour ago, 5 = earlier today
  private static int classifyTime(long time)
  {
    int result = 2;
    try
    {
      long elapse = System.currentTimeMillis() - time;
      // Formatting to the date and parsing it back gives midnight of that day, so days measures
      // from that midnight, not from the time itself.
      Date timeDate = dateFormat.parse(dateMinuteFormat.format(time).substring(0, 10).trim());
      long days = System.currentTimeMillis() - timeDate.getTime();
      // Example: a time at 10:00 yesterday checked at 09:00 today gives days of about 33 hours, so
      // the result is 1 even though elapse is only 23 hours.
      if (days < 86400000L) {
        if (elapse < 300000L)
        {
          result = 3;
        }
        else if ((elapse >= 300000L) && (elapse < 3600000L))
        {
          result = 4;
        }
        else if (elapse >= 3600000L)
        {
          result = 5;
        }
      }
      else if ((days >= 86400000L) && (days < 172800000L))
      {
        result = 1;
      }
      else if (days >= 172800000L)
      {
        result = 2;
      }
    }
    catch (Exception e)
    {
      // Parse failures fall back to 2, so callers show the plain date.
      Logger.error(e);
    }
    return result;
  }
  
  private Timer timer;
  private TimerTask timerTask;
  /**
   * The current tick callback. TimerTickTask reads it on each run, and stopTimer clears it so late
   * ticks do nothing.
   */
  ActionCallback countdownTask;
  private int periodMillis;
  private long initialDelayMillis;
  private LinkedList<TickListener> listeners = new LinkedList();
  /**
   * Milliseconds left, shared with CountdownTask and CountdownUpdateRunnable. It can go negative
   * and is passed to listeners unchanged.
   */
  long remainingMillis;
  
  public static SleepTimer getInstance()
  {
    // Lazily creates the shared instance. The second null check inside the lock stops two threads
    // from both creating one.
    if (instance == null) {
      synchronized (SleepTimer.class)
      {
        if (instance == null) {
          instance = new SleepTimer();
        }
      }
    }
    return instance;
  }
  
  /**
   * timeSecond is in seconds. Example: a time 7200 seconds ago, earlier today, gives
   * 7200000/3600000 = 2 followed by the hours-ago text. Older times keep the yyyy-MM-dd text.
   */
  public static String formatDate(Context context, long timeSecond)
  {
    String result = dateFormat.format(Long.valueOf(timeSecond * 1000L));
    long space = System.currentTimeMillis() - timeSecond * 1000L;
    switch (classifyTime(timeSecond * 1000L)) {
    case 1: 
      result = context.getResources().getString(R.string.chat_time_yesterday);
      break;
    case 3: 
      result = context.getResources().getString(R.string.chat_time_just_now);
      break;
    case 4: 
      result = space / 60000L + context.getResources().getString(R.string.chat_time_minutes_ago);
      break;
    case 5: 
      result = space / 3600000L + context.getResources().getString(R.string.chat_time_hours_ago);
      break;
    case 2: 
      break;
    default: 
      result = null;
      break;
    }
    return result;
  }
  
  /**
   * Compares the yyyy-MM-dd text of both times in the default time zone, so argument order does
   * not matter.
   */
  public static boolean isSameDay(long time2, long time1)
  {
    return dateFormat.format(Long.valueOf(time1)).equals(dateFormat.format(Long.valueOf(time2)));
  }
  
  /**
   * Like formatDate, but with hours and minutes. For yesterday, substring(11, 16) takes the HH:mm
   * part of "yyyy-MM-dd HH:mm".
   */
  public static String formatDateTime(Context context, long timeSecond)
  {
    String result = dateMinuteFormat.format(Long.valueOf(timeSecond * 1000L));
    long space = System.currentTimeMillis() - timeSecond * 1000L;
    switch (classifyTime(timeSecond * 1000L)) {
    case 1: 
      result = context.getResources().getString(R.string.chat_time_yesterday) + result.substring(11, 16);
      break;
    case 3: 
      result = context.getResources().getString(R.string.chat_time_just_now);
      break;
    case 4: 
      result = space / 60000L + context.getResources().getString(R.string.chat_time_minutes_ago);
      break;
    case 5: 
      result = space / 3600000L + context.getResources().getString(R.string.chat_time_hours_ago);
      break;
    case 2: 
      break;
    default: 
      result = null;
      break;
    }
    return result;
  }
  
  /**
   * Receives remainingMillis on the thread that calls notifyListeners: the main thread from ticks,
   * the caller's thread from startTimer.
   */
  public static abstract interface TickListener
  {
    public abstract void onTick(long remainingMillis);
  }
  
  final void notifyListeners()
  {
    if (this.listeners != null) {
      for (int i = 0; i < this.listeners.size(); i++) {
        this.listeners.get(i).onTick(this.remainingMillis);
      }
    }
  }
  
  /**
   * Example: 900000 saved at time T and called at T gives 900000 remaining, an alarm at T +
   * 900000, and a first tick about one second later.
   */
  public final void startTimer(Context context)
  {
    AlarmManager alarmMgr = (AlarmManager)context.getSystemService("alarm");
    int type = TimerPreferences.getTimerLastPosition();
    
    long now = System.currentTimeMillis();
    long last = TimerPreferences.getTimerLastTime();
    if (4 == type) {
      this.remainingMillis = (LizhiCore.getAudioEngine().getDuration() - LizhiCore.getAudioEngine().getPosition());
    } else {
      this.remainingMillis = (TimerPreferences.getTimerLeftTime() - (now - last));
    }
    // Any running countdown is cancelled first, so two Timers never tick at once.
    getInstance().stopTimer();
    if (this.remainingMillis > 0L)
    {
      // Cancelling first replaces any alarm from an earlier choice. Mode 4 has no fixed end time,
      // so no alarm is set for it.
      alarmMgr.cancel(StopPlayerService.createPendingIntent(AppContextHolder.getContext()));
      if (4 != type) {
        alarmMgr.set(AlarmManager.RTC, now + this.remainingMillis, StopPlayerService.createPendingIntent(AppContextHolder.getContext()));
      }
      // The initial delay subtracts time already spent in this method, so the first tick lands
      // about one second after now.
      getInstance().startCountdown(new CountdownTask(this, type), 1000L - (System.currentTimeMillis() - now), 1000);
      // Saves now as the new start, so later recomputation as leftTime - (now - last) continues
      // from this point.
      TimerPreferences.saveTimer(now, this.remainingMillis, type);
      notifyListeners();
    }
    else
    {
      notifyListeners();
      // An expired or unset timer clears the stored state to zeros.
      TimerPreferences.saveTimer(0L, 0L, 0);
    }
  }
  
  public final void showTimerDialog(Context context, boolean isAddStopItem)
  {
    // TimerOptionClickListener interprets the item positions; any position past 4 stops the timer.
    DialogFactory.showListDialogByResId(context, context.getString(R.string.fmradio_player_timer_title), isAddStopItem ? R.array.fmradio_player_timer_array_has_cancel : R.array.fmradio_player_timer_array, new TimerOptionClickListener(this, context)).show();
  }
  
  /**
   * The Timer is a daemon, so it does not keep the process alive. A negative delay throws
   * IllegalArgumentException, which is only logged; the fields stay set, nothing is scheduled, and
   * isIdle returns false.
   */
  private void startCountdown(ActionCallback task, long delayMillis, int periodMillis)
  {
    this.countdownTask = task;
    this.periodMillis = periodMillis;
    this.initialDelayMillis = delayMillis;
    this.timer = new Timer(true);
    this.timerTask = new TimerTickTask(this);
    try
    {
      this.timer.scheduleAtFixedRate(this.timerTask, this.initialDelayMillis, this.periodMillis);
    }
    catch (IllegalArgumentException e)
    {
      Logger.error(e);
    }
  }
  
  public final void addListener(TickListener l)
  {
    // Duplicates are not checked, so adding the same listener twice gives two callbacks per tick.
    Logger.error("devuser add listner=%s", Integer.valueOf(l.hashCode()));
    this.listeners.add(l);
  }
  
  /**
   * Cancels and clears the timer, task and callback. remainingMillis, the alarm and the saved
   * preferences are left unchanged.
   */
  public final void stopTimer()
  {
    if (this.timer != null)
    {
      this.timer.cancel();
      this.timer = null;
    }
    if (this.timerTask != null)
    {
      this.timerTask.cancel();
      this.timerTask = null;
    }
    if (this.countdownTask != null) {
      this.countdownTask = null;
    }
  }
  
  public final void removeListener(TickListener l)
  {
    Logger.error("devuser remove listner=%s", Integer.valueOf(l.hashCode()));
    this.listeners.remove(l);
  }
  
  public final boolean isIdle()
  {
    // True only before any start or after stopTimer, when all three fields are null.
    return (this.timer == null) && (this.timerTask == null) && (this.countdownTask == null);
  }
}

/*
 * Keeps timer state (last time, time left and position) in the app's private shared preferences
 * named by AppContextHolder.getPreferencesName(); each getter returns 0 when nothing was saved.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvinia.lizhifm.AppContextHolder;

public final class TimerPreferences
{

    public TimerPreferences()
    {
    }

    public static long getTimerLastTime()
    {
        return getPreferences().getLong("timer_last_time", 0L);
    }

    /**
     * All three values go into one editor, and commit writes them synchronously, so they are
     * stored together before the method returns.
     */
    public static void saveTimer( long lastTime, long leftTime, int position )
    {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong("timer_last_time", lastTime);
        editor.putInt("timer_last_position", position);
        editor.putLong("timer_left_time", leftTime);
        editor.commit();
    }

    public static int getTimerLastPosition()
    {
        return getPreferences().getInt("timer_last_position", 0);
    }

    public static long getTimerLeftTime()
    {
        return getPreferences().getLong("timer_left_time", 0L);
    }

    private static SharedPreferences getPreferences()
    {
        return AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
    }
}

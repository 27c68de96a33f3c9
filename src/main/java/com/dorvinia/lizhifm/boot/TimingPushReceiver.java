/*
 * Posts a weekly reminder notification from a repeating alarm, and avoids the hours from midnight
 * to 8:00. When the alarm fires during those hours, the alarm is rescheduled for 8:00 and nothing
 * is shown. Otherwise the alarm is re-armed one week ahead and a notification is posted. Its text
 * depends on whether an account session exists, and tapping it launches EntryPointActivity.
 */
package com.dorvinia.lizhifm.boot;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimingPushReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("LIZHI_TIMIMG_PUSH_ALARM")) {
      // The hour, minute and second come from the device's local time zone.
      Date date = new Date(System.currentTimeMillis());
      int h = date.getHours();
      int m = date.getMinutes();
      int s = date.getSeconds();

      // Despite its name, currenSecond holds milliseconds since midnight. At 03:30:00 it is
      // 12600000, so leftMilliSecond is 28800000 - 12600000 = 16200000. That moves the next alarm
      // to 8:00.
      long currenSecond = 3600 * 1000 * h + 60 * 1000 * m + 1000 * s;
      long endSecond = 8 * 3600 * 1000;

      if (h >= 0 && h < 8) {
        long leftMilliSecond = endSecond - currenSecond;
        //重新设置定时
        Logger.error("YK" + h + "    " + currenSecond + " "
            + leftMilliSecond);
        scheduleTimingPush(context, leftMilliSecond);
      } else {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss ");
        Logger.error("YK" + h + "    " + format.format(date));
        //设置定时
        scheduleTimingPush(context, 1000 * 3600 * 24 * 7);

        Notification notification = new Notification();
        notification.contentView = new RemoteViews(context.getPackageName(),
            R.layout.view_notification_sys_push);
        notification.defaults = Notification.DEFAULT_SOUND;
        //设置tick
        if (LizhiCore.getAccountStorage().accountStorage.hasSession()) {
          notification.contentView.setTextViewText(R.id.noti_sys_push_msg,
              context.getResources().getString(R.string.login_user_push_content));

          notification.tickerText = context.getResources().getString(
              R.string.login_user_push_content);
        } else {  //未登录状态
          notification.contentView.setTextViewText(R.id.noti_sys_push_msg,
              context.getResources().getString(R.string.unlogin_user_push_content));
          notification.tickerText = context.getResources().getString(
              R.string.unlogin_user_push_content);
        }
        notification.when = System.currentTimeMillis();
        notification.icon = R.drawable.icon_small;
        Intent intentNoti = new Intent();
        intentNoti.setAction(Intent.ACTION_MAIN);
        intentNoti.setClassName(context, EntryPointActivity.class.getName());
        intentNoti.addCategory(Intent.CATEGORY_LAUNCHER);
        // The same id is used as the PendingIntent request code and the notification id. Each new
        // reminder therefore replaces the previous one.
        int id = 12293;
        notification.contentIntent = PendingIntent.getActivity(context, id, intentNoti,
            PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification once the user taps it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager mNotificationManager = (NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(id, notification);
      }
    }
  }

  private static PendingIntent createAlarmPendingIntent(Context context) {
    // Uses a fixed action and request code 0, so every call yields a matching PendingIntent. That
    // is what lets cancel clear an earlier alarm.
    Intent localIntent = new Intent(context, TimingPushReceiver.class);
    localIntent.setAction("LIZHI_TIMIMG_PUSH_ALARM");
    return PendingIntent
        .getBroadcast(context, 0, localIntent, 0);
  }

  /**
   * @param timing 距首次触发的时间
   */
  public static void scheduleTimingPush(Context context, long timing) {
    // Cancelling first leaves a single alarm. It fires after the given delay and then repeats
    // every week from that first firing.
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    alarmManager.cancel(createAlarmPendingIntent(context));

    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timing,
        1000 * 3600 * 24 * 7,
        createAlarmPendingIntent(context));

  }
}

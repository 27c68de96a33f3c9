/*
 * Builds and posts the app's notifications. buildNotification assembles the ongoing player
 * notification and fills its RemoteViews through updateRemoteViews, which wires each button to
 * RemoteViewsClickService through bindClickIntent; it returns the Notification without posting it.
 * The show methods post through NotificationManager under fixed ids (12289 for downloads, 12294
 * for messages, a caller id for showNotification), so a later post with the same id replaces the
 * earlier one. playAlert plays a sound or vibrates, and it keeps lastAlertTime between calls to
 * throttle itself.
 */
package com.dorvinia.lizhifm.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.NotifySettings;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.message.MessageGroupActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.audioengine.RemoteViewsClickService;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.model.NotifyMessage;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class NotificationHelper
{
  /**
   * Wall-clock time of the last alert that passed the one-second check, 0 until the first one;
   * only playAlert reads and writes it.
   */
  private static long lastAlertTime;

  /**
   * Creates the player notification for the given program data and play state paramInt; null data
   * shows a no-history text with dashed placeholders. From API 14 one small layout is filled by
   * updateRemoteViews, and from API 16 an expanded layout is added. Below API 14 a legacy layout
   * is filled inline and no button click intents are bound.
   */
  public static Notification buildNotification(Context paramContext, PlayingProgramData paramPlayingProgramData, int paramInt)
  {
    Notification localNotification = new Notification();
    localNotification.icon = R.drawable.icon;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    {
      localNotification.contentView = new RemoteViews(paramContext.getPackageName(), R.layout.view_notification_small);
      updateRemoteViews(paramContext, localNotification.contentView, paramPlayingProgramData, paramInt);
      // The expanded bigContentView only exists from API 16.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
      {
        // Set only from API 16, the level where the priority field exists.
        localNotification.priority = Notification.PRIORITY_MAX;
        localNotification.bigContentView = new RemoteViews(paramContext.getPackageName(), R.layout.notification_expanded);
        updateRemoteViews(paramContext, localNotification.bigContentView, paramPlayingProgramData, paramInt);
      }
    }
    else
    {
      localNotification.contentView = new RemoteViews(paramContext.getPackageName(), R.layout.view_notification_small_version_lower);
      RemoteViews localRemoteViews = localNotification.contentView;
      if (paramPlayingProgramData == null)
      {
        localRemoteViews.setTextViewText(R.id.noti_waveband, paramContext.getString(R.string.notification_no_play_his));
        localRemoteViews.setTextViewText(R.id.noti_radio_name, "");
        localRemoteViews.setTextViewText(R.id.noti_program_jockey, "--------------------------");
        localRemoteViews.setTextViewText(R.id.noti_program_name, "--------------------------");
      }
      else
      {
        String str1 = "";
        // The waveband line is "FM" followed by programName, so "abc" becomes "FMabc"; an empty
        // name leaves the line blank.
        if (!FormatUtils.isEmptyString(paramPlayingProgramData.programName))
          str1 = "FM" + paramPlayingProgramData.programName;
        localRemoteViews.setTextViewText(R.id.noti_waveband, str1);
        localRemoteViews.setTextViewText(R.id.noti_radio_name, paramPlayingProgramData.radioName);
        localRemoteViews.setTextViewText(R.id.noti_program_jockey, paramContext.getString(R.string.fmradio_jacker_title, new Object[] { paramPlayingProgramData.jockeyName }));
        // The program title line is formatted from the radioIcon field, as updateRemoteViews also
        // does.
        localRemoteViews.setTextViewText(R.id.noti_program_name, paramContext.getString(R.string.fmradio_program_title, new Object[] { paramPlayingProgramData.radioIcon }));
      }
    }
    // With FLAG_UPDATE_CURRENT, a rebuilt notification replaces the extras of the earlier pending
    // intent.
    localNotification.contentIntent = PendingIntent.getActivity(paramContext, 0, EntryPointActivity.createLauncherIntent(paramContext), PendingIntent.FLAG_UPDATE_CURRENT);
    // FLAG_ONGOING_EVENT | FLAG_NO_CLEAR keeps the player notification from being swiped away.
    localNotification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
    return localNotification;
  }

  /**
   * Fills one player layout, small or expanded, so both layouts show the same cover, texts, play
   * button image and enabled states.
   */
  private static void updateRemoteViews(Context paramContext, RemoteViews paramRemoteViews, PlayingProgramData paramPlayingProgramData, int paramInt)
  {
    boolean bool = false;
    int i = Build.VERSION.SDK_INT;
    if (paramPlayingProgramData == null)
    {
      paramRemoteViews.setImageViewResource(R.id.noti_radio_cover, R.drawable.icon_large);
      paramRemoteViews.setTextViewText(R.id.noti_program_name, paramContext.getString(R.string.notification_no_play_his));
      paramRemoteViews.setTextViewText(R.id.noti_radioinfo, "--------------------------");
    }
    else
    {
      // With no playUrl the cover is the default large icon; otherwise playUrl is decoded as an
      // image file path.
      if (FormatUtils.isEmptyString(paramPlayingProgramData.playUrl))
      {
        paramRemoteViews.setImageViewResource(R.id.noti_radio_cover, R.drawable.icon_large);
      }
      else
      {
        Bitmap localBitmap;
        try
        {
          // Decoding errors, including errors such as OutOfMemoryError caught as Throwable, are
          // logged and leave the cover as the layout provides it.
          localBitmap = NBSBitmapFactoryInstrumentation.decodeFile(paramPlayingProgramData.playUrl);
        }
        catch (Throwable localThrowable)
        {
          Logger.error(localThrowable);
          localBitmap = null;
        }
        if (localBitmap != null)
          paramRemoteViews.setImageViewBitmap(R.id.noti_radio_cover, localBitmap);
      }
      // The info line is the waveband text, a space, then radioName: "FMabc" and "Talk" give
      // "FMabc Talk", and an empty programName gives " Talk".
      StringBuilder localStringBuilder1 = new StringBuilder();
      String str1 = "";
      if (!FormatUtils.isEmptyString(paramPlayingProgramData.programName))
        str1 = "FM" + paramPlayingProgramData.programName;
      localStringBuilder1.append(str1).append(" ").append(paramPlayingProgramData.radioName);
      paramRemoteViews.setTextViewText(R.id.noti_radioinfo, localStringBuilder1.toString());
      paramRemoteViews.setTextViewText(R.id.noti_program_name, paramPlayingProgramData.radioIcon);
    }
    // States 0, 2 and 3 show the pause selector; every other value shows the play selector.
    if ((paramInt != 3) && (paramInt != 2) && (paramInt != 0))
      paramRemoteViews.setImageViewResource(R.id.noti_btn_play, R.drawable.bottom_player_play_selector);
    else
      paramRemoteViews.setImageViewResource(R.id.noti_btn_play, R.drawable.bottom_player_pause_selector);
    // Each of the four buttons gets its own PendingIntent; see bindClickIntent for why.
    bindClickIntent(paramContext, paramRemoteViews, R.id.noti_btn_close);
    bindClickIntent(paramContext, paramRemoteViews, R.id.noti_btn_fwd);
    bindClickIntent(paramContext, paramRemoteViews, R.id.noti_btn_play);
    bindClickIntent(paramContext, paramRemoteViews, R.id.noti_btn_rwd);
    // The forward button is enabled only while the data says isPlaying, and it is disabled when
    // there is no data.
    boolean bool1 = false;
    if (paramPlayingProgramData != null)
      bool1 = paramPlayingProgramData.isPlaying;
    paramRemoteViews.setBoolean(R.id.noti_btn_fwd, "setEnabled", bool1);
    // The rewind button follows isLoop only from API 16; below that, its enabled state stays as
    // the layout sets it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
    {
      if (paramPlayingProgramData != null)
        bool = paramPlayingProgramData.isLoop;
      paramRemoteViews.setBoolean(R.id.noti_btn_rwd, "setEnabled", bool);
    }
  }

  /**
   * Using the view id as the request code keeps one PendingIntent per button. PendingIntent
   * matching ignores extras, so with a shared request code FLAG_UPDATE_CURRENT would merge all the
   * buttons into one intent carrying the last id. The service reads which button was pressed from
   * the "id" extra.
   */
  private static void bindClickIntent(Context paramContext, RemoteViews paramRemoteViews, int paramInt)
  {
    paramRemoteViews.setOnClickPendingIntent(paramInt, PendingIntent.getService(paramContext, paramInt, new Intent(paramContext, RemoteViewsClickService.class).putExtra("id", paramInt), PendingIntent.FLAG_UPDATE_CURRENT));
  }

  /**
   * When paramBoolean is true the default notification ringtone plays; when it is false the device
   * vibrates.
   */
  public static void playAlert(Context paramContext, boolean paramBoolean)
  {
    long l = System.currentTimeMillis();
    // at most one alert per second
    if (l - lastAlertTime < 1000L)
      return;
    // The time is recorded before the attempt, so a ringtone that fails still blocks alerts for
    // the next second.
    lastAlertTime = l;
    // The vibrate branch uses the pattern {50, 400, 100, 400}: wait 50 ms, buzz 400 ms, pause 100
    // ms, buzz 400 ms. Repeat index -1 plays it once.
    if (paramBoolean)
    {
      try
      {
        Uri localUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone localRingtone = RingtoneManager.getRingtone(paramContext, localUri);
        // Play is skipped when this ringtone object reports it is already playing; errors from
        // RingtoneManager are logged rather than thrown.
        if (!localRingtone.isPlaying())
          localRingtone.play();
      }
      catch (Exception localException)
      {
        Logger.error(localException);
      }
    }
    else
    {
      ((Vibrator)paramContext.getSystemService("vibrator")).vibrate(new long[] { 50L, 400L, 100L, 400L }, -1);
    }
  }

  /**
   * Posts a download notice whose ticker and text are paramNotifyMessage.content. While
   * RecordManager reports recording in progress, nothing is shown.
   */
  public static void showDownloadNotification(NotifyMessage paramNotifyMessage, Context paramContext)
  {
    if (RecordManager.getInstance().isRecording())
      return;
    NotificationCompat.Builder localBuilder = new NotificationCompat.Builder(paramContext);
    localBuilder.setDefaults(Notification.DEFAULT_SOUND);
    localBuilder.setTicker(paramNotifyMessage.content);
    localBuilder.setContentText(paramNotifyMessage.content);
    localBuilder.setWhen(System.currentTimeMillis());
    localBuilder.setSmallIcon(R.drawable.icon_small);
    localBuilder.setAutoCancel(true);
    localBuilder.setContentTitle(paramContext.getResources().getString(R.string.app_name));
    // For a logged-in user, a tap opens EntryPointActivity with extras naming
    // MessageGroupActivity, pager 0 and page_type 2. Otherwise the tap starts EntryPointActivity
    // as the launcher MAIN entry.
    if (LizhiCore.getAccountStorage().accountInfo.isLogin())
    {
      IntentBuilder localIntentBuilder = new IntentBuilder(paramContext, EntryPointActivity.class);
      localIntentBuilder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      localIntentBuilder.putParcelable("component_name", new ComponentName(AppContextHolder.getPackageName(), MessageGroupActivity.class.getName()));
      localIntentBuilder.putInt("current_pager", 0);
      localIntentBuilder.putInt("page_type", 2);
      // 12289 is both the request code and the notification id, so each new download notice
      // replaces the previous one and updates its pending intent in place.
      localBuilder.setContentIntent(PendingIntent.getActivity(paramContext, 12289, localIntentBuilder.intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
    else
    {
      Intent localIntent = new Intent();
      localIntent.setAction("android.intent.action.MAIN");
      localIntent.setClassName(paramContext, EntryPointActivity.class.getName());
      localIntent.addCategory("android.intent.category.LAUNCHER");
      PendingIntent localPendingIntent = PendingIntent.getActivity(paramContext, 12289, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      localBuilder.setContentIntent(localPendingIntent);
    }
    NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
    localNotificationManager.notify(12289, localBuilder.build());
  }

  /**
   * Posts a chat message notice from paramMessage.user. It uses the same tap routing as download
   * notices, with page_type 1 and id 12294.
   */
  public static void showMessageNotification(Context paramContext, Message2 paramMessage)
  {
    NotificationCompat.Builder localBuilder = new NotificationCompat.Builder(paramContext);
    // setDefaults replaces the value rather than adding to it, so the later calls win: sound,
    // vibrate, or both.
    if (NotifySettings.isVoiceNotifyEnabled())
      localBuilder.setDefaults(Notification.DEFAULT_SOUND);
    if (NotifySettings.isVibrateNotifyEnabled())
      localBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
    if ((NotifySettings.isVoiceNotifyEnabled()) && (NotifySettings.isVibrateNotifyEnabled()))
      localBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
    // The ticker holds the full text while the content line is shortened; a null content prints as
    // "null" through string concatenation.
    localBuilder.setTicker(paramMessage.user.name + ":" + paramMessage.content);
    String str = paramMessage.content;
    // Content longer than 20 characters keeps its first 20 plus "...", so a 25-character message
    // shows 23 characters after "name:".
    if ((str != null) && (str.length() > 20))
      str = str.substring(0, 20) + "...";
    localBuilder.setContentText(paramMessage.user.name + ":" + str);
    localBuilder.setWhen(System.currentTimeMillis());
    localBuilder.setSmallIcon(R.drawable.icon_small);
    localBuilder.setAutoCancel(true);
    localBuilder.setContentTitle(paramContext.getResources().getString(R.string.app_name));
    if (LizhiCore.getAccountStorage().accountInfo.isLogin())
    {
      IntentBuilder localIntentBuilder = new IntentBuilder(paramContext, EntryPointActivity.class);
      localIntentBuilder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      localIntentBuilder.putParcelable("component_name", new ComponentName(AppContextHolder.getPackageName(), MessageGroupActivity.class.getName()));
      localIntentBuilder.putInt("current_pager", 0);
      localIntentBuilder.putInt("page_type", 1);
      localBuilder.setContentIntent(PendingIntent.getActivity(paramContext, 12294, localIntentBuilder.intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
    else
    {
      // When not logged in, the request code is 0 with FLAG_UPDATE_CURRENT, the same code
      // buildNotification uses for its content intent.
      localBuilder.setContentIntent(PendingIntent.getActivity(paramContext, 0, EntryPointActivity.createLauncherIntent(paramContext), PendingIntent.FLAG_UPDATE_CURRENT));
    }
    NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
    localNotificationManager.notify(12294, localBuilder.build());
  }

  /**
   * Posts a generic notification under the caller's id paramInt, with paramString1 as the title,
   * paramString2 as the text and the caller's PendingIntent. Auto-cancel removes it when tapped.
   */
  public static void showNotification(Context paramContext, int paramInt, boolean paramBoolean, String paramString1, String paramString2, PendingIntent paramPendingIntent)
  {
    NotificationCompat.Builder localBuilder = new NotificationCompat.Builder(paramContext);
    // Lights only; the ticker is shown only when paramBoolean is true.
    localBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
    if (paramBoolean)
      localBuilder.setTicker(paramString1);
    localBuilder.setContentTitle(paramString1);
    localBuilder.setContentText(paramString2);
    localBuilder.setWhen(System.currentTimeMillis());
    localBuilder.setSmallIcon(R.drawable.icon);
    localBuilder.setAutoCancel(true);
    localBuilder.setContentIntent(paramPendingIntent);
    ((NotificationManager)paramContext.getSystemService("notification")).notify(paramInt, localBuilder.build());
  }
}

/*
 * Runs the launch splash screen: it goes full screen, may show a channel logo chosen through a
 * BuildConfig switch, records the first launch, and arms adTimer, whose SplashExitCallback fires
 * after the delay. With ads on, it either shows the cached ad right away when offline or starts
 * SplashInitThread, which calls onInitComplete so that a SplashFinishTask runs on the main
 * handler. showAd checks the cached ad's size and expiry, and then downloads the picture and hands
 * the result to SplashAdShowTask.
 */
package com.dorvinia.lizhifm.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.BuildConfig;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.ad.AdManager;
import com.dorvinia.lizhifm.proto.AppInfo;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.subApp.activitys.SubSplashActivity;
import com.dorvinia.lizhifm.subApp.notify.SubAppInitializer;
import com.dorvinia.lizhifm.util.FirstLaunchHelper;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.io.File;
import java.lang.reflect.Field;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
  private boolean showAd;
  long mAdStartTime;
  ImageView adImage;
  private long delayTime;

  /**
   * When sub-app support is on (as in SubMainActivity) the sub-app splash is used and delay and
   * ad extras are not passed.
   */
  public static Intent createIntent(Context context, long delayTime,
    boolean showAd) {
    Intent intent;
    // With sub-apps enabled, the intent targets SubSplashActivity and the delay and ad flags are
    // dropped; otherwise they travel as the "delay_time" and "is_show_ad" extras that onCreate
    // reads.
    if (LizhiCore.getAccountStorage().subKeyValueDao.isSubAppEnabled()) {
      IntentBuilder builder = new IntentBuilder(context,
        SubSplashActivity.class);
      intent = builder.intent;
    } else {
      IntentBuilder builder = new IntentBuilder(context,
        SplashActivity.class);
      builder.putLong("delay_time", delayTime);
      builder.putBoolean("is_show_ad", showAd);
      intent = builder.intent;
    }
    return intent;
  }

  /**
   * Starting this timer schedules the SplashExitCallback; onCreate arms it with the delay, and
   * showAd re-arms it for one second when there is no usable ad.
   */
  RepeatingTimer adTimer = new RepeatingTimer(new SplashExitCallback(this),
    false);

  Animation createFadeInAnimation(View view) {
    Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
    animation.setAnimationListener(new FadeInAnimationListener(this, view));
    return animation;
  }

  /**
   * Called on SplashInitThread once the ad info is loaded.
   */
  static void onInitComplete(SplashActivity activity) {
    // Called from the worker thread, so the work is posted to the main handler rather than run
    // here.
    activity.postSplashTask();
  }

  static Animation createAdAnimation(SplashActivity activity, ImageView view) {
    return activity.createFadeInAnimation(view);
  }

  void postSplashTask() {
    LizhiApplicationDelegate.mainHandler.post(new SplashFinishTask(this));
  }

  /**
   * Shows the cached splash ad while it is still valid, otherwise
   * restarts the timeout.
   */
  final void showAd() {
    JSONObject adJson = AdManager.readCachedAdInfo();
    try {
      Logger.debug("showAd, adJson = %s, curTime = %s", adJson,
        System.currentTimeMillis());
      // The ad is skipped when there is no cached JSON, when Content-Length is missing or not
      // positive, or when validto is missing or already past. validto is in seconds, so it is
      // multiplied by 1000 before being compared with the clock in milliseconds.
      if (adJson == null
        || !adJson.has("Content-Length")
        || adJson.getInt("Content-Length") <= 0
        || !adJson.has("validto")
        || adJson.has("validto")
        && System.currentTimeMillis() - ((long) adJson.getInt(
        "validto")) * 1000 > 0) {
        adTimer.start(1000);
        return;
      }

      // A missing "item-pic" throws JSONException, which the catch below only logs, so no ad is
      // shown and the timer is not re-armed.
      String pic = adJson.getString("item-pic");
      File adFile = ImageLoader.getInstance()
        .getDiskCache()
        .get(pic);
      PageAction adAction = null;
      if (adJson.has("item-action")) {
        adAction = PageAction.fromJson(
          adJson.getJSONObject("item-action"), null);
      }
      String adName = "";
      if (adJson.has("item-title")) {
        adName = adJson.getString("item-title");
      }
      // The file path comes from the image loader's disk cache for the picture URL; item-action
      // and item-title are optional and default to null and "".
      AdManager.downloadFile(pic, adFile,
        new SplashAdShowTask(this, adFile, adAction, adName));
    } catch (Exception e) {
      Logger.exception(e);
    }
  }

  private void setFullScreen() {
    int outFlag;
    // API 19 and up gets sticky immersive mode so swiped-in bars hide again; older versions fall
    // back to low profile.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      outFlag =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_FULLSCREEN
          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    } else {
      outFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LOW_PROFILE;
    }
    getWindow().getDecorView()
      .setSystemUiVisibility(outFlag);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    final long timeStart = System.currentTimeMillis();
    Logger.error("WorkerProfile onCreate SplashActivity onCreate start");
    // The flags are applied before super.onCreate and again on each focus gain and volume key
    // release, because the system bars can come back.
    setFullScreen();
    super.onCreate(savedInstanceState);

    // Without extras, the delay is 5000 ms and ads are shown.
    delayTime = getIntent().getLongExtra("delay_time", 5000L);
    showAd = getIntent().getBooleanExtra("is_show_ad", true);

    AdManager.markAdShown();

    setBaseLayout(R.layout.activity_splash, false);
    String channel = AppInfo.channelId;
    Logger.error("mira showChannelLogo channel = %s", channel);
    if (!FormatUtils.isEmptyString(channel)) {
      try {
        // A channel shows its logo only when BuildConfig has a boolean field CHANNEL_ plus the
        // channel in upper case that is true, and a drawable named channel_ plus the channel in
        // lower case exists. A missing field is ignored silently, and a zero resource id means no
        // logo.
        Field channelSwitch = BuildConfig.class.getDeclaredField(
          "CHANNEL_" + channel.toUpperCase());
        if (channelSwitch != null) {
          Logger.error(
            "mira showChannelLogo show = %s",
            (channelSwitch != null ? (""
              + channelSwitch.getBoolean(
              BuildConfig.class))
              : "null"));
        }
        if (channelSwitch != null
          && channelSwitch.getBoolean(
          BuildConfig.class)) {
          int id = 0x0;
          channel = channel.toLowerCase();
          String resName = "channel_" + channel;
          id = getResources().getIdentifier(resName,
            "drawable", getPackageName());
          Logger.error(
            "mira showChannelLogo res = %s, %s",
            id,
            (id > 0 ? getResources().getResourceName(
              id) : "no res"));
          if (id > 0) {
            ImageView channelLogo = (ImageView) findViewById(
              R.id.channel_logo);
            channelLogo.setImageResource(id);
          }
        }
      } catch (NoSuchFieldException e) {
      } catch (IllegalAccessException e) {
        Logger.exception(e);
      }
    }

    adImage = (ImageView) findViewById(R.id.ad_image);

    // The exit timeout is armed before the ad work starts, so the splash ends after delayTime even
    // if the ad never loads.
    adTimer.start(delayTime);
    Logger.debug(
      "showAd, mIsShowAd = %s, timeout curTime = %s",
      showAd, System.currentTimeMillis());

    SharedPreferences preferences = AppContextHolder.getContext()
      .getSharedPreferences(
        AppContextHolder.getPreferencesName(),
        Context.MODE_PRIVATE);
    // A stored flag of 0, including the missing-key default, means first start; it is set to 1
    // right away, so onFirstLaunch runs once per data install.
    boolean isFirstStart =
      preferences.getInt("app_firist_start_flag", 0) == 0;
    if (isFirstStart) {
      FirstLaunchHelper.onFirstLaunch();
      SharedPreferences.Editor editor =
        AppContextHolder.getContext()
          .getSharedPreferences(
            AppContextHolder.getPreferencesName(),
            Context.MODE_PRIVATE)
          .edit();
      editor.putInt("app_firist_start_flag", 1);
      editor.commit();
    }

    SubAppInitializer.fetchAll();

    // Offline, only the cached ad can be shown; online, SplashInitThread loads first and
    // mAdStartTime records when that began.
    if (showAd) {
      if (!NetworkUtils.isNetworkConnected(this)) {
        showAd();
      } else {
        new SplashInitThread(this).start();
        mAdStartTime = System.currentTimeMillis();
      }
    }

    Logger.error("WorkerProfile onCreate SplashActivity onCreate end time = %s",
      System.currentTimeMillis() - timeStart);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      // Back is consumed so the splash cannot be closed by hand.
      case KeyEvent.KEYCODE_BACK:
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
    super.onKeyUp(keyCode, event);
    switch (keyCode) {
      case KeyEvent.KEYCODE_VOLUME_UP:
      case KeyEvent.KEYCODE_VOLUME_DOWN:
        setFullScreen();
    }

    // Always returns false after the super call, so the key-up is reported as not handled.
    return false;
  }

  @Override protected void onResume() {
    super.onResume();
    Logger.error("WorkerProfile onCreate SplashActivity onResume ");
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      setFullScreen();
    }
  }
}

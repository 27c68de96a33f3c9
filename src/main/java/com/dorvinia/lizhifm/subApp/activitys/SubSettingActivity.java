/*
 * Builds the sub-app settings screen. In onCreate it binds each row button, sets titles and click
 * listeners, and subscribes to SleepTimer ticks, which onTick turns into countdown text on the
 * timer row. Each onResume refreshes the points count, the download path and the points-row
 * visibility. It also starts a CacheSizeThread whose result comes back through the handler field
 * to the clear-cache row. The tick subscription from onCreate is removed in onDestroy.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.subApp.views.SubPlayProgressView;
import com.dorvinia.lizhifm.subApp.views.SubTitleView;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.SleepTimer.TickListener;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.views.SettingsButton;
import com.dorvinia.lizhifm.views.SettingsButton.ButtonStyle;

/**
 * 设置界面
 *
 */
public class SubSettingActivity extends BaseActivity implements TickListener {
  private SubTitleView titleView;
  private View pointLayout;

  private SubPlayProgressView playProgressView;

  private SettingsButton myPointsButton;
  private SettingsButton getPointsButton;
  private SettingsButton playClockButton;
  /**
   * Package-visible so that CacheSizeHandler can write the measured cache size into it.
   */
  SettingsButton clearCacheButton;
  private SettingsButton downloadPathButton;
  private SettingsButton checkUpdateButton;
  private SettingsButton aboutUsButton;

  /**
   * 查询缓存的handler
   */
  Handler handler = new CacheSizeHandler(this);

  /**
   * Builds the intent that opens this screen through IntentBuilder, adding no extras.
   */
  public static Intent createIntent(Context context) {
    IntentBuilder builder = new IntentBuilder(context, SubSettingActivity.class);
    return builder.intent;
  }

  /**
   * Zero or less shows the timer-closed text. Otherwise it shows minutes and seconds: 125000 gives
   * 125000/60000 = 2 and 125 % 60 = 5, displayed as 02:05. Minutes are not capped, so 3600000
   * displays as 60:00.
   */
  private void updateTimerText(long millis) {
    if (millis <= 0) {
      this.playClockButton.setButtonText(getResources().getString(R.string.settings_radio_timer_close));
    } else {
      String text = String.format("%02d:%02d", millis / (60000), (millis / 1000) % 60);
      this.playClockButton.setButtonText(text);
    }
  }

  @Override
  public final void onTick(long millis) {
    updateTimerText(millis);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.sub_settings_fragment, false);
    // Paired with removeListener in onDestroy, so the timer keeps no reference to this screen once
    // it is destroyed.
    SleepTimer.getInstance().addListener(this);
    this.playProgressView = (SubPlayProgressView) findViewById(R.id.sub_playprogress_view);
    this.titleView = (SubTitleView) findViewById(R.id.header);
    this.myPointsButton = SettingsButton.create(this, R.id.sub_setting_my_points_btn, ButtonStyle.PLAIN);
    this.getPointsButton = SettingsButton.create(this, R.id.sub_setting_get_point_btn, ButtonStyle.ARROW);
    this.pointLayout = findViewById(R.id.point_layout);
    this.playClockButton = SettingsButton.create(this, R.id.sub_setting_play_clock_btn, ButtonStyle.PLAIN);
    this.clearCacheButton = SettingsButton.create(this, R.id.sub_setting_clear_cache_btn, ButtonStyle.PLAIN);
    this.downloadPathButton = SettingsButton.create(this, R.id.sub_setting_download_path_btn, ButtonStyle.ARROW);
    this.checkUpdateButton = SettingsButton.create(this, R.id.sub_setting_check_update_btn, ButtonStyle.ARROW);
    this.aboutUsButton = SettingsButton.create(this, R.id.sub_setting_about_us_btn, ButtonStyle.ARROW);

    this.myPointsButton.setButtonTitle(R.string.sub_setting_item_my_points);
    this.getPointsButton.setButtonTitle(R.string.sub_setting_item_get_points);
    this.playClockButton.setButtonTitle(R.string.sub_setting_item_play_clock);
    this.clearCacheButton.setButtonTitle(R.string.sub_setting_item_clear_cache);
    this.downloadPathButton.setButtonTitle(R.string.sub_setting_item_download_path);
    this.checkUpdateButton.setButtonTitle(R.string.sub_setting_item_check_update);
    this.aboutUsButton.setButtonTitle(R.string.sub_setting_item_about_us);

    this.titleView.setLeftButtonOnClickListener(new SettingsCloseListener(this));

    this.getPointsButton.setOnClickListener(new GainPointsClickListener(this));
    this.playClockButton.setOnClickListener(new TimerToggleClickListener(this));
    this.clearCacheButton.setOnClickListener(new ClearCacheClickListener(this));
    this.downloadPathButton.setOnClickListener(new DownloadPathClickListener(this));
    this.checkUpdateButton.setOnClickListener(new CheckUpdateClickListener(this));
    this.aboutUsButton.setOnClickListener(new AboutUsClickListener(this));

    // Starts the timer row with the closed text until a tick arrives.
    updateTimerText(0);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    SleepTimer.getInstance().removeListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    int state = LizhiCore.sState;
    // LizhiCore.sState is shown as the points count, turned into text by string concatenation.
    this.myPointsButton.setButtonText(state + "");

    // Runs on every resume, so the size reflects any clear made on the clear-cache screen opened
    // from here.
    new CacheSizeThread(this).start(); // 查询缓存

    LizhiCore.getAccountStorage();
    this.downloadPathButton.setButtonText(StorageManager.getDownloadPath());

    // Flag 3 of the sub key-value store, read with a default of false, decides whether the points
    // layout is shown.
    if (LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(3, false)) {
      pointLayout.setVisibility(View.VISIBLE);
    } else {
      pointLayout.setVisibility(View.GONE);
    }

  }
}

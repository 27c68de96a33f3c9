/*
 * Shows the play settings screen: it builds the setting rows, shows each switch's saved on/off
 * state from shared preferences or SettingsPrefs, and hands every click to a listener object built
 * with this activity. While the activity is registered with SleepTimer, from onCreate until
 * onDestroy, the sleep-timer countdown reaches the timer row through onTick. initMiscContent
 * refreshes the cache size, the timer refresh and the download path, both on create and on each
 * restart. The activity is also a notification observer, and onNotification closes the screen only
 * for the log-out key.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SettingsButton;

/**
 * 播放设置页面
 */
public class PlaySettingsActivity extends BaseActivity implements NotificationObserver,
        SleepTimer.TickListener {
    private Header header;

    private SettingsButton stopRadioTimerButton;// 电台定时按钮
    private SettingsButton audioQualityButton;// 音质按钮
    private SettingsButton downloadPathButton;// 下载路径按钮
    /**
     * Package-private, unlike the other rows, so other classes in this package can reach it
     * directly.
     */
    SettingsButton clearCacheButton;// 清除缓存按钮
    private SettingsButton headsetWireButton;
    private SettingsButton lockscreenButton;
    private SettingsButton networkButton;
    private SettingsButton autoPlayButton;

    /**
     * 创建intent
     */
    public static Intent createIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context, PlaySettingsActivity.class);
        return builder.intent;

    }

    Handler handler = new PlaySettingsHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_play_settings, false);
        // Paired with removeListener in onDestroy, so the timer stops calling this screen once it
        // is destroyed.
        SleepTimer.getInstance().addListener(this);
        header = (Header) findViewById(R.id.header);
        stopRadioTimerButton = SettingsButton.create(this, R.id.settings_stop_radio_timer,
                SettingsButton.ButtonStyle.TEXT);
        audioQualityButton = SettingsButton.create(this, R.id.settings_select_audio_quality,
                SettingsButton.ButtonStyle.PLAIN);
        downloadPathButton = SettingsButton.create(this, R.id.settings_download_path, SettingsButton.ButtonStyle.TEXT);
        clearCacheButton = SettingsButton.create(this, R.id.settings_clear_cache, SettingsButton.ButtonStyle.TEXT);

        headsetWireButton = SettingsButton.create(this, R.id.settings_headset_wire_switch, SettingsButton.ButtonStyle.SWITCH);
        lockscreenButton = SettingsButton.create(this, R.id.settings_lockscreen_switch, SettingsButton.ButtonStyle.SWITCH);
        networkButton = SettingsButton.create(this, R.id.settings_network_switch, SettingsButton.ButtonStyle.SWITCH);
        autoPlayButton = SettingsButton.create(this, R.id.settings_auto_play_switch, SettingsButton.ButtonStyle.SWITCH);

        stopRadioTimerButton.setButtonTitle(R.string.settings_radio_timer);
        audioQualityButton.setButtonTitle(R.string.settings_select_audio_quality);
        downloadPathButton.setButtonTitle(R.string.settings_download_path);
        clearCacheButton.setButtonTitle(R.string.settings_clear_cache);

        // A switch whose key was never written reads as on, because each read defaults to true;
        // auto-play alone is read through SettingsPrefs.
        SharedPreferences mSharedPreferences = AppContextHolder.getContext().getSharedPreferences(
                AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
        headsetWireButton.setButtonTitle(R.string.settings_headset_wire);
        headsetWireButton.setButtonStyles(mSharedPreferences.getBoolean("headset_wire_switch", true) ? R.drawable.setting_btn_on : R.drawable.setting_btn_off);

        lockscreenButton.setButtonTitle(R.string.settings_locksreen);
        lockscreenButton.setButtonStyles(mSharedPreferences.getBoolean("lockscreen_switch", true) ? R.drawable.setting_btn_on : R.drawable.setting_btn_off);

        networkButton.setButtonTitle(R.string.settings_network_flow_alert_switch);
        networkButton.setButtonStyles(mSharedPreferences.getBoolean("network_switch", true) ? R.drawable.setting_btn_on : R.drawable.setting_btn_off);

        autoPlayButton.setButtonTitle(R.string.settings_auto_play_alert_switch);
        autoPlayButton.setButtonStyles(SettingsPrefs.isAutoPlaySwitch() ? R.drawable.setting_btn_on : R.drawable.setting_btn_off);

        // Each listener is built with this activity, so it can act on this screen's rows.
        header.setLeftButtonOnClickListener(new PlaySettingsCloseListener(this));
        stopRadioTimerButton.setOnClickListener(new PlayTimingStopListener(this));
        audioQualityButton.setOnClickListener(new PlayToneQualityListener(this));
        downloadPathButton.setOnClickListener(new PlayDownloadPathListener(this));
        clearCacheButton.setOnClickListener(new PlayClearCacheListener(this));
        headsetWireButton.setOnButtonClickListener(new HeadsetWireSwitchListener(this));
        lockscreenButton.setOnButtonClickListener(new LockScreenSwitchListener(this));
        networkButton.setOnButtonClickListener(new NetworkSwitchListener(this));
        autoPlayButton.setOnButtonClickListener(new PlayAutoPlaySwitchListener(this));
        // Fills the rows whose values can change while the screen is away; onRestart calls it
        // again.
        initMiscContent();
        LizhiCore.getNotificationCenter().addListener("newAppVersionChanged", this);
    }

    /**
     * 初始零散内容
     */
    private void initMiscContent() {
        // The cache size is worked out on a separate thread, off the main thread.
        new PlayCacheSizeThread(this).start();

        // Starts the countdown refresh that drives onTick; onPause stops it again when no sleep
        // timer is set.
        SleepTimer.getInstance().startTimer(this);

        downloadPathButton.setButtonText(LizhiCore.getStorageManager().getDownloadPath());

    }

    @Override
    protected void onDestroy() {
        // Both registrations made in onCreate are dropped before super.onDestroy, so neither
        // source keeps a callback to the finished activity.
        SleepTimer.getInstance().removeListener(this);
        LizhiCore.getNotificationCenter().removeListener("newAppVersionChanged", this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 未在定时时停止计时刷新
        if (SleepTimer.getInstance().isIdle()) {
            SleepTimer.getInstance().stopTimer();
        }
    }

    /**
     * 刷新计时器
     */
    @Override
    public final void onTick(long leftTime) {
        Logger.error("demouser renderRadioTimerView leftTime=%s", leftTime);
        // Zero or a negative time means no sleep timer is running, so the row shows the closed
        // label instead of a countdown.
        if (leftTime <= 0) {
            stopRadioTimerButton.setButtonText(getResources().getString(R.string.settings_radio_timer_close));
        } else {
            // leftTime is in milliseconds; minutes are not wrapped at 60. Example: 125000 gives
            // 125000/60000 = 2 and 125000/1000 % 60 = 5, shown as "02:05", while 6000000 shows
            // "100:00".
            String timeText = String.format("%02d:%02d", leftTime / 60000, leftTime / 1000 % 60);
            stopRadioTimerButton.setButtonText(timeText);
        }
    }

    /**
     * 退出登录成功广播
     */
    @Override
    public final void onNotification(String key, Object sender) {
        // Any other key is ignored, and the isFinishing check stops finish from being called a
        // second time.
        if ("notifiLogOutOk".equals(key)) {
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public Context getObserverContext() {
        return this;
    }

    @Override
    protected void onRestart() {
        // Runs before super.onRestart, so the cache size, timer refresh and download path are
        // current again before the screen comes back.
        initMiscContent();
        super.onRestart();
    }

}

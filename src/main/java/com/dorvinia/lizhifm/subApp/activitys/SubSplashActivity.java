/*
 * Shows the sub-app splash logo and starts fetching app data through SubAppInitializer. A 5000 ms
 * RepeatingTimer then fires SplashTimeoutCallback, which sets an OK result and finishes the
 * screen.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.subApp.notify.SubAppInitializer;

public class SubSplashActivity extends BaseActivity {
  private ImageView logoView;

  private RepeatingTimer splashTimer = new RepeatingTimer(new SplashTimeoutCallback(this), false);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is set, so this call comes before
    // super.onCreate and setBaseLayout.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.activity_sub_splash, false);
    this.logoView = (ImageView) this.findViewById(R.id.logo_img);
    // 应用初始化
    SubAppInitializer.fetchAll();
    // 启动最大5s的定时器，超出时间之后直接进入系统.
    this.splashTimer.start(5000);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed here, so back cannot close the splash screen, which ends through
    // the timer callback. Every other key goes to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

}

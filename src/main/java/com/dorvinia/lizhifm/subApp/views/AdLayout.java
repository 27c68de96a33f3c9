/*
 * Shows one of two advertisement views inside a clickable RelativeLayout and acts on taps. After
 * inflation, onFinishInflate finds the child views and calls updateAdView. When the package from
 * SubAppConfig.getShareKey() is installed, updateAdView shows the push image for pushApp;
 * otherwise it shows the static ad layout, with an image URL read from account storage. It records
 * the choice in isPushAd, which onClick reads to launch or download the push app or to run the
 * static-ad path. setPushApp replaces pushApp and reruns updateAdView, so it needs the child views
 * that onFinishInflate assigns.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;
import com.dorvinia.lizhifm.subApp.model.PlatformInfo;
import com.dorvinia.lizhifm.util.FormatUtils;

public class AdLayout extends RelativeLayout implements View.OnClickListener {


  private ImageView pushImage;
  private View staticAdLayout;
  /**
   * App to advertise in push mode; while null, push mode hides its image and taps do nothing.
   */
  private PlatformInfo pushApp;
  /**
   * Mode chosen by the last updateAdView run; onClick branches on this stored flag instead of
   * checking installation again.
   */
  private boolean isPushAd;
  private ImageView adImage;

  public AdLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The whole layout is the click target, so a tap anywhere on it reaches onClick.
    setOnClickListener(this);
  }

  public AdLayout(Context context) {
    super(context);
    setOnClickListener(this);
  }


  private void updateAdView() {
    if (ApkUtils.isPackageInstalled(SubAppConfig.getShareKey())) {
      isPushAd = true;
      staticAdLayout.setVisibility(View.GONE);
      if (pushApp == null) {
        pushImage.setVisibility(View.GONE);
      } else {
        pushImage.setVisibility(View.VISIBLE);
        // pushApp.label is what the image loader is given as the image source.
        ImageLoader.getInstance().displayImage(pushApp.label, pushImage);
      }
    } else {
      isPushAd = false;
      pushImage.setVisibility(View.GONE);
      staticAdLayout.setVisibility(View.VISIBLE);
      // The static ad image URL is read from account storage under key 1010; a null or empty value
      // leaves adImage showing whatever it had.
      String url = LizhiCore.getAccountStorage().subKeyValueDao.getValue(1010);
      if (!FormatUtils.isNullOrEmpty(url)) {
        ImageLoader.getInstance().displayImage(url, adImage);
      }
    }
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    if (isPushAd) {
      if (pushApp != null) {
        // The view's context is cast to BaseActivity, because the launch and download helpers take
        // an activity.
        BaseActivity activity = (BaseActivity) getContext();
        if (activity != null) {
          // Installation is checked for pushApp.key itself, not the share key that chose the mode:
          // an installed app is launched, a missing one goes to openOrDownloadSubApp with its key
          // and value.
          if (ApkUtils.isPackageInstalled(pushApp.key)) {
            ApkUtils.launchApp(activity, pushApp.key);
          } else {
            activity.openOrDownloadSubApp(pushApp.key, pushApp.value);
          }
        }
      }
    } else {
      ApkUtils.launchOrDownload((BaseActivity) getContext());
      Analytics.onEvent(getContext(), "click_ad_static");
    }
    NBSEventTraceEngine.onClickEventExit();
  }


  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    pushImage = (ImageView) findViewById(R.id.sub_push_ad_img);
    staticAdLayout = findViewById(R.id.sub_static_ad_layout);
    adImage = (ImageView) findViewById(R.id.ad_img);
    // The mode is chosen once the child views exist; until setPushApp is called pushApp is null,
    // so push mode starts with its image hidden.
    updateAdView();
  }

  public void setPushApp(PlatformInfo pushApp) {
    this.pushApp = pushApp;
    updateAdView();
  }
}

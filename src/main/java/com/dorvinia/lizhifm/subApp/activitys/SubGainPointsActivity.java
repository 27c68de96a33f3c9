/*
 * Shows the screen where the user earns points by sharing the app and by installing recommended
 * apps, and lists those apps. onCreate builds the list from the cached recommendation JSON and,
 * when online, asks SubAppsRepository for a fresh list through GainPointsInitCallback. It also
 * awards points for newly seen installed packages and registers the activity as the single share
 * callback until onDestroy. List rows call back into onInstall and onUninstall, which open an
 * installed app, or install or download its APK. A successful share calls onSuccess, which grants
 * one point at most once per calendar day.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareContent;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.platform.SharePlatform;
import com.dorvinia.lizhifm.subApp.adapter.SubAppAdapter;
import com.dorvinia.lizhifm.subApp.dialog.DialogFactory;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;
import com.dorvinia.lizhifm.subApp.model.AppInfo;
import com.dorvinia.lizhifm.subApp.notify.PointManager;
import com.dorvinia.lizhifm.subApp.notify.SubAppsRepository;
import com.dorvinia.lizhifm.subApp.views.SubTitleView;
import com.dorvinia.lizhifm.util.FileDownloader;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.SettingsPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubGainPointsActivity
  extends BaseActivity
  implements ShareManager.ShareCallback, SubAppAdapter.ItemActionListener
{
  private SubTitleView headerView;
  private ListView listView;
  private TextView shareTooltipView;
  private TextView installRightView;
  private TextView firstInstallTextView;
  private TextView clickShareTextView;
  private TextView shareTextView;
  private View installInfoLayout;
  private View listHeaderView;
  
  // Shares the app's download page on the given platform so the user can earn points.
  static void shareForPoints(SubGainPointsActivity activity, ShareItem platform)
  {
    // Each key of this map is a share field, with SHARE_TYPE "web" asking for a link share; the
    // share body and the comment use the same string resource.
    HashMap<String, String> map = new HashMap<>();
    map.put("SHARE_TYPE", "web");
    map.put("title", activity.getString(R.string.sub_gain_point_share_to_gain_point_title));
    map.put("text", activity.getString(R.string.sub_gain_point_share_to_gain_point_comtent));
    map.put("comment", activity.getString(R.string.sub_gain_point_share_to_gain_point_comtent));
    map.put("url", "http://a.app.qq.com/o/simple.jsp?pkgname=com.dorvinia.lizhifm&g_f=991784");
    map.put("site", activity.getString(R.string.lizhi_fm_name));
    map.put("imageUrl", "http://cdn.example/getlogo/logo.png");
    platform.share(activity, map);
  }
  
  public static Intent createIntent(Context context)
  {
    return new IntentBuilder(context, SubGainPointsActivity.class).intent;
  }
  
  private void downloadApp(AppInfo appInfo)
  {
    // Starts a download thread only when the app has both a URL and a URL scheme and
    // FileDownloader reports no listeners for that URL; otherwise the call does nothing.
    if ((appInfo != null) && (!FormatUtils.isNullOrEmpty(appInfo.url)) && (!FormatUtils.isNullOrEmpty(appInfo.urlScheme)) && (!FileDownloader.hasListeners(appInfo.url))) {
      new ApkDownloadThread(this, appInfo).start();
    }
  }
  
  private void awardSharePoint()
  {
    // The point is added before the timestamp is saved, so a failure in the dialog below cannot
    // take it back.
    PointManager.increasePoints(1);
    long now = System.currentTimeMillis();
    // commit() writes the timestamp synchronously, so the next onSuccess reads this share time
    // when it decides whether today's point was already given.
    AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putLong("sub_last_share_gain_point", now).commit();
    Dialog dialog = DialogFactory.createSuccessDialog(this);
    // Any exception from showing the dialog is swallowed; the point and the timestamp are already
    // stored.
    try
    {
      dialog.show();
    }
    catch (Exception e) {}
  }
  
  /**
   * Runs on each onCreate and does nothing without a network connection. Every installed package
   * that the install storage reports as not installed is marked installed and earns 2 points, so
   * five such packages add 10 points.
   */
  private void reportInstalledApps()
  {
    if (NetworkUtils.isNetworkConnected(this))
    {
      List<String> packageNames = new ArrayList<>();
      for (PackageInfo packageInfo : AppContextHolder.getContext().getPackageManager().getInstalledPackages(0))
      {
        if (FormatUtils.isNullOrEmpty(packageInfo.packageName)) {
          break;
        }
        packageNames.add(packageInfo.packageName);
      }
      for (String packageName : packageNames)
      {
        // The state is saved before points are added, so each package is asked about and rewarded
        // once per call.
        if (LizhiCore.getAccountStorage().packageInstallStorage.isNotInstalled(packageName))
        {
          LizhiCore.getAccountStorage().packageInstallStorage.saveInstallState(packageName, true);
          PointManager.increasePoints(2);
        }
      }
    }
  }
  
  @Override
  public final void onCancel(int platformId, ShareContent content, String message) {}
  
  @Override
  public final void onError(int platformId, ShareContent content, String message) {}
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.sub_gain_point_activity, false);
    if (NetworkUtils.isNetworkConnected(this)) {
      // The network fetch runs alongside the cached list filled in below, so the screen shows
      // cached apps before fresh data arrives.
      SubAppsRepository.fetchSubApps(new GainPointsInitCallback(this));
    }
    this.headerView = ((SubTitleView)findViewById(R.id.sub_gain_point_header));
    this.listView = ((ListView)findViewById(R.id.sub_gain_point_listview));
    // The header view is added to the ListView before any adapter is set on it below.
    this.listHeaderView = getLayoutInflater().inflate(R.layout.gain_point_list_header_view, null);
    this.listView.addHeaderView(this.listHeaderView);
    this.shareTooltipView = ((TextView)findViewById(R.id.gain_share_tooltip));
    this.installRightView = ((TextView)findViewById(R.id.install_right));
    this.firstInstallTextView = ((TextView)findViewById(R.id.sub_first_install_can_gain_point_text));
    this.clickShareTextView = ((TextView)findViewById(R.id.sub_gain_point_by_click_share_text));
    this.shareTextView = ((TextView)findViewById(R.id.sub_gain_point_by_share_txt));
    this.installInfoLayout = findViewById(R.id.sub_gain_point_install_info_layout);
    String shareProgramText = getResources().getString(R.string.sub_gain_point_by_share_program);
    // The texts come from string resources holding HTML markup, so Html.fromHtml renders their
    // styling instead of showing the raw tags.
    this.shareTooltipView.setText(Html.fromHtml(shareProgramText));
    String installText = getResources().getString(R.string.sub_gain_point_by_install);
    this.installRightView.setText(Html.fromHtml(installText));
    String firstInstallText = getResources().getString(R.string.sub_gain_point_first_install_can_gain_point);
    this.firstInstallTextView.setText(Html.fromHtml(firstInstallText));
    String clickShareText = getResources().getString(R.string.sub_gain_point_by_click_share_btn);
    this.clickShareTextView.setText(Html.fromHtml(clickShareText));
    this.headerView.setLeftButtonOnClickListener(new GainPointsCloseListener(this));
    this.shareTextView.setOnClickListener(new GainPointsShareListener(this));
    JSONObject cachedApps = SubAppsRepository.loadCachedSubApps();
    if (cachedApps != null) {
      try
      {
        List<AppInfo> appList = new ArrayList<>();
        // Reads the "reclist" array from the cached JSON. Entries for which AppInfo.fromJson
        // returns null are left out, and any JSON error is logged rather than crashing the screen.
        JSONArray recList = cachedApps.getJSONArray("reclist");
        for (int i = 0; i < recList.length(); i++)
        {
          AppInfo appInfo = AppInfo.fromJson(recList.getJSONObject(i));
          if (appInfo != null) {
            appList.add(appInfo);
          }
          SubAppAdapter adapter = new SubAppAdapter(this);
          adapter.listener = this;
          this.listView.setAdapter(adapter);
          adapter.items = appList;
          adapter.notifyDataSetChanged();
        }
      }
      catch (Exception e)
      {
        Logger.error(e);
      }
    }
    // The same stored flag decides whether installInfoLayout is shown here and whether the list is
    // shown in onResume.
    if (LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(3, false)) {
      this.installInfoLayout.setVisibility(View.VISIBLE);
    } else {
      this.installInfoLayout.setVisibility(View.GONE);
    }
    reportInstalledApps();
    // Registers this activity as the share callback; onDestroy clears it so share results are not
    // delivered to a destroyed screen.
    ShareManager2.getManager().setCallback((ShareManager.ShareCallback) this);
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    ShareManager2.getManager().setCallback((ShareManager.ShareCallback) null);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    if (LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(3, false))
    {
      this.listView.setVisibility(View.VISIBLE);
      return;
    }
    this.listView.setVisibility(View.GONE);
  }
  
  @Override
  public final void onInstall(AppInfo appInfo)
  {
    if (appInfo != null)
    {
      // Launches the app through its URL scheme only when one is present.
      if (!FormatUtils.isNullOrEmpty(appInfo.urlScheme)) {
        ApkUtils.launchApp(this, appInfo.urlScheme);
      }
      com.j.a.a_2.b(this, "click_bonus_open_app", appInfo.urlScheme);
    }
  }
  
  @Override
  public final void onSuccess(int platformId, ShareContent content, String message)
  {
    // A stored value of 0 means no reward was ever given. Otherwise a point is given only when
    // SettingsPrefs.isDifferentDay reports the last reward and now fall on different days. For
    // example, two shares on the same day give one point, and a share the next day gives another.
    long lastShareTime = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getLong("sub_last_share_gain_point", 0L);
    if (lastShareTime <= 0L)
    {
      awardSharePoint();
      return;
    }
    long now = System.currentTimeMillis();
    if (SettingsPrefs.isDifferentDay(lastShareTime, now))
    {
      awardSharePoint();
      return;
    }
  }
  
  @Override
  public final void onUninstall(AppInfo appInfo)
  {
    // Rows without a URL scheme are ignored, because the scheme also names the local APK file.
    if ((appInfo == null) || (FormatUtils.isNullOrEmpty(appInfo.urlScheme))) {
      return;
    }
    com.j.a.a_2.a(this, "click_bonus_download_app", appInfo.urlScheme);
    File apkFile = ApkUtils.getApkFile(appInfo.urlScheme);
    // A fully downloaded APK opens the system installer. A partial file or no file starts or
    // resumes the download through downloadApp.
    if (apkFile.exists())
    {
      if (FileDownloader.isComplete(apkFile))
      {
        Intent installIntent = ApkUtils.getInstallIntent(ApkUtils.getApkPath(appInfo.urlScheme));
        startActivity(installIntent);
        return;
      }
      downloadApp(appInfo);
      return;
    }
    downloadApp(appInfo);
  }
}

/*
 * Background download started by BaseActivity.openOrDownloadSubApp. It deletes any old file for
 * the APK, then downloads into it while a DownloadNotifier tracks progress.
 */
package com.dorvinia.lizhifm.activities;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;
import com.dorvinia.lizhifm.subApp.notify.DownloadNotifier;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;
import com.dorvinia.lizhifm.util.FileDownloader;

import java.io.File;

final class SubAppDownloadThread
  extends Thread
{
  final BaseActivity activity;
  /**
   * The constructor's second argument; it becomes the first argument to FileDownloader.download.
   */
  final String targetPath;
  /**
   * The constructor's first argument; here it is used only to name the local APK file.
   */
  final String url;
  
  SubAppDownloadThread(BaseActivity paramBaseActivity, String paramString1, String paramString2)
  {
    this.activity = paramBaseActivity;
    this.url = paramString1;
    this.targetPath = paramString2;
  }
  
  @Override
  public final void run()
  {
    try
    {
      File localFile = ApkUtils.getApkFile(this.url);
      if (localFile.exists()) {
        // Removes a partial or old file so the download starts fresh.
        localFile.delete();
      }
      DownloadNotifier localDownloadNotifier = new DownloadNotifier(this.activity, localFile.getAbsolutePath(), "", DownloadNotifier.getNotifyId(SubAppConfig.getShareKey()));
      FileDownloader.download(this.targetPath, localFile, localDownloadNotifier);
      return;
    }
    catch (Exception localException)
    {
      // Any failure is logged and the thread ends without retrying.
      Logger.error(localException);
    }
  }
}

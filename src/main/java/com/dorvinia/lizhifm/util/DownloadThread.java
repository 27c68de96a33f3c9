/*
 * Downloads an update APK into the temp directory on a background thread. Before that, it deletes
 * every file there except RadioApp.apk and RadioApp.apk.prop. The listener choice matches
 * DownloadFileThread. The notification listener also receives the skip-install flag, file name,
 * title text and notification id.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

final class DownloadThread extends Thread {
  final UpdateVersionUtil updater;
  final String fileName;
  final String url;
  final String titleText;
  final int notifyId;

  DownloadThread(UpdateVersionUtil updater, String fileName, String url, String titleText, int notifyId) {
    this.updater = updater;
    this.fileName = fileName;
    this.url = url;
    this.titleText = titleText;
    this.notifyId = notifyId;
  }

  public final void run() {
    File file = new File(LizhiCore.getTmpPath(), UpdateVersionUtil.apkFileName(this.fileName));
    File[] files = new File(LizhiCore.getTmpPath()).listFiles();
    for (int i = 0; i < files.length; i++) {
      File child = files[i];
      // Files are kept only by these two exact names; any other file in the temp directory is
      // deleted.
      if ((!"RadioApp.apk".equals(child.getName())) && (!"RadioApp.apk.prop".equals(child.getName()))) {
        child.delete();
      }
    }
    try {
      Logger.debug("UpdateVersionUtil startDownloadNewVersion mUpdateType=%s", Integer.valueOf(this.updater.mUpdateType));
      FileDownloader.DownloadListener listener;
      if (this.updater.mUpdateType == 16) {
        LizhiCore.getConfig().setValue(26, Integer.valueOf(0));
        LizhiCore.getNotificationCenter().postNotification("newAppVersionChanged", (Object) null);
        // True when the caller did not ask to install right after the download.
        boolean isUninstalled = !this.updater.mInstallAfterDownload;

        listener = this.updater.new NotificationDownloadListener
                  (this.url,
                     file.getAbsolutePath(),
                     isUninstalled,
                     this.fileName,
                     titleText, notifyId);
      } else {
        listener = this.updater.new DownloadProgressListener(this.url, file.getAbsolutePath());
      }
      // When this URL already has listeners, the running download is left alone and nothing new
      // starts.
      if (FileDownloader.hasListeners(this.url) == false) {
        if (file.exists()) {
          file.delete();
        }
        FileDownloader.download(this.url, file, listener);
      }
    } catch (Exception e) {
      Logger.error(e);
    }
  }
}

/*
 * Starts the new-version download on a background thread. Update type 16 gets a notification-based
 * listener; any other type gets the dialog-based progress listener. The URL, target file and
 * listener then go to FileDownloader.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

final class DownloadFileThread extends Thread
{
  final UpdateVersionUtil updater;
  final String url;
  final File targetFile;
  
  DownloadFileThread(UpdateVersionUtil updater, String url, File targetFile)
  {
    this.updater = updater;
    this.url = url;
    this.targetFile = targetFile;
  }
  
  public final void run()
  {
    try
    {
      FileDownloader.DownloadListener listener;
      if (this.updater.mUpdateType == 16)
      {
        // For type 16, config entry 26 is reset to 0 and "newAppVersionChanged" observers are told
        // before the download begins.
        LizhiCore.getConfig().setValue(26, Integer.valueOf(0));
        LizhiCore.getNotificationCenter().postNotification("newAppVersionChanged", (Object) null);
        listener = this.updater.new NotificationDownloadListener(this.url, this.targetFile.getAbsolutePath());
      }
      else
      {
        listener = this.updater.new DownloadProgressListener(this.url, this.targetFile.getAbsolutePath());
      }
      // A download starts only when no listener is registered for this URL, so repeat calls do not
      // start a second one. A leftover target file is deleted first.
      if (FileDownloader.hasListeners(this.url) == false)
      {
        Logger.debug("UpdateVersionUtil startDownloadNewVersion url=%s", this.url);
        if (this.targetFile.exists()) {
          this.targetFile.delete();
        }
        FileDownloader.download(this.url, this.targetFile, listener);
      }
      else
      {
        Logger.debug("UpdateVersionUtil startDownloadNewVersion is downloading url=%s", this.url);
      }
    }
    catch (Exception e)
    {
      Logger.error(e);
    }
  }
}

/*
 * Runs FileDownloader.download off the UI thread, reusing the task's URL, its mVertion file path,
 * and the task itself as listener.
 */
package com.dorvinia.lizhifm.util;

import java.io.File;

final class InstallDownloadThread extends Thread
{
  final InstallClickListener listener;
  
  public final void run()
  {
    FileDownloader.download(this.listener.task.mUrl, new File(this.listener.task.mVertion), this.listener.task);
  }
  
  InstallDownloadThread(InstallClickListener listener)
  {
    this.listener = listener;
  }
}

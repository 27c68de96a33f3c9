/*
 * Wraps UpdateVersionUtil.startInstall for one file in a Runnable, so the install can be posted
 * and run later.
 */
package com.dorvinia.lizhifm.util;

import java.io.File;

final class InstallFileRunnable implements Runnable
{
  final UpdateVersionUtil updater;
  final File file;
  
  InstallFileRunnable(UpdateVersionUtil updater, File file)
  {
    this.updater = updater;
    this.file = file;
  }
  
  public final void run()
  {
    this.updater.startInstall(this.file);
  }
}

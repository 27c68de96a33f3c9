/*
 * Sets the cached icon file on the image view only while the view's tag still equals the task's
 * URL, so a rebound view is skipped.
 */
package com.dorvinia.lizhifm.views;

import android.net.Uri;

final class CoverSetTask
  implements Runnable
{
  final CoverDownloadTask task;

  CoverSetTask(CoverDownloadTask paramCoverDownloadTask)
  {
    this.task = paramCoverDownloadTask;
  }

  public final void run()
  {
    if (this.task.url.equals(this.task.imageView.getTag())) {
      this.task.imageView.setImageURI(Uri.fromFile(this.task.file));
    }
  }
}

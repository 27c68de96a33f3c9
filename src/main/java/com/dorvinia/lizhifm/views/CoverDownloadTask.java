/*
 * Background task for one identity icon. If the cache file is missing, it downloads the URL into
 * that file and hands itself to an ImageProgressListener. If the file exists, it posts a
 * CoverSetTask to the image view's thread.
 */
package com.dorvinia.lizhifm.views;

import android.widget.ImageView;

import com.dorvinia.lizhifm.util.FileDownloader;

import java.io.File;

final class CoverDownloadTask
  implements Runnable
{
  final FinderRadioListItemView owner;
  final File                    file;
  final ImageView               imageView;
  final String                  url;

  CoverDownloadTask(FinderRadioListItemView paramFinderRadioListItemView, File paramFile, ImageView paramImageView, String paramString)
  {
    this.owner = paramFinderRadioListItemView;
    this.file = paramFile;
    this.imageView = paramImageView;
    this.url = paramString;
  }

  public final void run()
  {
    // The download branch posts nothing itself; this task instance is passed to
    // ImageProgressListener.
    if (!this.file.exists()) {
      FileDownloader.download(this.url, this.file, new ImageProgressListener(this));
    } else {
      this.imageView.post(new CoverSetTask(this));
    }
  }
}

/*
 * Runs on the list item's executor: if the icon file now exists it posts ImageTagSetter to the
 * view, otherwise it downloads the URL into the file with a DownloadProgressListener that posts
 * ImageApplyTask once complete.
 */
package com.dorvinia.lizhifm.views.radio_item;

import android.widget.ImageView;

import com.dorvinia.lizhifm.util.FileDownloader;

import java.io.File;

final class RadioItemImageTask implements Runnable {
    final File file;
    final ImageView imageView;
    final String url;
    final NormalRadioColumnListItem item;

    RadioItemImageTask(NormalRadioColumnListItem item, File file, ImageView imageView, String url) {
        this.item = item;
        this.file = file;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public final void run() {
        if (file.exists()) {
            imageView.post(new ImageTagSetter(this));
        } else {
            FileDownloader.download(url, file, new DownloadProgressListener(this));
        }
    }
}

/*
 * Waits for a download to report full progress, then posts an ImageApplyTask to the target image
 * view's thread so the downloaded file is shown.
 */
package com.dorvinia.lizhifm.views.radio_item;

import com.dorvinia.lizhifm.util.FileDownloader;

final class DownloadProgressListener implements FileDownloader.DownloadListener {
    final RadioItemImageTask task;

    DownloadProgressListener(RadioItemImageTask task) {
        this.task = task;
    }

    @Override
    public final void onFailure() {

    }

    @Override
    public final void onProgress(float progress) {
        if (progress == 1f) {
            task.imageView.post(new ImageApplyTask(this));
        }
    }
}

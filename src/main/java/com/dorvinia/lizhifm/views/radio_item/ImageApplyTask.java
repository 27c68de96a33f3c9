/*
 * Runs on the image view's thread after a download finishes and shows the file only if the view's
 * tag still equals the task's URL.
 */
package com.dorvinia.lizhifm.views.radio_item;

import android.net.Uri;

final class ImageApplyTask implements Runnable {
    final DownloadProgressListener parent;

    ImageApplyTask(DownloadProgressListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        if (parent.task.url.equals(parent.task.imageView.getTag())) {
            parent.task.imageView.setImageURI(Uri.fromFile(parent.task.file));
        }
    }
}

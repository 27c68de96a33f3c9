/*
 * Shows an existing icon file in the task's view, but only while that view's tag still matches the
 * task's URL.
 */
package com.dorvinia.lizhifm.views.radio_item;

import android.net.Uri;

final class ImageTagSetter implements Runnable {
    final RadioItemImageTask task;

    ImageTagSetter(RadioItemImageTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.url.equals(task.imageView.getTag())) {
            task.imageView.setImageURI(Uri.fromFile(task.file));
        }
    }
}

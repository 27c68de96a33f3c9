/*
 * Runnable behind the dialog's delete item: it shows the ic_pic_selector drawable again and nulls
 * selectedImage, so the next click opens the picker directly and the next send goes without an
 * image.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.R;

final class FeedBackResetImageRunnable
        implements Runnable {
    final FeedBackPhotoPickListener photoPickListener;

    FeedBackResetImageRunnable(FeedBackPhotoPickListener photoPickListener) {
        this.photoPickListener = photoPickListener;
    }

    @Override
    public final void run() {
        photoPickListener.feedBackActivity.uploadImageView.setImageResource(R.drawable.ic_pic_selector);
        photoPickListener.feedBackActivity.selectedImage = null;
    }
}

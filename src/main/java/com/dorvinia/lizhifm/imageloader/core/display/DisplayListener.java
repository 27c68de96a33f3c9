package com.dorvinia.lizhifm.imageloader.core.display;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Puts a loaded bitmap into its view.
 */
public interface DisplayListener {
    void onDisplay(Bitmap bitmap, ImageView view);
}

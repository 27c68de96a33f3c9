package com.dorvinia.lizhifm.imageloader.util;

import android.widget.ImageView;

import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.utils.ImageSizeUtils;

/**
 * The size to decode an image to for a view: the view's size, else the given maximum.
 */
public final class ImageViewSizer {
    public static ImageSize sizeFor(ImageView view, int maxWidth, int maxHeight) {
        com.nostra13.universalimageloader.core.assist.ImageSize size = ImageSizeUtils.defineTargetSizeForView(new ImageViewAware(view), new ImageSize(maxWidth, maxHeight));
        return new ImageSize(size.getWidth(), size.getHeight());
    }
}

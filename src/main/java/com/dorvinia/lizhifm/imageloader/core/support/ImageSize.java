package com.dorvinia.lizhifm.imageloader.core.support;

/**
 * Width and height that an image is decoded to.
 */
public class ImageSize extends com.nostra13.universalimageloader.core.assist.ImageSize {
    public ImageSize(int width, int height) {
        super(width, height);
    }
}

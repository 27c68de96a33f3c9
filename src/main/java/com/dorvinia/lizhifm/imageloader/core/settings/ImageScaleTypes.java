/*
 * Each constant is the library's ImageScaleType of the same name, taken as it is, for use with
 * ImageLoaderConfig.Builder.imageScaleType.
 */
package com.dorvinia.lizhifm.imageloader.core.settings;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * How a loaded image is scaled down while decoding.
 */
public final class ImageScaleTypes {
    public static final ImageScaleType NONE = ImageScaleType.NONE;
    public static final ImageScaleType IN_SAMPLE_POWER_OF_2 = ImageScaleType.IN_SAMPLE_POWER_OF_2;
    public static final ImageScaleType IN_SAMPLE_INT = ImageScaleType.IN_SAMPLE_INT;
    public static final ImageScaleType EXACTLY = ImageScaleType.EXACTLY;
}

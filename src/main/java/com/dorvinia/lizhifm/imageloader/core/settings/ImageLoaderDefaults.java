package com.dorvinia.lizhifm.imageloader.core.settings;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Defaults of the image loader's task queue.
 */
public final class ImageLoaderDefaults {
    public static final QueueProcessingType DEFAULT_QUEUE_TYPE = QueueProcessingType.FIFO;
}

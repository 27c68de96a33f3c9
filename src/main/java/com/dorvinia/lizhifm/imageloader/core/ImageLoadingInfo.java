/*
 * Holds, unchanged after construction, what one display task needs for one view and url. The
 * fields are package-private and are read by LoadAndDisplayTask and ProcessAndDisplayTask in this
 * package.
 */
package com.dorvinia.lizhifm.imageloader.core;

import android.widget.ImageView;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;

import java.util.concurrent.locks.ReentrantLock;

/**
 * One image to show in one view: its cache key, size, url, options, listener and uri lock.
 */
public final class ImageLoadingInfo {
    final String memoryCacheKey;
    final ImageView view;
    final ImageSize targetSize;
    final String url;
    final ImageLoaderConfig options;
    final ImageLoadListener listener;
    final ReentrantLock lock;

    public ImageLoadingInfo(String memoryCacheKey, ImageView view, ImageSize targetSize, String url, ImageLoaderConfig options, ImageLoadListener listener, ReentrantLock lock) {
        this.memoryCacheKey = memoryCacheKey;
        this.view = view;
        this.targetSize = targetSize;
        this.url = url;
        this.options = options;
        this.listener = listener;
        this.lock = lock;
    }
}

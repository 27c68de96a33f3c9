package com.dorvinia.lizhifm.imageloader.core;

import android.os.Handler;

/**
 * Loads an image that is not in the memory cache and shows it, unless the view has since been
 * given another image.
 */
public final class LoadAndDisplayTask implements Runnable {
    private final DisplayEngine engine;
    private final ImageLoadingInfo info;

    public LoadAndDisplayTask(DisplayEngine engine, ImageLoadingInfo info, Handler handler) {
        this.engine = engine;
        this.info = info;
    }

    @Override
    public void run() {
        if (engine.isCurrent(info.view, info.url)) {
            ImageLoader.getInstance().displayImage(info.url, info.view, info.options, info.listener);
        }
    }
}

package com.dorvinia.lizhifm.imageloader.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the options' post-processor on a bitmap from the memory cache and shows the result on the
 * handler's thread (the main thread when there is none).
 */
public final class ProcessAndDisplayTask implements Runnable {
    private final DisplayEngine engine;
    private final Bitmap bitmap;
    private final ImageLoadingInfo info;
    private final Handler handler;

    public ProcessAndDisplayTask(DisplayEngine engine, Bitmap bitmap, ImageLoadingInfo info, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.info = info;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        final Bitmap processed = info.options.options.getPostProcessor().process(bitmap);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (engine.isCurrent(info.view, info.url)) {
                    info.options.displayer.onDisplay(processed, info.view);
                    info.listener.onLoadingComplete(info.url, info.view, processed);
                }
            }
        });
    }
}

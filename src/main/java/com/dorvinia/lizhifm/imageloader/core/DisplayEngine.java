package com.dorvinia.lizhifm.imageloader.core;

import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps which url each view is to show and runs ImageDisplayer's tasks; Universal Image Loader does
 * the loading.
 */
public final class DisplayEngine {
    private final Map<ImageView, String> viewUrls = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private final Map<String, ReentrantLock> uriLocks = new WeakHashMap<String, ReentrantLock>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void prepareDisplay(ImageView view, String url) {
        viewUrls.put(view, url);
    }

    public void cancelDisplayTask(ImageView view) {
        viewUrls.remove(view);
        ImageLoader.getInstance().cancelDisplayTask(view);
    }

    boolean isCurrent(ImageView view, String url) {
        return url != null && url.equals(viewUrls.get(view));
    }

    public ReentrantLock getLockForUri(String uri) {
        synchronized (uriLocks) {
            ReentrantLock lock = uriLocks.get(uri);
            if (lock == null) {
                lock = new ReentrantLock();
                uriLocks.put(uri, lock);
            }
            return lock;
        }
    }

    /** A load starts at once (the loader works in the background); a post-processing runs here. */
    public void submit(Runnable task) {
        if (task instanceof ProcessAndDisplayTask) {
            executor.execute(task);
        } else {
            task.run();
        }
    }
}

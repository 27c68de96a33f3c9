/*
 * Wraps the library's loader as a lazily created singleton. ensureInitialized sets the library up
 * with its defaults if nothing has initialised it yet, then builds the Settings, so config stays
 * null until it runs. Every view-based overload ends in the four-argument displayImage, which
 * turns the app's config into library options, wraps the view for the library and adapts the app's
 * listener. The size-based overloads end in the library's loadImage.
 */
package com.dorvinia.lizhifm.imageloader.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dorvinia.lizhifm.imageloader.cache.disc.impl.FileCountLimitedDiscCache;
import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;
import com.dorvinia.lizhifm.AppContextHolder;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The app's one image loader: loads an image from its uri into a view, or for a listener, and
 * caches it; the fetching, caching and decoding are Universal Image Loader's.
 */
public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {
    /**
     * Volatile, so the unlocked first check in getInstance never sees a half-built loader.
     */
    private static volatile ImageLoader instance;

    /** What util.ImageDisplayer reads: its tasks' engine, a listener and the loader's settings. */
    public final DisplayEngine engine = new DisplayEngine();
    public final ImageLoadListener listener = new LoadListener();
    /**
     * Stays null until ensureInitialized builds it from the library's memory cache.
     */
    public Settings config;

    /**
     * Protected, so instances come from getInstance or a subclass.
     */
    protected ImageLoader() {
    }

    public static final class Settings {
        public final ImageLoaderConfig displayOptions = new ImageLoaderConfig.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        public final int maxWidth, maxHeight;
        public final MemoryCache memoryCache;
        public final boolean debug = false;

        Settings(MemoryCache memoryCache) {
            // The screen size is read once, when Settings is built: a 1080x1920 screen gives
            // maxWidth 1080 and maxHeight 1920, and later changes are not picked up.
            android.util.DisplayMetrics metrics = AppContextHolder.getAppContext().getResources().getDisplayMetrics();
            this.maxWidth = metrics.widthPixels;
            this.maxHeight = metrics.heightPixels;
            this.memoryCache = memoryCache;
        }
    }

    /** Sets the loader up with the library's defaults when the app has not done so yet. */
    public synchronized void ensureInitialized() {
        // Only an uninitialised loader gets the default configuration, so one the app set up
        // earlier is kept.
        if (!isInited()) {
            init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(AppContextHolder.getAppContext()));
        }
        // Built after init, so getMemoryCache returns the cache of whichever configuration is
        // active.
        if (config == null) {
            config = new Settings(getMemoryCache());
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void displayImage(String uri, View view) {
        displayImage(uri, view, (ImageLoaderConfig) null, null);
    }

    public void displayImage(String uri, View view, ImageLoaderConfig config) {
        displayImage(uri, view, config, null);
    }

    public void displayImage(String uri, View view, ImageLoadListener listener) {
        displayImage(uri, view, (ImageLoaderConfig) null, listener);
    }

    /** An ImageView shows the image; any other view is only handed to the listener. */
    public void displayImage(String uri, View view, ImageLoaderConfig config, ImageLoadListener listener) {
        // A null config becomes null library options, which the library then fills with its own
        // defaults.
        DisplayImageOptions options = config == null ? null : config.options;
        // A view that is not an ImageView gets a NonViewAware sized to its current width and
        // height with crop scaling, so the bitmap is decoded but never set on that view.
        ImageAware aware = view instanceof ImageView ? new ImageViewAware((ImageView) view)
                : new NonViewAware(uri, new ImageSize(view.getWidth(), view.getHeight()), com.nostra13.universalimageloader.core.assist.ViewScaleType.CROP);
        // A null listener stays null instead of being wrapped, because ListenerAdapter calls its
        // listener without checking it.
        displayImage(uri, aware, options, listener == null ? null : new ListenerAdapter(listener, view), null);
    }

    /**
     * display, load, displayImageWithListener and the view-based loadImage only forward to
     * displayImage.
     */
    public void display(String uri, View view) {
        displayImage(uri, view);
    }

    public void display(String uri, View view, ImageLoadListener listener) {
        displayImage(uri, view, listener);
    }

    public void load(String uri, View view) {
        displayImage(uri, view);
    }

    public void load(String uri, View view, ImageLoadListener listener) {
        displayImage(uri, view, listener);
    }

    public void displayImageWithListener(String uri, View view, ImageLoadListener listener) {
        displayImage(uri, view, listener);
    }

    public void loadImage(String uri, View view, ImageLoadListener listener) {
        displayImage(uri, view, listener);
    }

    /** Loads the image at targetSize (or the screen's size when null) for the listener alone. */
    public void loadImage(String uri, ImageSize targetSize, ImageLoadListener listener) {
        // The adapter is given no view, so its callbacks report whatever view the library passes.
        loadImage(uri, targetSize, null, new ListenerAdapter(listener, null), null);
    }

    /**
     * These only forward to the size-based loadImage.
     */
    public void displayImage(String uri, ImageSize targetSize, ImageLoadListener listener) {
        loadImage(uri, targetSize, listener);
    }

    public void display(String uri, ImageSize targetSize, ImageLoadListener listener) {
        loadImage(uri, targetSize, listener);
    }

    public void load(String uri, ImageSize targetSize, ImageLoadListener listener) {
        loadImage(uri, targetSize, listener);
    }

    /** The disc cache of loaded images; getFile(uri) names the cached file of an image. */
    @Override
    public FileCountLimitedDiscCache getDiskCache() {
        DiskCache cache = super.getDiskCache();
        // A configured cache of another class is wrapped in a new FileCountLimitedDiscCache on
        // every call, so two calls may return different objects.
        return cache instanceof FileCountLimitedDiscCache ? (FileCountLimitedDiscCache) cache : new FileCountLimitedDiscCache(cache);
    }

    public void clearCache() {
        // The memory cache is cleared first, then the disk cache.
        clearMemoryCache();
        clearDiskCache();
    }

    /** A listener that does nothing, for loads whose outcome no one waits for. */
    public static class LoadListener implements ImageLoadListener {
        @Override
        public void onLoadingStarted(String imageUri) {
        }

        @Override
        public void onLoadingFailed(String imageUri, View view) {
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        }

        @Override
        public void onLoadingCancelled(String imageUri) {
        }
    }

    /**
     * Converts the library's callbacks into ImageLoadListener calls. It drops the FailReason and
     * drops the view for started and cancelled.
     */
    private static final class ListenerAdapter implements ImageLoadingListener {
        private final ImageLoadListener listener;
        private final View view;

        ListenerAdapter(ImageLoadListener listener, View view) {
            this.listener = listener;
            this.view = view;
        }

        @Override
        public void onLoadingStarted(String imageUri, View v) {
            listener.onLoadingStarted(imageUri);
        }

        @Override
        public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
            // The stored view wins, so a caller that passed a plain View gets that View back, not
            // the library's view argument.
            listener.onLoadingFailed(imageUri, view != null ? view : v);
        }

        @Override
        public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
            listener.onLoadingComplete(imageUri, view != null ? view : v, loadedImage);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View v) {
            listener.onLoadingCancelled(imageUri);
        }
    }
}

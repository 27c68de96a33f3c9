/*
 * Shows a network image in an ImageView. When a request lacks its cache key or URL, the factory
 * fills them in from the view's measured size. The bitmap is then served from the loader's memory
 * cache when present; otherwise a task is submitted to the loader's engine to fetch and display
 * it. The view's tag is set to the request tag, and the loader's shared listener is told when
 * loading starts.
 */
package com.dorvinia.lizhifm.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.ImageLoaderConfig;
import com.dorvinia.lizhifm.imageloader.core.ImageLoadingInfo;
import com.dorvinia.lizhifm.imageloader.core.LoadAndDisplayTask;
import com.dorvinia.lizhifm.imageloader.core.ProcessAndDisplayTask;
import com.dorvinia.lizhifm.imageloader.core.display.DisplayListener;
import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.imageloader.core.support.ImageRequestFactory;
import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.dorvinia.lizhifm.imageloader.util.ImageViewSizer;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 功能： 展示网络图片。
 */
public final class ImageDisplayer {
	/**
	 * The uri is the input. The tag becomes the view tag and the key for the loading lock and task
	 * info. The url is the address that is loaded and the memory-cache lookup key.
	 */
	public static final class ImageRequest {
		public String uri = null, tag = null, url = null;
		public ImageRequest(final String uri) {
			this.uri = uri;
		}
	}
	
	public static void display(final ImageView targetView, final ImageRequest requestObject) {
		ImageSize baseSize = new ImageSize(targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
		
		// If either tag or url is missing, both are derived from the uri and the measured size,
		// which may be 0 before layout; otherwise the request is used as given.
		ImageRequest dataObject = requestObject;
		if (dataObject.tag == null || dataObject.url == null) {
			dataObject = ImageRequestFactory.fillRequest(requestObject, baseSize);
		}
		
		targetView.setTag(dataObject.tag);
        // Clears the previous bitmap so a reused view does not keep showing an old image while the
        // new one loads.
        targetView.setImageBitmap(null);

		ImageLoader loader = ImageLoader.getInstance();
		// The listener, config and engine read below are used only after this initialization call.
		loader.ensureInitialized();
		
        if (targetView == null) {
            throw new IllegalArgumentException("Wrong arguments were passed to displayImage() method (ImageView reference must not be null)");
        }

        ImageLoadListener listener = loader.listener;
        ImageLoaderConfig options = loader.config.displayOptions;
        String uri = dataObject.uri;
        // For an empty uri, any pending task for the view is cancelled. The view then shows the
        // empty-URI placeholder or nothing, and completion is reported with a null bitmap.
        if (TextUtils.isEmpty(uri)) {
            loader.engine.cancelDisplayTask(targetView);
            listener.onLoadingStarted(uri);
            if (options.shouldShowImageForEmptyUri()) {
                targetView.setImageResource(options.imageForEmptyUri);
            } else {
                targetView.setImageDrawable(null);
            }
            listener.onLoadingComplete(uri, targetView, null);
            return ;
        }

        // Size is taken from the view and bounded by the loader's maximum width and height; the
        // tasks use it.
        ImageSize targetSize = ImageViewSizer.sizeFor(targetView, loader.config.maxWidth, loader.config.maxHeight);
        String memoryCacheKey = dataObject.tag;
        loader.engine.prepareDisplay(targetView, dataObject.url);

        listener.onLoadingStarted(dataObject.url);

        Bitmap bmp = loader.config.memoryCache.get(dataObject.url);
        // A recycled bitmap counts as a cache miss and is loaded again.
        if (bmp != null && !bmp.isRecycled()) {
            if (loader.config.debug) Logger.debug("Load image from memory cache [%s]", dataObject.url);

            // Post-processing is handed to the engine as a task instead of displaying the cached
            // bitmap directly.
            if (options.shouldPostProcess()) {
                ImageLoadingInfo imageLoadingInfo = new ImageLoadingInfo(memoryCacheKey, targetView, targetSize, dataObject.url, options, listener,
                        loader.engine.getLockForUri(memoryCacheKey));
                ProcessAndDisplayTask displayTask = new ProcessAndDisplayTask(loader.engine, bmp, imageLoadingInfo, options.getHandler());
                loader.engine.submit(displayTask);
            } else {
                DisplayListener displayer = options.displayer;
                LoadedFrom loadedFrom = LoadedFrom.MEMORY_CACHE;
                displayer.onDisplay(bmp, targetView);
                listener.onLoadingComplete(dataObject.url, targetView, bmp);
            }
        } else {
            // On a miss, shows the loading placeholder if one is configured, otherwise clears the
            // view when resetViewBeforeLoading is set.
            if (options.shouldShowImageOnLoading()) {
                targetView.setImageResource(options.imageOnLoading);
            } else if (options.resetViewBeforeLoading) {
                targetView.setImageDrawable(null);
            }

            ImageLoadingInfo imageLoadingInfo = new ImageLoadingInfo(memoryCacheKey, targetView, targetSize, dataObject.url, options, listener,
                    loader.engine.getLockForUri(memoryCacheKey));
            LoadAndDisplayTask displayTask = new LoadAndDisplayTask(loader.engine, imageLoadingInfo, options.getHandler());
            loader.engine.submit(displayTask);
        }
	}
}

package com.dorvinia.lizhifm.imageloader.core;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * The image loader's set-up (threads, caches, downloader); its Builder takes the app's own
 * display options and downloader.
 */
public final class ImageLoaderConfiguration {

    public static class Builder extends com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder {
        public Builder(Context context) {
            super(context);
        }

        public Builder defaultDisplayImageOptions(ImageLoaderConfig config) {
            super.defaultDisplayImageOptions(config.options);
            return this;
        }

        public Builder downloader(ImageDownloader downloader) {
            super.imageDownloader(downloader);
            return this;
        }
    }
}

/*
 * Keeps the library's DisplayImageOptions together with the placeholder resource ids. The Builder
 * forwards each setting to the library's builder and also records the loading and empty-uri ids
 * itself, so the should* checks can read them. build() fixes both into this immutable object. The
 * displayer sets the bitmap directly on the ImageView.
 */
package com.dorvinia.lizhifm.imageloader.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import com.dorvinia.lizhifm.imageloader.core.display.DisplayListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * How one image is shown: placeholders, caching, bitmap config and scaling.
 */
public final class ImageLoaderConfig {
    public final DisplayImageOptions options;
    public final int imageOnLoading, imageForEmptyUri;
    public final boolean resetViewBeforeLoading;
    public final DisplayListener displayer = new DisplayListener() {
        @Override
        public void onDisplay(Bitmap bitmap, ImageView view) {
            view.setImageBitmap(bitmap);
        }
    };

    ImageLoaderConfig(DisplayImageOptions options, int imageOnLoading, int imageForEmptyUri) {
        this.options = options;
        this.imageOnLoading = imageOnLoading;
        this.imageForEmptyUri = imageForEmptyUri;
        // Copied from the options once, at construction.
        this.resetViewBeforeLoading = options.isResetViewBeforeLoading();
    }

    public boolean shouldShowImageOnLoading() {
        // Zero means no placeholder, because the Builder's fields start at 0; imageResOnLoading(0)
        // therefore also gives false.
        return imageOnLoading != 0;
    }

    public boolean shouldShowImageForEmptyUri() {
        return imageForEmptyUri != 0;
    }

    public boolean shouldPostProcess() {
        return options.shouldPostProcess();
    }

    public Handler getHandler() {
        return options.getHandler();
    }

    public static class Builder {
        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        private int imageOnLoading, imageForEmptyUri;

        public Builder cacheInMemory(boolean cache) {
            builder.cacheInMemory(cache);
            return this;
        }

        public Builder cacheOnDisk(boolean cache) {
            builder.cacheOnDisk(cache);
            return this;
        }

        public Builder bitmapConfig(Bitmap.Config config) {
            builder.bitmapConfig(config);
            return this;
        }

        public Builder imageScaleType(ImageScaleType type) {
            builder.imageScaleType(type);
            return this;
        }

        public Builder imageResOnLoading(int resId) {
            builder.showImageOnLoading(resId);
            imageOnLoading = resId;
            return this;
        }

        public Builder imageResForEmptyUri(int resId) {
            builder.showImageForEmptyUri(resId);
            imageForEmptyUri = resId;
            return this;
        }

        /**
         * The fail image goes only to the library options; no field keeps it, so it has no should*
         * check.
         */
        public Builder imageResOnFail(int resId) {
            builder.showImageOnFail(resId);
            return this;
        }

        /**
         * Every call builds new options from the current builder state, so later builder changes
         * never alter a config that was already built.
         */
        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(builder.build(), imageOnLoading, imageForEmptyUri);
        }
    }
}

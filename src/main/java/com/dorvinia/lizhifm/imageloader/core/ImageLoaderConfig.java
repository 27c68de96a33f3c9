package com.dorvinia.lizhifm.imageloader.core;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * How one image is shown: placeholders, caching, bitmap config and scaling.
 */
public final class ImageLoaderConfig {
    public final DisplayImageOptions options;

    ImageLoaderConfig(DisplayImageOptions options) {
        this.options = options;
    }

    public static class Builder {
        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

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
            return this;
        }

        public Builder imageResForEmptyUri(int resId) {
            builder.showImageForEmptyUri(resId);
            return this;
        }

        public Builder imageResOnFail(int resId) {
            builder.showImageOnFail(resId);
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(builder.build());
        }
    }
}

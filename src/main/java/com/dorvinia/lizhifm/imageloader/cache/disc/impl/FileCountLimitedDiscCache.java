package com.dorvinia.lizhifm.imageloader.cache.disc.impl;

import android.graphics.Bitmap;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Disc cache of loaded images in one folder that keeps at most MAX_FILE_COUNT files, dropping the
 * least recently used. If that cache can't be opened the folder is used without a limit.
 */
public class FileCountLimitedDiscCache implements DiskCache {
    public static final int MAX_FILE_COUNT = 1000;
    private DiskCache cache;

    public FileCountLimitedDiscCache(File cacheDir) {
        try {
            cache = new LruDiskCache(cacheDir, null, DefaultConfigurationFactory.createFileNameGenerator(), 0, MAX_FILE_COUNT);
        } catch (IOException e) {
            Logger.error(e);
            cache = new UnlimitedDiskCache(cacheDir);
        }
    }

    /** Wraps a disc cache that the loader was set up with. */
    public FileCountLimitedDiscCache(DiskCache cache) {
        this.cache = cache;
    }

    /** The file an image is (or would be) cached in. */
    public File getFile(String imageUri) {
        return get(imageUri);
    }

    @Override
    public File getDirectory() {
        return cache.getDirectory();
    }

    /** Never null: an image not cached yet gets the file it would be cached in. */
    @Override
    public File get(String imageUri) {
        File file = cache.get(imageUri);
        return file != null ? file : new File(cache.getDirectory(), DefaultConfigurationFactory.createFileNameGenerator().generate(imageUri));
    }

    @Override
    public boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
        return cache.save(imageUri, imageStream, listener);
    }

    @Override
    public boolean save(String imageUri, Bitmap bitmap) throws IOException {
        return cache.save(imageUri, bitmap);
    }

    @Override
    public boolean remove(String imageUri) {
        return cache.remove(imageUri);
    }

    @Override
    public void close() {
        cache.close();
    }

    @Override
    public void clear() {
        cache.clear();
    }
}

package com.dorvinia.lizhifm.imageloader.cache.memory.impl;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * Memory cache of decoded bitmaps, limited to maxSize bytes, dropping the least recently used.
 */
public class LruBitmapMemoryCache extends LruMemoryCache {
    public LruBitmapMemoryCache(int maxSize) {
        super(maxSize);
    }
}

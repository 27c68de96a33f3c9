/*
 * Applies a DefaultBitmapFilter to one fixed source bitmap: process hands its int to the filter as
 * a float, keeps the output in result and returns it, and blur is process under another name.
 */
package com.dorvinia.lizhifm.util.bitmap;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapProcessor {
    static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Static pool with one thread per available processor, shared by every instance.
     */
    static final ExecutorService executor = Executors.newFixedThreadPool(CPU_COUNT);
    private final BitmapFilter filter;
    private final Bitmap source;
    private Bitmap result;

    public BitmapProcessor(Bitmap bitmap) {
        source = bitmap;
        filter = new DefaultBitmapFilter();
    }

    public final Bitmap process(int value) {
    	result = filter.apply(source, value);
        return result;
    }

    public final Bitmap blur(int radius) {
        return process(radius);
    }
}

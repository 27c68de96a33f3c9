package com.dorvinia.lizhifm.imageloader.core.download;

import java.io.IOException;
import java.io.InputStream;

/**
 * The downloader handed to the image loader: hands each fetch on to the downloader it holds, and
 * keeps the connection's stats tracker that LizhiCore gives it.
 */
public class ImageDownloaderHolder implements com.nostra13.universalimageloader.core.download.ImageDownloader {
    private final com.nostra13.universalimageloader.core.download.ImageDownloader downloader;
    private Object statsTracker;

    public ImageDownloaderHolder(com.nostra13.universalimageloader.core.download.ImageDownloader downloader) {
        this.downloader = downloader;
    }

    public void setStatsTracker(Object statsTracker) {
        this.statsTracker = statsTracker;
    }

    public Object getStatsTracker() {
        return statsTracker;
    }

    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        return downloader.getStream(imageUri, extra);
    }
}

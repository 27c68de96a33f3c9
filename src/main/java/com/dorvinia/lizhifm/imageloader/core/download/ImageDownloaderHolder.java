package com.dorvinia.lizhifm.imageloader.core.download;

import java.io.IOException;
import java.io.InputStream;

/**
 * The downloader handed to the image loader: hands each fetch on to the downloader it holds, and
 * keeps the connection's host info that LizhiCore gives it.
 */
public class ImageDownloaderHolder implements com.nostra13.universalimageloader.core.download.ImageDownloader {
    private final com.nostra13.universalimageloader.core.download.ImageDownloader downloader;
    private Object hostInfo;

    public ImageDownloaderHolder(com.nostra13.universalimageloader.core.download.ImageDownloader downloader) {
        this.downloader = downloader;
    }

    public void setHostInfo(Object hostInfo) {
        this.hostInfo = hostInfo;
    }

    public Object getHostInfo() {
        return hostInfo;
    }

    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        return downloader.getStream(imageUri, extra);
    }
}

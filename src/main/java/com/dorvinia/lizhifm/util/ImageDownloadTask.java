/*
 * Runnable that downloads the image at a URL, writes it to a new timestamp-named PNG file under
 * the download path, then reports the outcome through the callback.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.StorageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/** 图片下载任务  */
public final class ImageDownloadTask implements Runnable {

    final String url;
    /**
     * Invoked without a null check, so it must be non-null.
     */
    final BitmapUtils.ImageSaveCallback callback;

    /**
     * 构造图片下载对象
     * @param url 地址
     * @param callback 保存的回调
     */
    public ImageDownloadTask(String url, BitmapUtils.ImageSaveCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    /** 运行图片下载任务，主要是下载远程图片，并保存到本地 */
    @Override
    public final void run() {
        try {
            URL imgUrl = new URL(this.url);
            // 获得图片
            InputStream is = imgUrl.openStream();
            // 保存到SD卡
            AppManager.getInstance();
            // The file name is the current time in milliseconds plus ".png", so each download gets
            // a fresh file unless two start in the same millisecond.
            File file = new File(StorageManager.getDownloadPath() + System.currentTimeMillis() + ".png");
            FileUtils.writeStreamToFile(is, file);
            is.close();
            this.callback.onSuccess();
        } catch (MalformedURLException e) {
            Logger.error(e);
            this.callback.onFailure();
        } catch (IOException e) {
            Logger.error(e);
            this.callback.onFailure();
        }
    }
}

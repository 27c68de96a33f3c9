/*
 * Writes a Bitmap either to a PNG file in the app's bitmap directory or to an in-memory PNG byte
 * array. ImageSaveCallback is the success/failure hook that ImageDownloadTask reports to after its
 * own download.
 */
package com.dorvinia.lizhifm.util;

import android.graphics.Bitmap;

import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap 工具类  */
public final class BitmapUtils {

    /**
     * Sd卡图片保存回调函数
     */
    public interface ImageSaveCallback {
        public void onFailure();

        public void onSuccess();

    }

    /**
     * Convenience method to save a bitmap to SD card
     * @param name 图片名称
     * @param bitmap 位图
     */
    public static void saveBitmap(String name, Bitmap bitmap) {
        // The name is appended directly to the directory string, with no separator added here; any
        // older file at that path is deleted first.
        File file = new File(AppManager.getInstance().getBitmapDir() + name);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            // A partly written file is deleted on failure so no truncated image is left behind.
            Logger.error(e);
            if (file.exists()) {
                file.delete();
            }
        } catch (IOException e) {
            Logger.error(e);
            if (file.exists()) {
                file.delete();
            }
        }

    }

    /**
     * 压缩bitmap，并转换成png格式
     * @param bitmap 位图
     * @return PNG格式的字节数组
     */
    public static byte[] toPngBytes(Bitmap bitmap) {
        byte[] buffer = null;
        // A null bitmap gives null, not an empty array.
        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument does not change the output bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            buffer = baos.toByteArray();
        }
        return buffer;
    }
}

/*
 * Downloads one app's APK on a background thread into the temp directory under the name urlScheme
 * plus ".apk", and reports progress through a DownloadNotifier. Any exception during setup or
 * download is logged and swallowed, so the thread just ends.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import java.io.File;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.subApp.model.AppInfo;
import com.dorvinia.lizhifm.subApp.notify.DownloadNotifier;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileDownloader;

/**
 * Sub Gain Points Activity 上下载apk.
 */
final class ApkDownloadThread extends Thread {

    final SubGainPointsActivity activity;
    final AppInfo task;

    ApkDownloadThread(SubGainPointsActivity activity, AppInfo task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            File file = new File(LizhiCore.getTmpPath(), this.task.urlScheme + ".apk");
            // A file left from an earlier download is removed first, so each run writes into a new
            // file.
            if (file.exists()) {
                file.delete();
            }

            // The notifier gets the file's absolute path, the app title and an id computed from
            // urlScheme.
            DownloadNotifier notifier = new DownloadNotifier(this.activity, file.getAbsolutePath(), this.task.title, DownloadNotifier.getNotifyId(this.task.urlScheme));
            FileDownloader.download(this.task.url, file, notifier);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }
}

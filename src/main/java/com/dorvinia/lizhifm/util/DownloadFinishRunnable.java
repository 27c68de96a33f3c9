/*
 * Runs when an update download finishes. If the app is not active and no update notification was
 * posted in the last day, it posts one and records the time. Otherwise, for update type 1, it asks
 * the updater to show the install dialog for the downloaded file.
 */
package com.dorvinia.lizhifm.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

final class DownloadFinishRunnable implements Runnable {
    final UpdateVersionUtil.NotificationDownloadListener holder;

    DownloadFinishRunnable(UpdateVersionUtil.NotificationDownloadListener holder) {
        this.holder = holder;
    }

    public final void run() {
        Context context;
        // Config key 27 holds the time, in milliseconds, of the last update notification. It
        // defaults to 0, so the first check always passes the one-day test.
        long lastPostNotification = LizhiCore.getConfig().get(27, Long.valueOf(0)).longValue();
        Logger.debug("UpdateVersionUtil  download finish isActivated=%s", AppManager.getInstance().activated);
        // 应用不在前台且距上次通知超过一天时，发送通知栏提示
        if (!AppManager.getInstance().activated && System.currentTimeMillis() - lastPostNotification > 86400000) {
            LizhiCore.getConfig().set(27, Long.valueOf(System.currentTimeMillis()));
            context = AppContextHolder.getContext();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
            builder.setTicker(context.getString(R.string.update_notification_ticker));
            builder.setContentText(context.getString(R.string.update_notification_ticker));
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.notify_icon);
            builder.setAutoCancel(true);
            builder.setContentTitle(context.getResources().getString(R.string.app_name));
            // The PendingIntent request code and the notification id are both 12291.
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(context, 12291,
                    UpdateVersionUtil.createNotificationIntent(context, 0), PendingIntent.FLAG_UPDATE_CURRENT));
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(
                    12291, builder.build());
        } else if (this.holder.mUpdateType == 1) {
            Logger.debug("UpdateVersionUtil  show install dialog");
            this.holder.updater.showInstallDialog(new File(this.holder.mFilePath), this.holder.mVersion,
                    this.holder.mInfo);
        }
    }
}

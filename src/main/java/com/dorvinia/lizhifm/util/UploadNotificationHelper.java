/*
 * Drives the status-bar notifications for upload tasks: a throttled progress notification while
 * uploads run, then one summary notification for the finished batch. Outcomes are collected as
 * program IDs in two static sets, filled by addSuccessItem and addFailedItem, and only tasks that
 * are Upload instances are counted. When the batch ends, through showFinishNotification on an
 * empty queue or through resetNotifications, the progress notification is cancelled, a failure
 * summary is shown if any upload failed and otherwise a success summary, and both sets are
 * cleared. Three notification IDs are used: 3857 for progress, 3858 for success and 3859 for
 * failure.
 */
package com.dorvinia.lizhifm.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.fm.DraftListActivity;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.model.UploadTask;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 上传通知栏相关的静态帮助方法
 */
public final class UploadNotificationHelper {

    /**
     * Program IDs of Upload tasks finished in the current batch; being sets, repeated reports of
     * one program count once.
     */
    private static Set<Long> successIds = new HashSet<Long>();
    private static Set<Long> failedIds = new HashSet<Long>();
    /**
     * Starts at 0 so the first progress refresh always passes the 1500 ms throttle.
     */
    private static long lastRefreshTime = 0L;

    /**
     * Unlike showFinishNotification, this ends the batch unconditionally, without looking at any
     * queue and without taking the class lock.
     */
    public static void resetNotifications() {
        NotificationManager mNotificationMgr = (NotificationManager) AppContextHolder.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationMgr.cancel(3857);

        // Failures win: when both sets are non-empty only the failure summary appears, and the
        // success count is discarded by the clear below.
        if (failedIds.size() > 0) {
            showFailureNotification();
        } else if (successIds.size() > 0) {
            showSuccessNotification();
        }
        failedIds.clear();
        successIds.clear();
    }

    public static void addSuccessItem(UploadTask task) {
        if (task != null) {
            // IDs already recorded are skipped, and tasks that are not Upload instances are
            // ignored entirely.
            if (!successIds.contains(task.programId)) {
                if (task instanceof Upload) {
                    successIds.add(task.programId);
                }
            }
        }
    }

    public static void addFailedItem(UploadTask task) {
        if (task != null) {
            if (!failedIds.contains(task.programId)) {
                if (task instanceof Upload) {
                    failedIds.add(task.programId);
                }
            }
        }
    }

    /**
     * Taking a program out of the failure set means a batch that ends later no longer counts it as
     * failed.
     */
    public static void removeFailedItem(UploadTask task) {
        if (task != null) {
            if (failedIds.contains(task.programId)) {
                if (task instanceof Upload) {
                    failedIds.remove(task.programId);
                }
            }
        }
    }

    public static void cancelUploadNotification() {
        NotificationManager mNotificationMgr = (NotificationManager) AppContextHolder.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationMgr.cancel(3857);
    }

    /**
     * 在UI界面里面上传进度更新的时候时，显示上传进度
     * @param mQueue 上传队列
     */
    public static void refreshUploadingNotification(LinkedList<UploadTask> mQueue, UploadTask item,
            boolean isSetTickerText, float speed) {

        // Tasks that are not Upload instances never touch the notification.
        if (!(item instanceof Upload))
            return;

        Upload upload = (Upload) item;

        // With the last refresh at 1000 ms, a call at 2400 (1400 elapsed) is skipped and one at
        // 2600 (1600 elapsed) redraws.
        if (System.currentTimeMillis() - lastRefreshTime > 1500L) {
            NotificationManager mNotificationMgr = (NotificationManager) AppContextHolder.getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Summaries left from an earlier batch are removed while a new upload is in progress.
            mNotificationMgr.cancel(3858);
            mNotificationMgr.cancel(3859);

            if (upload != null) {
                String speedStr = FileUtils.formatSpeed(speed);
                String title = AppContextHolder.getContext().getString(
                        R.string.noti_uploading_title, upload.name);

                Logger.error("IUploaderOnAIDL refreshUploadingNotification title=%s,speed=%s", title, speed);
                // Counts only Upload entries in the queue; a non-zero count selects the message
                // that takes this count as a format argument, otherwise the variant without it is
                // used.
                List<UploadTask> tempQueue = new ArrayList<UploadTask>();
                for (UploadTask task : mQueue) {
                    if (task instanceof Upload) {
                        tempQueue.add(task);
                    }
                }
                String msg;
                if (tempQueue.size() > 0) {

                    // The text combines the formatted speed, currentSize / size as short file
                    // sizes (such as "1.2 MB / 5.0 MB") and the queued Upload count; the
                    // notification is posted under 3857 and opens the draft list.
                    msg = AppContextHolder.getContext()
                            .getString(
                                    R.string.noti_uploading_msg,
                                    speedStr,
                                    Formatter.formatShortFileSize(
                                            AppContextHolder.getContext(), upload.currentSize)
                                            + " / "
                                            + Formatter
                                                    .formatShortFileSize(
                                                            AppContextHolder.getContext(), upload.size),
                                    tempQueue.size());
                    // 通知栏显示上传进度
                    NotificationHelper.showNotification(
                            AppContextHolder.getContext(), 3857,
                            isSetTickerText, title, msg,
                            PendingIntent.getActivity(AppContextHolder.getContext(),
                                    3857,
                                    createDraftListIntent(),
                                    PendingIntent.FLAG_UPDATE_CURRENT));
                } else {
                    msg = AppContextHolder.getContext()
                            .getString(
                                    R.string.noti_uploading_msg_no_more,
                                    speedStr,
                                    Formatter.formatShortFileSize(
                                            AppContextHolder.getContext(), upload.currentSize)
                                            + " / "
                                            + Formatter
                                                    .formatShortFileSize(
                                                            AppContextHolder.getContext(), upload.size));
                    // 通知栏显示上传进度
                    NotificationHelper.showNotification(
                            AppContextHolder.getContext(), 3857,
                            isSetTickerText, title, msg,
                            PendingIntent.getActivity(AppContextHolder.getContext(),
                                    3857,
                                    createDraftListIntent(),
                                    PendingIntent.FLAG_UPDATE_CURRENT));
                }
                // Set only after a notification is actually posted, so skipped calls do not push
                // the next redraw further away.
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    }

    public static void showFinishNotification(LinkedList<UploadTask> mQueue) {
        // The class lock serializes concurrent finish calls so two threads cannot both show and
        // clear the same batch.
        synchronized (UploadNotificationHelper.class) {
            Logger.error("showFinishNotification mFailedList size=%s,mSuccessList size=%s",
                    failedIds.size(), successIds.size());

            // poll removes the head from the caller's queue, so on a non-empty queue this call
            // consumes one task and shows nothing; a summary appears only when the queue was
            // already empty.
            UploadTask mUploadMgr = mQueue.poll();
            int queuedTask = mQueue.size();

            // 队列中已无任务时显示上传结果通知
            if (mUploadMgr == null && queuedTask <= 0) {
                if (failedIds.size() > 0) {
                    showFailureNotification();
                } else if (successIds.size() > 0) {
                    showSuccessNotification();
                }
                failedIds.clear();
                successIds.clear();
            }
        }
    }

    /**
     * Replaces the progress notification with a summary carrying the number of distinct successful
     * programs.
     */
    private static void showSuccessNotification() {
        NotificationManager mNotificationMgr = (NotificationManager) AppContextHolder.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationMgr.cancel(3857);
        // Each summary uses its notification ID as the PendingIntent request code, keeping the
        // three PendingIntents separate; FLAG_UPDATE_CURRENT refreshes the extras of one that
        // already exists.
        if (successIds.size() > 0) {
            String title = AppContextHolder.getContext().getString(
                    R.string.noti_uploaded_success_title);
            String msg = AppContextHolder
                    .getContext()
                    .getString(R.string.noti_uploaded_success_msg, successIds.size());
            // 显示上传成功通知
            NotificationHelper.showNotification(
                    AppContextHolder.getContext(), 3858,
                    true, title, msg,
                    PendingIntent.getActivity(AppContextHolder.getContext(),
                            3858,
                            createDraftListIntent(),
                            PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            mNotificationMgr.cancel(3858);
        }
    }

    private static void showFailureNotification() {
        NotificationManager mNotificationMgr = (NotificationManager) AppContextHolder.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Same pattern as the success summary, with the failure count under 3859.
        mNotificationMgr.cancel(3857);
        if (failedIds.size() > 0) {
            String title = AppContextHolder.getContext().getString(
                    R.string.noti_uploaded_failed_title);
            String msg = AppContextHolder
                    .getContext()
                    .getString(R.string.noti_uploaded_failed_msg, failedIds.size());
            // 显示上传失败通知
            NotificationHelper.showNotification(
                    AppContextHolder.getContext(), 3859,
                    true, title, msg,
                    PendingIntent.getActivity(AppContextHolder.getContext(),
                            3859,
                            createDraftListIntent(),
                            PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            mNotificationMgr.cancel(3859);
        }
    }

    /**
     * Every notification opens EntryPointActivity with a component_name extra naming
     * DraftListActivity rather than starting the draft list directly; FLAG_ACTIVITY_NEW_TASK is
     * required to start an activity from the application context.
     */
    private static Intent createDraftListIntent() {
        Intent intent = new Intent(AppContextHolder.getContext(),
                EntryPointActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("component_name",
                new ComponentName(AppContextHolder.getPackageName(),
                        DraftListActivity.class.getName()));
        return intent;
    }

}

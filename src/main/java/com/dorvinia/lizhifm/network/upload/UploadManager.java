/*
 * Runs UploadTask uploads one at a time. Tasks enter uploadQueue through addUpload, either
 * directly or after addUploadWithNetworkCheck. runNextUpload polls the head into mBaseUpload,
 * takes the power and Wi-Fi wake locks, sets the stored status to 2 and posts StartUploadTask,
 * which sends the scene. When a scene of type 320 ends, onSceneEnd releases the locks and calls
 * runNextUpload again, so the queue drains through a chain of scene completions. Network state 5
 * posts ReloadUploadsTask, which stops all work and rebuilds the queue from both storage tables,
 * oldest first.
 */
package com.dorvinia.lizhifm.network.upload;

import android.content.ContentValues;
import android.content.Context;
import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.coreservices.IOnNetworkChange;
import com.dorvinia.lizhifm.model.ListenRecord;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.model.UploadTask;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.AsyncUploadResponse;
import com.dorvinia.lizhifm.network.scene.UploadAsyncScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.UploadNotificationHelper;
import com.dorvinia.lizhifm.util.WakeLockHelper;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.PhotoUploadStorage;
import com.dorvinia.lizhifm.util.storage.UploadStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class UploadManager extends IOnNetworkChange.Stub implements NotificationObserver, NetworkListener2 {

    private static UploadManager instance;

    /**
     * Scene for the current upload, assigned on the main thread by StartUploadTask; pauseUpload
     * cancels and clears it.
     */
    UploadAsyncScene sendUploadScene;
    /**
     * Latest cancel scene, assigned by CancelUploadTask when it runs.
     */
    UploadAsyncScene cancelUploadScene;

    /**
     * The task being uploaded, or null when idle; it is taken out of uploadQueue when it starts.
     */
    UploadTask mBaseUpload;

    /**
     * Pending tasks in FIFO order; addUpload rejects a task that the list already contains, as
     * judged by equals.
     */
    private LinkedList<UploadTask> uploadQueue = new LinkedList<UploadTask>();


    /**
     * Subscribes to end events for scene type 320 and to session network changes. If the session
     * call throws RemoteException, the error is logged and the manager runs without network-change
     * callbacks.
     */
    public UploadManager() {
        LizhiCore.getNetSceneQueue().addSceneEndListener(320, this);
        try {
            LizhiCore.getSession().addListener(this);
        } catch (RemoteException e) {
           Logger.error(e);
        }
    }

    /**
     * Lazily builds the single instance, checking for null again under the class lock.
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Acts only when a task is running and the given task has the same id; the given object then
     * replaces mBaseUpload and is paused. An in-flight send scene is cancelled in itself and in
     * the scene queue, 0f is posted under the running key, and sendUploadScene is cleared, while
     * mBaseUpload stays set.
     */
    private synchronized void pauseUpload(UploadTask upload) {
        Logger.debug("UploadManager pause");
        if (mBaseUpload == null)
            return;
        if (upload == null)
            return;
        if (mBaseUpload.id != upload.id) {
            return;
        }
        mBaseUpload = upload;
        mBaseUpload.pauseUpload();
        UploadNotificationHelper.cancelUploadNotification();
        if (sendUploadScene != null) {
            Logger.debug("UploadManager cancelUploadScene");
            sendUploadScene.cancelUpload();

            LizhiCore.getNetSceneQueue().cancel(sendUploadScene);

            LizhiCore.getNotificationCenter().postNotification(
                    Upload.getUploadRunningKey(mBaseUpload.id), 0f);

            sendUploadScene = null;
        }
    }

    /**
     * Pauses and drops every queued task; the running task is no longer in the queue, so stop
     * handles it separately.
     */
    private synchronized void removeAll() {
        Logger.debug("UploadManager removeAll");
        for (UploadTask upload : uploadQueue) {
            upload.pauseUpload();
        }
        uploadQueue.clear();
    }

    /**
     * Notifications are reset when the queue was already empty, or when the polled task was the
     * last one and is a ListenRecord.
     */
    private synchronized UploadTask pollNextUpload() {
        UploadTask upload = uploadQueue.poll();

        if (upload == null) {
            UploadNotificationHelper.resetNotifications();
        } else if (upload != null && uploadQueue.size() <= 0
                && upload instanceof ListenRecord) {
            UploadNotificationHelper.resetNotifications();
        }
        return upload;
    }

    /**
     * Releases the wake locks that runNextUpload took and moves on. Each pass polls one task, so a
     * run of skips ends once the queue is empty, and the recursion depth equals the number of
     * consecutive skips.
     */
    private synchronized void skipCurrentUpload() {
        WakeLockHelper.releasePowerWakeLock();
        WakeLockHelper.releaseWifiWakeLock();
        mBaseUpload = null;
        runNextUpload();
    }

    public final synchronized void runNextUpload() {
        Logger.debug("UploadManager run threadId=%s",
                Thread.currentThread().getName());
       try{
        if (mBaseUpload != null && mBaseUpload.hasStatus(2)) {
            // an upload is running
            Logger.debug("UploadManager run return! id=%s", mBaseUpload.id);
            return;
        }
        // A current task without status 2 is simply replaced here by the next queued task.
        mBaseUpload = pollNextUpload();
        if (mBaseUpload == null) {
            Logger.debug("UploadManager run return mBaseUpload null!");
            UploadNotificationHelper.showFinishNotification(uploadQueue);
        } else {
            WakeLockHelper.acquirePowerWakeLock();
            WakeLockHelper.acquireWifiWakeLock();

            // Observing this task's running key routes the values posted under it to
            // onNotification.
            LizhiCore.getNotificationCenter().addObserver(
                    Upload.getUploadRunningKey(mBaseUpload.id), this);

            UploadNotificationHelper.refreshUploadingNotification(uploadQueue,
                    mBaseUpload, true, 0);

            // mark the upload as running in its storage table
            UploadTask current = mBaseUpload;
            if (current instanceof Upload) {
                UploadStorage uploadStorage = LizhiCore.getAccountStorage().uploadStorage;
                UploadTask upload = (Upload) current;
                ContentValues cv = new ContentValues();
                // A task whose uploadStatus is 0 keeps that value; any other task is set to 2 both
                // in memory and in the row values.
                if (upload.uploadStatus != 0) {
                    upload.uploadStatus = 2;
                    cv.put("upload_status", 2);
                }
                // Listeners are told only when a row was updated, listeners exist, and the task's
                // jockeyId equals the current account's uid.
                if (uploadStorage.database.update("uploads", cv, "_id = " + upload.id) > 0
                        && uploadStorage.listeners != null
                        && upload.jockeyId == LizhiCore.getAccountStorage().accountStorage.getUid()) {
                    uploadStorage.notifyListeners();
                }
            } else if (current instanceof ListenRecord) {
                PhotoUploadStorage photoUploadStorage = LizhiCore.getAccountStorage().photoUploadStorage;
                UploadTask upload = (ListenRecord) current;
                ContentValues cv = new ContentValues();
                if (upload.uploadStatus != 0) {
                    upload.uploadStatus = 2;
                    cv.put("upload_status", 2);
                }
                // Photo tasks report the change by posting the task id under its program key
                // instead of through listeners.
                if (photoUploadStorage.database.update("photo_uploads", cv, "_id = " + upload.id) > 0
                        && upload.jockeyId == LizhiCore.getAccountStorage().accountStorage.getUid()) {
                    LizhiCore.getNotificationCenter().postNotification(
                            Upload.buildProgramKey(upload.id), upload.id);
                }
            }

            Logger.debug("UploadManager sendAsyncUploadScene mBaseUpload=%s",
                    mBaseUpload);
            // post a upload job
            if (mBaseUpload != null && !mBaseUpload.hasStatus(4)
                    && mBaseUpload.flag != 1) {
                if (mBaseUpload.programId != 0) {
                    // Scene creation is handed to the main thread, so this method returns before
                    // the scene exists; the next upload starts from onSceneEnd.
                    LizhiApplicationDelegate.mainHandler
                            .post(new StartUploadTask(this));
                } else {
                    mBaseUpload.resetUpload();
                    skipCurrentUpload();
                }
            } else {
                skipCurrentUpload();
            }
        }
       }catch (Exception e){
          Logger.error(e);
       }
    }

    /**
     * Ignores null, already-queued tasks and tasks whose uploadPath file is missing. Otherwise it
     * sets status 1, saves the task, enqueues it and calls runNextUpload, which starts it at once
     * only if no task has status 2.
     */
    public final void addUpload(UploadTask upload) {
        if (upload == null)
            return;
        if (uploadQueue.contains(upload)) {
            return;
        }

        File file = new File(upload.uploadPath);
        if (!file.exists()) {
            return;
        }

        upload.uploadStatus = 1;
        upload.saveToStorage();
        uploadQueue.add(upload);
        runNextUpload();
        UploadNotificationHelper.removeFailedItem(upload);
    }

    /**
     * With no check requested, or on Wi-Fi, the task is added directly. On any other connection a
     * confirmation dialog opens 500 ms later through ShowUploadAlertTask and nothing is queued
     * now. With no connection, only an error toast is shown.
     */
    public final synchronized void addUploadWithNetworkCheck(UploadTask upload,
                                                boolean checkNetwork, boolean reset) {
        Logger.debug("UploadManager add  checkNetwork=%s,reset=%s", checkNetwork,
                reset);
        if (!checkNetwork
                || NetworkUtils.isWifiConnected(AppContextHolder
                .getContext())) {
            addUpload(upload);
        } else if (checkNetwork) {
            if (NetworkUtils.isNetworkConnected(AppContextHolder
                    .getContext())) {

                LizhiApplicationDelegate.mainHandler.postDelayed(
                        new ShowUploadAlertTask(this, upload, reset), 500);

            } else {
                ToastUtils
                        .showToast(AppContextHolder.getContext(),
                                AppContextHolder.getContext()
                                        .getResources()
                                        .getString(
                                                R.string.upload_network_error));
            }
        }
    }

    /**
     * Only values posted under the current task's running key refresh the notification; the value
     * is cast to Float, matching the 0f that pauseUpload posts.
     */
    @Override
    public final void onNotification(String key, Object value) {
        Logger.debug("UploadManager onNotify key=%s,upload=%s,obj=%s", key,
                mBaseUpload, value);
        if (mBaseUpload != null
                && Upload.getUploadRunningKey(mBaseUpload.id).equals(key)) {
            UploadNotificationHelper.refreshUploadingNotification(uploadQueue,
                    mBaseUpload, false, (Float) value);
        }
    }

    /**
     * 先把Upload队列(UploadStorage中处于Pending状态的以及队列中的)暂停
     * 然后查询并加载Upload队列(UploadStorage中处于Pending状态的)
     * 然后执行Upload
     */
    public final synchronized void reloadUploads() {

        Logger.debug("UploadManager reloadUploads");
        // stop runs before the Wi-Fi check, so a reload without Wi-Fi still pauses and clears all
        // work and only skips the reload itself.
        stop();

        // 如果不是在wifi下，也不加载
        if (!NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
            Logger.debug("UploadManager reloadUploads return");
            return;
        }

        UploadStorage uploadStorage = LizhiCore.getAccountStorage().uploadStorage;

        // Upload rows are paused through their storage, while photo-upload rows with status 1 or 2
        // are set to 4 in one update.
        uploadStorage.pauseAll();

        PhotoUploadStorage photoUploadStorage = LizhiCore.getAccountStorage().photoUploadStorage;

        ContentValues cv = new ContentValues();
        cv.put("upload_status", 4);
        photoUploadStorage.database.update(
                "photo_uploads",
                cv,
                "upload_status = 2 or upload_status = 1");

        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        // Without a uid nothing is loaded, and the method also returns early when both tables
        // yield no tasks.
        if (accountStorage.hasUid()) {
            long uid = accountStorage.getUid();
            List<UploadTask> uploads = new ArrayList<UploadTask>();
            // 查询并加载Upload队列(UploadStorage中处于Pending状态的)
            List<Upload> _uploads = uploadStorage.listPendingByJockey(uid);

            List<ListenRecord> photoUploads = photoUploadStorage.getUserPhotoUploads(uid);

            if (photoUploads.isEmpty() && _uploads.isEmpty()) {
                Logger.debug("UploadManager list empty!");
                return;
            }

            uploads.addAll(_uploads);
            uploads.addAll(photoUploads);

            // 根据创建时间将所有UploadTask排序
            Collections.sort(uploads, new UploadTimeComparator(this));

            for (UploadTask upload : uploads) {
                Logger.debug("UploadManager reloadUploads upload=%s",
                        upload.toString());
                // Wi-Fi was already checked above, so the check is not repeated; the first add
                // starts its upload and the rest wait in the queue.
                addUploadWithNetworkCheck(upload, false, false);
            }
        }

    }

    /**
     * Pauses the task if it is the running one, then finds the queued entry with the same id, sets
     * it to status 4, saves it and removes it. Returning right after the removal ends the loop
     * before the iterator sees the changed list. A running task that is not queued is only paused.
     */
    public final synchronized void removeUpload(UploadTask upload) {
        Logger.debug("UploadManager remove");
        if (upload == null)
            return;
        pauseUpload(upload);
        for (UploadTask mUpload : uploadQueue) {
            if (mUpload.id == upload.id) {
                mUpload.uploadStatus = 4;
                mUpload.saveToStorage();
                uploadQueue.remove(mUpload);
                return;
            }
            Logger.debug("UploadManager remove for localId=%s",
                    mUpload.id);
        }

    }

    /**
     * Order matters: queued tasks are dropped first, then the running task is paused through
     * removeUpload, then notifications are reset.
     */
    public final synchronized void stop() {
        Logger.debug("UploadManager stop");
        removeAll();
        removeUpload(mBaseUpload);
        UploadNotificationHelper.resetNotifications();
    }

    /**
     * Removes the task locally first. A task with a nonzero programId is then cancelled through
     * CancelUploadTask on the main thread, which carries the delete flag; any other task is
     * deleted or reset locally according to that flag.
     */
    public final synchronized void cancelUpload(UploadTask upload, boolean delete) {
        Logger.debug("UploadManager cancel upload= %s", upload);
        if (upload == null) {
            return;
        }
        removeUpload(upload);
        UploadNotificationHelper.resetNotifications();
        Logger.debug(
                "UploadManager sendCancelAsyncUploadScene delete=%s,uploadId=%s",
                delete, upload.programId);
        if (upload.programId != 0) {

            LizhiApplicationDelegate.mainHandler.post(new CancelUploadTask(this, upload, delete));

        } else {
            if (delete) {
                upload.deleteUpload();
            } else {
                upload.resetUpload();
            }
        }
    }

    @Override
    public final void onNetworkChanged(int state) throws RemoteException {
        Logger.log(
                "UploadManager fireState state=%s,isWifi=%s",
                state,
                NetworkUtils.isWifiConnected(AppContextHolder
                        .getContext()));
        // Only state 5 triggers a reload, and it is posted to the main thread so it runs outside
        // this callback.
        if (state == 5) {

            LizhiApplicationDelegate.mainHandler.post(new ReloadUploadsTask(this));
        }
    }

    @Override
    public Context getObserverContext() {
        return AppContextHolder.getContext();
    }

    @Override
    public final void onSceneEnd(int type, int code, String text,
                                 NetworkScene scene) {
        Logger.debug(
                "UploadManager end errType=%s,errCode=%s,errMsg=%s,scene=%s，ThreadId=%s",
                type, code, text, scene, Thread.currentThread().getName());
        if (scene == null) {
            return;
        }
        // Every end of a scene of type 320, whatever its error type and code, releases the wake
        // locks and advances the queue; other types are ignored.
        switch (scene.getType()) {
            case 320:

                if ((type == 0 || type == 4) && code < 247
                        && sendUploadScene == scene) {
                    int needSize = ((AsyncUploadResponse) sendUploadScene.request
                            .getResponse()).response.needSize;
                }

                WakeLockHelper.releasePowerWakeLock();
                WakeLockHelper.releaseWifiWakeLock();
                runNextUpload();
                break;
            default:
                break;
        }
    }
}

/*
 * ServiceConnection for the main process's binding to the core service. On connect it wraps the
 * binder as the core dispatcher connection and restores downloads and uploads. It then queues a
 * DNS resource refresh and an AppConfig sync built from the locally saved config, and finally runs
 * the CDN check. On disconnect it resets storage and the scene queue, then binds again through the
 * owning MainProcessWorker.
 */
package com.dorvinia.lizhifm.startup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.coreservices.IDispatcher;
import com.dorvinia.lizhifm.network.DispatcherConnection;
import com.dorvinia.lizhifm.network.NetworkResponse;
import com.dorvinia.lizhifm.network.checker.CdnChecker;
import com.dorvinia.lizhifm.network.scene.AppConfigScene;
import com.dorvinia.lizhifm.network.scene.ResourceScene;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import junit.framework.Assert;

final class CoreServiceConnection implements ServiceConnection {
    final MainProcessWorker worker;

    CoreServiceConnection(MainProcessWorker pWorker) {
        worker = pWorker;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        Logger.debug("onServiceConnected");
        if (binder == null) {
            // A null binder fails this assertion and throws AssertionFailedError, so nothing below
            // runs for it.
            Assert.assertTrue("WorkerProfile onServiceConnected binder == null", false);
        }
        LizhiCore.setConnection(new DispatcherConnection(IDispatcher.Stub.asInterface(binder)));
        // Called once before the connection is read, and its result is not used.
        LizhiCore.getAccountStorage();
        NetworkResponse response = LizhiCore.getConnection();
        // Restoring downloads and uploads happens only when a connection is available. Any
        // exception in that block is logged, and the DNS, config and CDN steps still run.
        if (response != null) {
            try {
                LizhiCore.getAccountStorage().downloadDao.restoreDownloads();
                UploadManager.getInstance().reloadUploads();
                if (response.getDownloader() != null) {
                    boolean isSuspend = response.getDownloader().isPaused();
                    Logger.debug("AccountStorage [init] downloading isPaused:" + isSuspend);
                    if (isSuspend) {
                        // A downloader that is paused in the service makes the restored local
                        // download list pause as well, so both sides agree.
                        LizhiCore.getAccountStorage().downloadStorage.pauseAll();
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        //刷新dns
        LizhiCore.getNetSceneQueue().send(new ResourceScene("100001@dns"));
        AppConfig appConfig = new AppConfig();
        // The load result is ignored. Without a saved file the sync is sent with configId 0 and
        // timeStamp 0.
        appConfig.loadConfig();
        //同步AppConfig
        LizhiCore.getNetSceneQueue().send(new AppConfigScene(MainProcessWorker.processName, appConfig.configId, appConfig.timeStamp));
        //检测CDN
        CdnChecker.checkIfDue();
    }


    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Logger.debug("onServiceDisconnected");
        LizhiCore.resetStorage();
        // Storage and the queue are reset before rebinding, so the next onServiceConnected starts
        // from empty state.
        LizhiCore.getNetSceneQueue().reset();
        worker.bindCoreService(AppContextHolder.getContext());
    }
}

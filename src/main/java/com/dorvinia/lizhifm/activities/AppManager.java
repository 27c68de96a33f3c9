/*
 * Holds the app-wide activation state in a lazily created singleton and provides two exit paths.
 * setActivated stores the wanted state in pendingActivated and starts a one-second RepeatingTimer,
 * whose ActivationCallback later copies it into activated, so whatever value is pending when the
 * timer fires is the one applied. killApp stops services, clears the session and kills the
 * process. setAbsolutelyExit relaunches EntryPointActivity with an exit flag, then resets the
 * connection and the saved timer.
 */
package com.dorvinia.lizhifm.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.umeng.analytics.MobclickAgent;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.record.RecordService;
import com.dorvinia.lizhifm.audioengine.MediaPlayerService;
import com.dorvinia.lizhifm.boot.NotifyReceiver;
import com.dorvinia.lizhifm.boot.ServiceLauncher;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.storage.TimerPreferences;

public final class AppManager {
    public boolean activated;
    private RepeatingTimer handler;
    private static AppManager instance;
    boolean pendingActivated;

    private AppManager() {
        handler = null;
        activated = false;
        pendingActivated = false;
        // The callback is built with this instance, so it reads and writes this object's flags
        // directly.
        handler = new RepeatingTimer(LizhiApplicationDelegate.mainHandler.getLooper(), new ActivationCallback(this), false);
    }

    public static void killApp() {
        Context app = AppContextHolder.getContext();
        ServiceLauncher.setFullyExit(true);
        // With no context the services are not stopped, but the session is still cleared and the
        // process killed.
        if (app != null) {
            app.stopService(new Intent(app, NotifyReceiver.NotifyService.class));
            app.stopService(new Intent(app, MediaPlayerService.class));
            app.stopService(new Intent(app, RecordService.class));
            MobclickAgent.onKillProcess(app);
        }
        LizhiCore.clearSession();

        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void setAbsolutelyExit(Context ctx) {
        Logger.debug("LZAppMgr setAbsolutelyExit");
        Intent intent = new Intent(ctx, EntryPointActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("absolutely_exit", true);
        intent.putExtra("exit_and_view", (Parcelable) null);
        // On Android, starting an activity from a non-Activity context requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
        LizhiCore.resetConnection();
        TimerPreferences.saveTimer(0L, 0L, 0);
    }

    public static void setActivated(boolean activf) {
        AppManager manager = getInstance();
        manager.pendingActivated = activf;
        // Calls within the delay overwrite pendingActivated, and toggling back to the current
        // value leaves the callback nothing to change.
        manager.handler.start(1000L);
    }

    /**
     * Where BitmapUtils saves images: the cache path, where the scenes that saved them read them back.
     */
    public String getBitmapDir() {
        return LizhiCore.getAccountStorage().getCachePath();
    }

    public static AppManager getInstance() {
        if(instance == null) {
            AppManager manager = new AppManager();
            instance = manager;
        }
        return instance;
    }

}

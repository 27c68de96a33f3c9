/*
 * Startup worker for the main process. start3 loads the audio native libraries and then sets up
 * native crash capture. It initialises LizhiCore with a listener that rebinds the core service
 * when it is lost. It then posts the client info upload to the main handler, sets up the ad
 * tracking timers, and starts the emoji loader thread, which also starts statistics. The locale
 * captured in start3 is compared in stop, and a change ends the process. bindCoreService reuses a
 * single CoreServiceConnection, so every rebind reports to the same callbacks.
 */
package com.dorvinia.lizhifm.startup;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;

import com.j.a.a_2;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.StoragePaths;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.record.audiomix.JNICrashCapture;
import com.dorvinia.lizhifm.boot.CoreService;
import com.dorvinia.lizhifm.boot.NotifyReceiver;
import com.dorvinia.lizhifm.boot.ServiceLauncher;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.Locale;
import java.util.Timer;

public final class MainProcessWorker extends ProcessWorker {
    public static final String processName = AppContextHolder.getPackageName();
    protected Locale locale;
    /**
     * Created once in the constructor and passed to every bindService call.
     */
    private ServiceConnection connection;

    public MainProcessWorker(Application app) {
        super(app);
        connection = new CoreServiceConnection(this);
    }

    @Override
    public final void start3() {
        final long start = System.currentTimeMillis();

        // init library and nativecrash
        NativeLibLoader.loadLibrary("audioprocess");
        NativeLibLoader.loadLibrary("encoder");
        NativeLibLoader.loadLibrary("decoder");
        NativeLibLoader.loadLibrary("resample");

        JNICrashCapture.initial(StoragePaths.getNativeCrashDir("record"));
        // Every timing log measures from the same start, so the times add up step by step rather
        // than per step.
        Logger.error("WorkerProfile onCreate load library and init nativecrash. time = %s", System.currentTimeMillis() - start);


        LizhiCore.init(new NetworkStateListener(this));
        Logger.error("WorkerProfile onCreate init LizhiCore. time = %s", System.currentTimeMillis() - start);

        NotifyReceiver.registerSyncListener();
        // Saved so that stop can tell whether the language changed since startup.
        locale = BaseActivity.resolveLocale(this.application.getBaseContext());
        // Posted rather than run here, so the upload runs later on the main handler's thread.
        LizhiApplicationDelegate.mainHandler.post(new ClientInfoUploader(this));

        //init others
        cn.com.a.a.a.a.b_2 adTracker = cn.com.a.a.a.a.b_2.a();
        Application app = this.application;
        adTracker.b = cn.com.a.a.a.a.f.a(app, adTracker);
        cn.com.a.a.a.a.b_2.a.e = app;
        cn.com.a.a.a.a.b_2.g = new Timer();
        cn.com.a.a.a.a.b_2.h = new Timer();
        cn.com.a.a.a.c.i.a(app, "http://cdn.app.example/config/client/admaster/android/sdkconfig.xml");
        new Thread(new cn.com.a.a.a.a.c_2(adTracker, app)).start();
        cn.com.a.a.a.b.g adConfig = cn.com.a.a.a.c.i.a(app);
        if (adConfig == null) {
            // With no ad config the period falls back to 3,600,000 ms, which is one hour.
            adTracker.f = 3600000L;
        }
        cn.com.a.a.a.a.b_2 instance = cn.com.a.a.a.a.b_2.a;
        try {
            cn.com.a.a.a.a.b_2.g.schedule(new cn.com.a.a.a.a.d(instance), 0L,
                    adConfig == null ? instance.f : cn.com.a.a.a.a.a_2.b * 1000);
            cn.com.a.a.a.a.b_2.h.schedule(new cn.com.a.a.a.a.e(instance), 0L,
                    adConfig == null ? instance.f : cn.com.a.a.a.a.a_2.b * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.error("WorkerProfile onCreate init Others. time = %s", System.currentTimeMillis() - start);

        new EmojiLoader(this).start();

        Logger.error("WorkerProfile onCreate init Emoji. time = %s", System.currentTimeMillis() - start);

        int checkVersion = LizhiCore.getConfig().get(26, 0);
        // Config entry 26 must equal exactly 17 for the check_update_version flag to be stored.
        // Any other value leaves the preference untouched.
        if (checkVersion == 17) {
            SharedPreferences prefs = this.application.getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
            prefs.edit().putBoolean("check_update_version", true).apply();
        }
    }

    public final void bindCoreService(Context context) {
        // The service is started first and then bound, so it stays running as a started service
        // when the binding ends.
        ServiceLauncher.ensureServiceRunning(application, "noop");

        Logger.debug("prepare dispatcher / bind core service");
        Intent in = new Intent(context, CoreService.class);
        in.setPackage(context.getPackageName());
        boolean success = application.getApplicationContext().bindService(in, connection, Context.BIND_AUTO_CREATE);
        // A failed bind is only logged. Nothing retries until the listener or the connection
        // reports a loss.
        if (!success) {
            Logger.debug("bindService failed, may be caused by some crashes");
        }
    }

    @Override
    public final void stop() {
        // 语言发生变化了，就重启整个application
        if (!BaseActivity.resolveLocale(this.application.getBaseContext()).equals(locale)) {
            Logger.debug("language changed, restart process");
            System.exit(-1);
        }
    }

    public final void initStatistics() {
        a_2.a(this.application, "http://stat.app.example");
        // Config entry 16 is read as a channel id, and only a positive value is passed on as a
        // string.
        final Long appChannelId = LizhiCore.getConfig().get(16, 0L);
        if (appChannelId > 0) {
            a_2.b(this.application, String.valueOf(appChannelId));
        }
        a_2.a(this.application, false);

        //竞品监测
        new CompetitorReporter(this).start();
    }

    @Override
    public final String toString() {
        return processName;
    }
}

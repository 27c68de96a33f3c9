package com.dorvinia.lizhifm;

import android.app.Application;
import android.content.res.Configuration;

import com.dorvinia.lizhifm.startup.MainProcessWorker;
import com.dorvinia.lizhifm.startup.PlayerProcessWorker;
import com.dorvinia.lizhifm.startup.ProcessWorker;

/**
 * The app's Application: sets up the context holder and the delegate, then starts the worker of
 * the process it runs in (picked by process name).
 */
public class LizhiApplication extends Application {
    public ProcessWorker worker;

    @Override
    public void onCreate() {
        super.onCreate();
        LizhiApplicationDelegate.init(this);
        String processName = AppContextHolder.getProcessName();
        if (MainProcessWorker.processName.equals(processName)) {
            worker = new MainProcessWorker(this);
        } else if (PlayerProcessWorker.processName.equals(processName)) {
            worker = new PlayerProcessWorker(this);
        }
        if (worker != null) {
            worker.start3();
        }
    }

    /** The main worker's stop() restarts the app when the language changed. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (worker != null) {
            worker.stop();
        }
    }
}

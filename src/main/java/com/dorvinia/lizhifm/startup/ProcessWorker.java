/*
 * Base for per-process startup workers, holding the Application that start3 and stop use.
 */
package com.dorvinia.lizhifm.startup;

import android.app.Application;

public abstract class ProcessWorker {
    protected Application application;

    public ProcessWorker(Application app) {
        this.application = app;
    }

    public abstract void start3();

    public abstract void stop();
}

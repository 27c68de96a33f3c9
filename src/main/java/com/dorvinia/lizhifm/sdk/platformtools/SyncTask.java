package com.dorvinia.lizhifm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;

/**
 * Work that must run on a handler's thread while the caller waits for its result: execute(handler)
 * runs doWork() there and returns what it gave, or the default result once the timeout has passed.
 */
public abstract class SyncTask {
    Object result;
    private final long timeoutMillis;

    public SyncTask() {
        this(0L, null);
    }

    public SyncTask(long timeoutMillis, Object defaultResult) {
        this.timeoutMillis = timeoutMillis;
        this.result = defaultResult;
    }

    protected abstract Object doWork();

    /** On the handler's own thread (or with no handler) the work runs at once. */
    public Object execute(Handler handler) {
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            result = doWork();
            return result;
        }
        synchronized (this) {
            if (handler.post(new NotifyRunnable(this))) {
                try {
                    wait(timeoutMillis);
                } catch (InterruptedException e) {
                    Logger.error(e);
                }
            }
        }
        return result;
    }
}

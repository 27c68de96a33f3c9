package com.bosch.myspin.serversdk.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Special subclass of HandlerThread which allows the user to give a Handler.Callback for the Handler
 */
public class CallbackHandlerThread extends HandlerThread{

    /**
     * Set on this thread in onLooperPrepared and read in getHandler; both synchronize on this, so
     * the write is seen.
     */
    private Handler handler;
    private Handler.Callback callback = null;

    /**
     * Constructor to create a CallbackHandlerThread with the given name and a Callback for the Handler
     * @param name The name of the Thread
     * @param callback The Callback
     */
    public CallbackHandlerThread(String name, Handler.Callback callback) {
        super(name);
        this.callback = callback;
    }

    /**
     * Gets the handler. Blocks until one was created and then returns this Handler.
     * @return the Handler for this Thread
     */
    public synchronized Handler getHandler() {
        // This is not a no-op: it blocks until the thread has created its Looper
        getLooper();

        // Wait until onLooperPrepared() has created the handler
        while(handler == null) {
            // start() must be called first; only onLooperPrepared sets the handler.
            try {
                // Releases the monitor so onLooperPrepared can run; an interrupt is logged and
                // waiting resumes.
                wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return handler;
    }

    @Override
    protected synchronized void onLooperPrepared() {
        if(callback != null) {
            // Binds to the current Looper, which is this thread's because onLooperPrepared runs on
            // it.
            handler = new Handler(callback);
        } else {
            handler = new Handler();
        }

        notifyAll();
    }


}

/*
 * Queues each beacon request onto one shared background looper thread, so the tasks posted by send
 * run one at a time, in call order, off the caller's thread.
 */
package com.f.beacon;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class BeaconSender {
    private static Handler handler;
    private static HandlerThread handlerThread = null;
    
    
    static {
        handler = null;
    }
    
    public static void send(Context context, String str) {
        BeaconTarget beaconTarget = new BeaconTarget(str);
        // Lazily start the shared background thread that sends the requests
        synchronized (BeaconSender.class) {
            if(handlerThread==null){
                handlerThread = new HandlerThread("MZMonitor");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
        // Posting outside the lock works because the handler was assigned before the lock was
        // released.
        handler.post(new BeaconTask(context, beaconTarget));
    }
}

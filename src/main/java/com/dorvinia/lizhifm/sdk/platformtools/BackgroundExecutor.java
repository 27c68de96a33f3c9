/*
 * Runs posted Runnables in order on one background HandlerThread that the constructor starts, and
 * keeps a process-wide first start time. post() builds its Handler on first use from the thread's
 * Looper.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import android.os.Handler;
import android.os.HandlerThread;

public final class BackgroundExecutor {

	public HandlerThread thread;
	private Handler handler;
	
	public BackgroundExecutor()
	{
		thread = null;
		handler = null;
		Logger.debug("LZHandlerThread init");
		thread = new HandlerThread("LZHandlerThread", 1);
		thread.start();
	}

    public final int post(Runnable runnable) {
    	if(handler==null) {
    		handler = new Handler(thread.getLooper());
    	}
        handler.post(runnable);
        return 0;
    }
    
    public static long startTime = -1;
    /**
     * Sets start time; only the first positive value is kept.
     */
    public static void setStartTime(long time) {
        // With startTime at -1, setStartTime(0) is ignored, setStartTime(500) stores 500, and a
        // later setStartTime(900) is ignored.
        if (startTime < 0 && time > 0) {
            startTime = time;
        }
    }
}

/*
 * Singleton dispatcher: its own thread takes ConnectTasks from the head of taskQueue under the
 * static lock and calls execute on each, which posts them to a Handler on the "task_tread"
 * HandlerThread. taskMap finds tasks by index for pause and removal, and currentTask is the last
 * one dispatched. Producers insert into the queue and call lock.notifyAll to wake the loop.
 */
package com.dorvinia.lizhifm.audioengine.connection;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.Hashtable;
import java.util.Vector;

public class ConnectionHelper extends Thread {

    private static ConnectionHelper instance;

    /**
     * The method is synchronized, so only one instance is built, and that first call starts both
     * threads through the constructor.
     */
    public static synchronized ConnectionHelper getInstance() {
        if(instance == null) {
            synchronized (ConnectionHelper.class) {
                if(instance == null) {
                    instance = new ConnectionHelper();
                }
            }
        }
        return instance;
    }

    final static Object lock = new Object();
    private final boolean looping;
    final Vector<ConnectTask> taskQueue;
    private final HandlerThread handlerThread;
    final Handler handler;

    private ConnectionHelper() {
        this.looping = true;
        this.taskMap = new Hashtable<Integer, ConnectTask>();
        this.taskQueue = new Vector<ConnectTask>();
        this.handlerThread = new HandlerThread("task_tread");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
        // HTTP keep-alive is turned off on API level 8 and below.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }
        this.start();
    }

    final Hashtable<Integer, ConnectTask> taskMap;

    ConnectTask currentTask;

    /**
     * Drops a pending post of the task, cancels it and removes it from the map.
     */
    public final void removeTask(ConnectTask task) {
        Logger.debug("ConnectionHelpr removeTask:%d", task.index);
        this.handler.removeCallbacks(task);
        task.cancel();
        this.taskMap.remove(task.index);
    }

    @Override
    public void run() {
        // The lock is held through the 100 ms sleep, so producers wait until it ends. An empty
        // queue makes the loop wait on lock until notifyAll.
        while(this.looping) {
            synchronized (lock) {
                if(this.taskQueue.size() > 0) {
                    ConnectTask data = this.taskQueue.elementAt(0);
                    this.taskQueue.removeElementAt(0);
                    this.currentTask = data;
                    this.currentTask.execute();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                    continue;
                }
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

}

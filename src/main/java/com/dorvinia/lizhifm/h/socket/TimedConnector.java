/*
 * Connects a socket within a time limit. Each connect call makes a fresh instance whose
 * ConnectRunnable does the blocking connect on its own thread while the caller sleeps. The two
 * threads share socket, address, status and waitingThread, guarded by lock. An instance serves one
 * connect only, since its thread can start only once.
 */
package com.dorvinia.lizhifm.h.socket;

import java.net.Socket;
import java.net.SocketAddress;

public final class TimedConnector {
   private TimedConnector() {
        waitingThread = null;
        // The empty array is used only as the monitor object.
        lock = new byte[0];
        status = STATUS_OK;
        connectThread = new Thread(new ConnectRunnable(this), "LZConnect");
    }
    Socket socket;
    SocketAddress remoteAddress;
    int timeoutMs;
    public static int STATUS_OK = 0;
    public static int STATUS_REFUSED = 1;
    public static int STATUS_ERROR = 2;
    public static int STATUS_TIMEOUT = 3;
    Thread waitingThread;
    Object lock;
    int status;
    private Thread connectThread;


    public static int connect(Socket socket, SocketAddress address, int timeout) {
        TimedConnector connector = new TimedConnector();
        return connector.connectWithTimeout(socket, address, timeout);
    }

    /**
     * Connects on a separate thread and sleeps until the connect thread interrupts it
     * or the timeout (capped at 30 seconds) plus a small margin has passed.
     */
    private int connectWithTimeout(Socket target, SocketAddress address, int timeout) {
        long sleepMillis;
        socket = target;
        remoteAddress = address;
        if (timeout > 30000) {
            timeout = 30000;
        }
        timeoutMs = timeout;
        waitingThread = Thread.currentThread();
        connectThread.start();
        // The 50 ms margin gives the socket's own connect timeout time to fire and report before
        // the caller stops waiting.
        sleepMillis = timeout + 50;
        try {
            Thread.sleep(sleepMillis);
        }
        catch (InterruptedException e) {
        }
        // Clearing waitingThread under the lock keeps a connect thread that finishes late from
        // closing the socket or interrupting this thread afterward.
        synchronized (lock) {
            waitingThread = null;
        }
        // TIMEOUT with a connected socket means success. OK, or TIMEOUT without a connection,
        // means no usable result arrived in time and becomes ERROR. REFUSED and ERROR pass through
        // unchanged.
        return  (status == STATUS_TIMEOUT && socket.isConnected()) ? STATUS_OK : ((status == STATUS_OK || status == STATUS_TIMEOUT) ? STATUS_ERROR : status);
    }
}

/*
 * Runs the blocking socket connect for a TimedConnector on a separate thread and records a refusal
 * or other I/O failure in the connector's shared status. Then, under the connector's lock, it
 * closes a socket that did not connect and wakes the waiting caller by interrupting it.
 */
package com.dorvinia.lizhifm.h.socket;

import java.io.IOException;
import java.net.ConnectException;

final class ConnectRunnable implements Runnable {
    final TimedConnector connector;

    ConnectRunnable(TimedConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        try {
            connector.socket.connect(connector.remoteAddress, connector.timeoutMs);
        }
        catch (ConnectException e) {
            connector.status = TimedConnector.STATUS_REFUSED;
        }
        catch (IOException e) {
            connector.status = TimedConnector.STATUS_ERROR;
        }
        synchronized (connector.lock) {
            // Only act while the caller is still waiting for the result
            if (connector.waitingThread != null) {
                if (!connector.socket.isConnected()) {
                    try {
                        connector.socket.close();
                    }
                    catch (IOException e) {
                    }
                }
                if (connector.waitingThread != null) {
                    // A successful connect leaves status at OK. Switching it to TIMEOUT marks the
                    // connect as finished while the caller was still waiting, and
                    // connectWithTimeout turns that back into OK when the socket is connected.
                    if (connector.status == TimedConnector.STATUS_OK) {
                        connector.status = TimedConnector.STATUS_TIMEOUT;
                    }
                    connector.waitingThread.interrupt();
                }
            }
        }
    }
}

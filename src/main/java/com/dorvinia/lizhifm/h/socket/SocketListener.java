/*
 * Callbacks through which SocketManager reports replies, per-request errors, bulk failure of
 * outstanding work and connection state changes.
 */
package com.dorvinia.lizhifm.h.socket;

import java.util.List;
import java.util.Map;

public interface SocketListener
{

    void onPacket(int seq, int errorCode, String errorMessage, byte body[], Callback callback);

    void onError(int seq, int requestId, byte body[]);

    void onPendingFailed(Map<Integer, Callback> callbacks, List<Request> pendingRequests);

    void onConnectionChanged(boolean disconnected);
}

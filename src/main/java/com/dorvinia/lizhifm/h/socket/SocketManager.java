/*
 * Multiplexes requests over a single SocketEngine and matches replies to callers by sequence
 * number. sendRequest assigns the sequence, records the callback, creates an engine on demand, and
 * either sends at once or parks the request in workingQueue. Engine statuses arrive in onResult:
 * status 5 arms a 30-second timer for the sequence and starts the 240-second noop timer, status 4
 * disarms the timer, and status 3 flushes the queue. onData delivers reply bodies, while onError,
 * TimeoutCallback and reset end outstanding work.
 */
package com.dorvinia.lizhifm.h.socket;

import android.os.Looper;

import com.dorvinia.lizhifm.sdk.platformtools.BumpTimer;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;

import java.util.HashMap;
import java.util.LinkedList;

import junit.framework.Assert;

public final class SocketManager extends AsyncDispatcher
{

    /**
     * Requests with callbacks that wait for a connection; status 3 flushes and clears them,
     * failures pass them to the listener, and reset replaces the list.
     */
    LinkedList<Request> workingQueue;
    /**
     * Automatic sequences run from 11 to 32766 and then wrap back to 11.
     */
    private int nextSeq;
    /**
     * Timeout timers keyed by sequence; when one fires, TimeoutCallback tears the connection down.
     */
    public HashMap<Integer, RepeatingTimer> pendingTasks;
    public SocketEngine socketEngine;
    /**
     * Maps each sequence to its caller; sendRequest adds entries, and onData or a per-request
     * onError removes them. A NoOpCallback entry marks a canceled record, and its reply is
     * dropped.
     */
    public HashMap<Integer, Callback> callbacks;
    private DnsCache dnsCache;
    /**
     * Calls NoopCallback when it expires; it is started on each send status and canceled on error,
     * timeout and reset.
     */
    private BumpTimer noopTimer = new BumpTimer(new NoopCallback(this), true);
    protected SocketListener listener;

    public SocketManager(DnsCache connectionInfo, SocketListener socketListener, Looper looper)
    {
        super(looper);
        dnsCache = connectionInfo;
        listener = socketListener;
        nextSeq = 11;
        // Runs after listener is assigned because reset notifies it; reset also creates the
        // collections the other methods assume are non-null.
        reset();
    }

    public final int sendRequest(int cmdId, byte body[], Callback callback, int seq)
    {
        Logger.info("request cmd: %d", cmdId);
        // Example: with nextSeq at 32766 the request gets 32766 and nextSeq wraps to 11, so 32767
        // is never handed out automatically.
        if(seq == -1)
        {
            int current = nextSeq;
            nextSeq = current + 1;
            seq = current;
            if(nextSeq >= 32767)
            {
                nextSeq = 11;
                seq = current;
            }
        }
        Logger.debug("--> before build send message: seqId= %d, op = %s", Integer.valueOf(seq), Integer.valueOf(cmdId));
        Request request = new Request(seq, cmdId, body);
        // Without a callback the request is fire-and-forget: it is sent only over a connected
        // engine and is otherwise dropped rather than queued.
        if(callback == null)
        {
            if(socketEngine == null || !socketEngine.isConnected())
            {
                Logger.debug("nooping failed, socket engine not connected");
            } else
            {
                socketEngine.send(request);
            }
        } else
        {
            // Recorded before any connection attempt so that a later failure still reaches this
            // caller through onPendingFailed or onPacket.
            callbacks.put(seq, callback);
            if(socketEngine == null || !socketEngine.connected)
            {
                // A stale engine is reported with error code 1 and closed before a fresh one is
                // started.
                if(socketEngine != null)
                {
                    RequestStats requeststats = new RequestStats();
                    requeststats.ipInfo = socketEngine.hostAddress;
                    requeststats.socketConnected = true;
                    requeststats.errorCode = 1;
                    requeststats.beginTime = DeviceInfoUtils.getCurrentMillis(); 
                    postResult(10102, socketEngine.getDescription(), requeststats);
                    socketEngine.close();
                }
                Logger.debug("create new socket engine");
                socketEngine = new SocketEngine(dnsCache, this);
                socketEngine.start();
            }
            // Until the engine reports status 3, the request waits in workingQueue.
            if(!socketEngine.isConnected())
            {
                Logger.debug("engine not connected, added to working queue");
                workingQueue.add(request);
            } else
            {
                socketEngine.send(request);
            }
        }
        Logger.info("<-- after build send message op = %s", cmdId);
        return seq;
    }

    /**
     * Only the timers stop; callbacks and queued requests stay in place.
     */
    public final void cancelAllPending()
    {
        Logger.info("cancel all pending");
        for(RepeatingTimer timer : pendingTasks.values()) {
            timer.cancel();
        }
        pendingTasks.clear();
    }

    @Override
    public final void onData(byte body[], Object extra)
    {
        PacketHeader packetheader = (PacketHeader)extra;
        Logger.info("onStatusOkCallback cmdid= %d, totalLen= %d, bodyLen= %d, seq= %d", Integer.valueOf(packetheader.requestId), Integer.valueOf(packetheader.length), Integer.valueOf(body.length), Integer.valueOf(packetheader.serviceId));
        listener.onConnectionChanged(false);
        // serviceId carries the sequence number and requestId the command.
        int seq = packetheader.serviceId;
        Callback callback = callbacks.remove(Integer.valueOf(seq));
        if(callback != null)
        {
            if(callback instanceof Callback.NoOpCallback)
            {
                Logger.info("record has been canceled, seq= %d", Integer.valueOf(seq));
            } else
            {
                if(socketEngine != null)
                    callback.onAddress(socketEngine.hostAddress);
                listener.onPacket(seq, 0, "", body, callback);
            }
        } else
        if(packetheader.requestId != 5)
        {
            // A reply with no waiting callback goes to onError, except for command 5, the noop,
            // whose replies are ignored.
            listener.onError(seq, packetheader.requestId, body);
            return;
        }
    }

final 	void cancelNooping()
    {
        Logger.debug("cancel nooping");
        noopTimer.cancel();
    }

	@Override
    public final void onResult(int iStatus, Object pObj, Object extra) {
        if (pObj instanceof String) {
            Logger.debug("onStatusCallback=%d, m.", Integer.valueOf(iStatus), pObj);
        } else {
            Logger.debug("onStatusCallback=%d", Integer.valueOf(iStatus));
        }

        // reset and a timeout null the engine, so statuses that arrive after either one end here.
        if (socketEngine == null) {
            Logger.debug("socket manager has been reset");
        } else  {
            switch (iStatus) {
                default:
                    if (callback != null) {
                        callback.onResult(iStatus, 0, "long", pObj);
                    }
                    break;

                // These statuses carry their detail, such as the RequestStats passed to
                // postResult, in extra, so extra is forwarded instead of pObj.
                case 10101:
                case 10102:
                 case 7 :
                    if (callback != null) {
                        callback.onResult(iStatus, 0, null, extra);
                    }
                    break;

                case 5: // '\005'
                    PacketHeader extraPH = (PacketHeader) extra;
                    // Requests with the compressed flag get an immediate local reply from
                    // SendHandler, so no timeout is armed for them.
                    if (!extraPH.compressed) {
                        int iSeq = extraPH.serviceId;
                        Logger.debug("start pending seq: %d", Integer.valueOf(iSeq));
                        RepeatingTimer pendingTinmer = new RepeatingTimer(new TimeoutCallback(this),
                                false);
                        // If status 4 for this sequence does not arrive within 30000 ms,
                        // TimeoutCallback drops the whole connection.
                        pendingTinmer.start(30000L);
                        pendingTasks.put(Integer.valueOf(iSeq), pendingTinmer);
                    }

                    Logger.debug("start nooping");
                    noopTimer.start(240000L);
                    if (callback != null) {
                        callback.onResult(iStatus, extraPH.requestId, "long", pObj);
                    }
                    break;

                case 3: // '\003'
                    Assert.assertNotNull(socketEngine);
                    // The current address is reported as status 8 unless its type is 1.
                    HostAddress hostAddress = dnsCache.currentIp;
                    if (callback != null
                            && hostAddress != null
                            && hostAddress.type != 1) {
                        callback.onResult(8, 0, "long", hostAddress.toString());
                    }

                    // Only requests whose callback is still registered and not canceled are sent;
                    // the rest are discarded when the queue is cleared.
                    for (Request request : workingQueue) {
                        Callback pendingCallback = callbacks.get(Integer.valueOf(request.header.serviceId));
                        if (pendingCallback != null
                                && !(pendingCallback instanceof Callback.NoOpCallback)) {

                            Logger.debug("sending pending queue, req.cmd= %d, req.len= %d",
                                    Integer.valueOf(request.header.requestId),
                                    Integer.valueOf(request.header.length));
                            socketEngine.send(request);
                        }
                    }
                    workingQueue.clear();
                    break;

                case 4: // '\004'
                    PacketHeader packetheader = (PacketHeader) extra;
                    int seq = packetheader.serviceId;
                    Logger.debug("cancel pending seq: %d", Integer.valueOf(seq));
                    // A sequence with no timer is ignored here.
                    RepeatingTimer
                    repeatingtimer = pendingTasks.remove(Integer.valueOf(seq));
                    if (repeatingtimer != null) {
                        repeatingtimer.cancel();
                    }
                    if (callback != null) {
                        callback.onResult(iStatus, packetheader.requestId, "long", pObj);
                    }
                    break;
            }
        }

    }

	@Override
    public final void onError(String errorMessage, Integer errorCode, Object pObj) {
        PacketHeader packetheader = (PacketHeader) pObj;
        Logger.debug("onStatusFailCallback err=");
        // Any failure stops the noop and every timeout first, even when only one request failed.
        cancelNooping();
        cancelAllPending();

        if (socketEngine == null) {
            Logger.debug("socket manager has been reset");
        } else {
            // A missing header or a failed noop is treated as a failed connection, so every
            // callback and queued request goes to the listener. Otherwise only the failing
            // sequence is removed and reported with a null body.
            if (packetheader == null || packetheader.requestId == 5) {
                listener.onPendingFailed(callbacks, workingQueue);
            } else {
                Callback pendingCallback = callbacks.remove(Integer.valueOf(packetheader.serviceId));
                listener.onPacket(packetheader.serviceId, errorCode.intValue(), errorMessage, null, pendingCallback);
            }
        }
    }

    public final void disconnect()
    {
        Logger.debug("SocketMgr disconnect");
        // Closes the engine but keeps the reference; reset drops it afterwards.
        if(socketEngine != null)
            socketEngine.close();
    }
    
    public final void reset()
    {
        // The engine is closed and reported with error code 5 while still referenced, then
        // dropped. The collections are then replaced without notifying the old callbacks.
        disconnect();
        if(socketEngine != null)
        {
            RequestStats requeststats = new RequestStats();
            requeststats.ipInfo = socketEngine != null ? socketEngine.hostAddress : null;
            requeststats.socketConnected = true;
            requeststats.beginTime = DeviceInfoUtils.getCurrentMillis();
            requeststats.errorCode = 5;
            postResult(10102, socketEngine.getDescription(), requeststats);
        }
        socketEngine = null;
        callbacks = new HashMap<>();
        workingQueue = new LinkedList<>();
        // pendingTasks is still null on the first call from the constructor.
        if(pendingTasks != null)
            cancelAllPending();
        pendingTasks = new HashMap<>();
        cancelNooping();
        listener.onConnectionChanged(true);
    }



}

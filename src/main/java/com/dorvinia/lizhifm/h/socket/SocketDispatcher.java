/*
 * Handles socket request results on the Looper thread, keyed by an integer request index. onData
 * and onError clear that index's slot in pendingRequests, report the slot's address to the
 * request's Callback from the RequestStore, and pass the outcome to the PacketCallback. onResult
 * relays status events to the ResultCallback set on the base class.
 */
package com.dorvinia.lizhifm.h.socket;

import android.os.Looper;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.coreservices.NetworkDispatcher;
import com.dorvinia.lizhifm.coreservices.RequestStore;

public final class SocketDispatcher extends AsyncDispatcher
{
  public final RequestStore callbacks;
  public PendingRequest[] pendingRequests;
  private final PacketCallback sender;

  public SocketDispatcher(PacketCallback sender, RequestStore callbacks, Looper looper)
  {
    super(looper);
    this.sender = sender;
    this.callbacks = callbacks;
    reset();
  }

  public final void reset()
  {
    ((NetworkDispatcher.ContextPool)this.callbacks).reset();
    // There are ten slots, so every request index must lie in 0..9; reset drops all pending
    // entries.
    this.pendingRequests = new PendingRequest[10];
  }

  @Override
  protected final void onData(byte[] data, Object requestIndex)
  {
    Logger.debug("data.len = %d", new Object[] { Integer.valueOf(data == null ? 0 : data.length) });
    int index = ((Integer)requestIndex).intValue();
    PendingRequest pendingRequest = this.pendingRequests[index];
    // The slot is cleared before reporting, so a second result for the same index finds null and
    // skips onAddress.
    this.pendingRequests[index] = null;
    Callback callback = this.callbacks.getRequest(index);
    if ((callback != null) && (pendingRequest != null))
      callback.onAddress(pendingRequest.address);
    // Success is reported as code 0 with an empty message, while onError passes its own code and
    // message with null data.
    this.sender.onPacket(index, 0, "", data, callback);
  }

  @Override
  protected final void onError(String error, Integer errorCode, Object requestIndex)
  {
    Logger.debug("onStatusFailCallback err = %s", new Object[] { error });
    int index = ((Integer)requestIndex).intValue();
    PendingRequest pendingRequest = this.pendingRequests[index];
    this.pendingRequests[index] = null;
    Callback callback = this.callbacks.getRequest(index);
    if ((callback != null) && (pendingRequest != null))
      callback.onAddress(pendingRequest.address);
    this.sender.onPacket(index, errorCode, error, null, callback);
  }

  @Override
  protected final void onResult(int status, Object message, Object extra)
  {
    if ((message instanceof String))
      Logger.debug("onStatusCallback=%d, m.%s", new Object[] { Integer.valueOf(status), message });
    else
      Logger.debug("onStatusCallback=%d", new Object[] { Integer.valueOf(status) });
    switch (status)
    {
    case 4:
      if ((this.callback != null) && ((extra instanceof Integer)))
        this.callback.onResult(status, ((Integer)extra).intValue() | 0x40000000, "short", message);
      break;
    case 5:
      if ((this.callback != null) && ((extra instanceof Integer)))
        this.callback.onResult(status, ((Integer)extra).intValue() | 0x40000000, "short", message);
      break;
    case 6:
    case 7:
    case 10101:
    case 10102:
      if (this.callback != null)
        this.callback.onResult(status, 0, null, extra);
      break;
    default:
      if (this.callback != null)
        this.callback.onResult(status, 0, "short", message);
      break;
    }
  }
}

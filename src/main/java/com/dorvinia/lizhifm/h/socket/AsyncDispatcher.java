/*
 * Moves results from any thread onto the Looper given at construction. Each post method packs its
 * arguments into a ResultHolder and sends it as message 0, 1 or 2 to a DispatchHandler, which
 * calls onResult, onData or onError on that Looper's thread. Subclasses implement the three
 * callbacks, and callback holds a ResultCallback they may notify.
 */
package com.dorvinia.lizhifm.h.socket;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncDispatcher
{
  protected ResultCallback callback;
  protected Handler handler;
  protected Looper looper;

  public AsyncDispatcher(Looper looper)
  {
    this.looper = looper;
    this.handler = new DispatchHandler(this, this.looper);
  }

  protected abstract void onData(byte[] data, Object requestIndex);

  protected abstract void onError(String error, Integer errorCode, Object requestIndex);

  protected abstract void onResult(int status, Object message, Object extra);

  public final void postData(String key, byte[] data, Object requestIndex)
  {
    ResultHolder holder = new ResultHolder();
    holder.key = key;
    holder.payload = data;
    holder.extra = requestIndex;
    this.handler.obtainMessage(1, holder).sendToTarget();
  }

  public final void postError(String error, Integer errorCode, Object requestIndex)
  {
    ResultHolder holder = new ResultHolder();
    // The fields do not follow their names here: key holds the error code, payload the request
    // index and extra the message, and DispatchHandler unpacks them in the same arrangement.
    holder.key = errorCode;
    holder.payload = requestIndex;
    holder.extra = error;
    this.handler.obtainMessage(2, holder).sendToTarget();
  }

  public final void postResult(int status, Object message, Object extra)
  {
    ResultHolder holder = new ResultHolder();
    holder.key = Integer.valueOf(status);
    holder.payload = message;
    holder.extra = extra;
    this.handler.obtainMessage(0, holder).sendToTarget();
  }

  public final void setCallback(ResultCallback callback)
  {
    this.callback = callback;
  }

  static final class ResultHolder
  {
    Object extra;
    Object key;
    Object payload;
  }
}

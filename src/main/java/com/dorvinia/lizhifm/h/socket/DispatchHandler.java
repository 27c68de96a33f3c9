/*
 * Runs on the dispatcher's Looper and turns each message from AsyncDispatcher back into a call:
 * what 0 goes to onResult, 1 to onData, 2 to onError.
 */
package com.dorvinia.lizhifm.h.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class DispatchHandler extends Handler
{
  final AsyncDispatcher dispatcher;

  DispatchHandler(AsyncDispatcher dispatcher, Looper looper)
  {
    super(looper);
    this.dispatcher = dispatcher;
  }

  @Override
  public final void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 0:
    {
      AsyncDispatcher.ResultHolder holder = (AsyncDispatcher.ResultHolder)message.obj;
      // The casts rely on the packing done by the post methods; a holder built any other way
      // throws ClassCastException here.
      this.dispatcher.onResult(((Integer)holder.key).intValue(), holder.payload, holder.extra);
      break;
    }
    case 1:
    {
      AsyncDispatcher.ResultHolder holder = (AsyncDispatcher.ResultHolder)message.obj;
      this.dispatcher.onData((byte[])holder.payload, holder.extra);
      break;
    }
    case 2:
    {
      AsyncDispatcher.ResultHolder holder = (AsyncDispatcher.ResultHolder)message.obj;
      this.dispatcher.onError((String)holder.extra, (Integer)holder.key, holder.payload);
      break;
    }
    default:
      break;
    }
  }
}

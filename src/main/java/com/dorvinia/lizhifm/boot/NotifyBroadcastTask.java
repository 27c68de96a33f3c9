/*
 * Runnable that sends one prepared intent as a broadcast from the service. Any exception thrown by
 * sendBroadcast is logged at debug level and swallowed.
 */
package com.dorvinia.lizhifm.boot;

import android.content.Intent;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class NotifyBroadcastTask implements Runnable
{
  final CoreService service;
  final Intent intent;
  
  NotifyBroadcastTask(CoreService service, Intent intent)
  {
    this.service = service;
    this.intent = intent;
  }

  @Override
  public final void run()
  {
    try
    {
       service.sendBroadcast( intent );
    }
    catch( Exception e)
    {
      Logger.debug( e,
              "onNotify hasDestroyed" );
    }
  }
}

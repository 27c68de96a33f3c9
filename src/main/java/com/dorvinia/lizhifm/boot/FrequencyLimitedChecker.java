/*
 * Rate-limits the broadcast that asks NotifyReceiver for a looper pass. Once the elapsed value
 * since the shared SessionConfig's lastTime reaches 1000*60*7, the retry budget is refilled to 3
 * and the broadcast goes out. Inside that window, each send spends one retry.
 */
package com.dorvinia.lizhifm.boot;

import android.content.Intent;
import android.os.SystemClock;

import com.dorvinia.lizhifm.coreservices.SessionConfig;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class FrequencyLimitedChecker implements Condition
{
  final CoreService service;

  FrequencyLimitedChecker(CoreService service)
  {
    this.service = service;
  }

  @Override
  public final boolean check()
  {
    boolean checked = false;
    SessionConfig config = service.connectionState;
    long seconds = DeviceInfoUtils.getElapsedSince( config.lastTime );

    //7分钟
    if( seconds >= 1000*60*7 )
    {
      config.maxRetries = 3;
      config.lastTime = DeviceInfoUtils.getElapsedRealtime();
      checked = true;
    }
    //7分钟内最多再允许3次
    else
    {
      Logger.info( "frequency limited, last=%d, cur=%d, retries=%d",
              config.lastTime, SystemClock.elapsedRealtime(),
              config.maxRetries );

      // Each allowed send also restamps lastTime, so the window slides. From 3 retries, three
      // sends inside the window bring the count to 0, and the fourth send is only logged.
      if( config.maxRetries > 0 )
      {
        config.maxRetries--;
        config.lastTime = DeviceInfoUtils.getElapsedRealtime();

        checked = true;
      }
    }

    if(checked)
    {
      Logger.debug( "create CoreService intent NotifyReceiver" );
      // Option type 1 is the case that NotifyReceiver.NotifyService treats as a looper pass.
      Intent it = new Intent( service, NotifyReceiver.class );
      it.putExtra( "notify_option_type",
              1 );
      it.putExtra( "notify_uin", service.authService.account.expiry);
      service.sendBroadcast( it );
    }
    else
    {
      Logger.info( "checker frequency limited" );
    }

    // True is returned whether or not the broadcast was sent.
    return true;
  }
}

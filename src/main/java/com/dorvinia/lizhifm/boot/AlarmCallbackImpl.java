package com.dorvinia.lizhifm.boot;

import com.dorvinia.lizhifm.sdk.platformtools.Lifecycle;

final class AlarmCallbackImpl implements Lifecycle
{
  final CoreService service;

  AlarmCallbackImpl( CoreService service )
  {
    this.service = service;
  }

  @Override
  public final void onAllTimersStopped()
  {
    // Stops the alarm bumper when no timer is left and resets it when one starts.
    LZReceivers.AlarmReceiver.stopBumper( service.getApplicationContext() );
  }

  @Override
  public final void onTimerStarted()
  {
    LZReceivers.AlarmReceiver.resetBumper( service.getApplicationContext() );
  }
}

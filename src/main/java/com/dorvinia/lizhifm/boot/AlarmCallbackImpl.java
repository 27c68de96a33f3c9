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
  public final void onStart()
  {
    // Stops the alarm bumper when the lifecycle starts and resets it on stop.
    LZReceivers.AlarmReceiver.stopBumper( service.getApplicationContext() );
  }

  @Override
  public final void onStop()
  {
    LZReceivers.AlarmReceiver.resetBumper( service.getApplicationContext() );
  }
}

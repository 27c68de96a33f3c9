package com.dorvinia.lizhifm.boot;

import com.dorvinia.lizhifm.audioengine.MediaPlayerService;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class AutoStopRunnable implements Runnable
{
  final AutoStopPlayerReceiver receiver;
  
  AutoStopRunnable(AutoStopPlayerReceiver receiver)
  {
    this.receiver = receiver;
  }

  @Override
  public final void run()
  {
    try
    {
      int status = MediaPlayerService.getPlayerBinder().getPlayState();
      // Resumes the player (togglePlay from the stopped state) only when its state is not 0, 2 or 3.
      if( status != 3
              && status != 2
              && status != 0){
          MediaPlayerService.getPlayerBinder().togglePlay();
        }
    }
    catch ( Exception e )
    {
      Logger.exception( e );
    }
  }
}

/*
 * A Runnable that asks the audio engine to clear its player cache, handed to the confirm step by
 * ClearProgramCacheClickListener.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import com.dorvinia.lizhifm.LizhiCore;

final class ClearProgramCacheTask implements Runnable {
  final ClearProgramCacheClickListener owner;

  ClearProgramCacheTask(final ClearProgramCacheClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    LizhiCore.getAudioEngine().clearPlayerCache();
  }
}

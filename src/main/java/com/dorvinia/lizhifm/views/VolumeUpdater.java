/*
 * Applies a volume fraction to both the screen and the recorder. The seek bar moves to volume
 * times its maximum, so 0.5 with a maximum of 10000 gives 5000, and RecordManager.volumeScale is
 * set directly.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class VolumeUpdater implements Runnable {

      final RecordSongView view;

      final float volume;

      public VolumeUpdater(RecordSongView localVolumeView, float v) {
          this.view = localVolumeView;
          this.volume = v;
      }

      public final void run() {
          view.volumeSeekBar.setProgress((int) (volume * view.volumeSeekBar.getMax()));

          RecordManager.volumeScale = volume;
          Logger.debug("onVolumeChanged currentVlm=" + RecordManager.volumeScale);
      }
  };

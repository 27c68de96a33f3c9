/*
 * Condition that, on each check, reads the audio engine's position and duration in milliseconds
 * and pushes both values to the owner. It then restarts the owner's progressTimer for 1000 ms, so
 * the readout repeats about once a second.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class PlayProgressTicker
    implements Condition
{
    final SubCheckPlayProgressView owner;

    PlayProgressTicker(SubCheckPlayProgressView subcheckplayprogressview)
    {
        owner = subcheckplayprogressview;
    }

    public final boolean check()
    {
        float f = LizhiCore.getAudioEngine().getPosition();
        float f1 = LizhiCore.getAudioEngine().getDuration();
        // The value is cast before the integer division, so 125900 ms becomes 125 seconds.
        SubCheckPlayProgressView.updatePlayPosition(owner, (int)f / 1000, (int)f1 / 1000);
        // With a duration of 0 the float division yields NaN or Infinity instead of throwing.
        owner.setPlayProgress(f / f1);
        owner.progressTimer.start(1000L);
        return false;
    }
}

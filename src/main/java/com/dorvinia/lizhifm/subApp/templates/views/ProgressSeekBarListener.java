/*
 * Seek-bar listener in 0–100 percent units. During a user drag it previews the position through
 * updatePlayPosition. On touch start it sets owner.paused, and on release it seeks the engine to
 * the chosen fraction of the duration in milliseconds before clearing paused.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.widget.SeekBar;

import com.dorvinia.lizhifm.LizhiCore;

final class ProgressSeekBarListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final SubCheckPlayProgressView owner;

    ProgressSeekBarListener(SubCheckPlayProgressView subcheckplayprogressview)
    {
        owner = subcheckplayprogressview;
    }

    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // Only user drags update the label; progress set in code is ignored here.
        if(flag)
        {
            int j = LizhiCore.getAudioEngine().getDuration();
            // With a duration of 300000 ms and progress 40, this gives 40 * 300 / 100 = 120
            // seconds, all in integer math.
            SubCheckPlayProgressView.updatePlayPosition(owner, i * (j / 1000) / 100, j / 1000);
        }
    }

    public final void onStartTrackingTouch(SeekBar seekbar)
    {
        // While paused is set, the owner is expected to stop the ticker from moving the thumb
        // under the finger.
        owner.paused = true;
    }

    public final void onStopTrackingTouch(SeekBar seekbar)
    {
        int i = seekbar.getProgress();
        float f = ((float)i * 1.0F) / 100F;
        // Progress 40 becomes 0.4 and then 120000 ms of a 300000 ms duration.
        int j = (int)(f * (float)LizhiCore.getAudioEngine().getDuration());
        LizhiCore.getAudioEngine().seekTo(j);
        owner.paused = false;
    }
}

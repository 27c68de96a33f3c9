/*
 * Polled check that pushes the audio engine's position and duration to PlayerInfoView. It skips
 * the update while the user is dragging the seek bar or while the duration is not positive.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class PlayerProgressUpdater implements Condition {
    final PlayerInfoView owner;
    PlayerProgressUpdater(PlayerInfoView paramPlayerInfoView) {this.owner = paramPlayerInfoView;}

    @Override
    public final boolean check() {
        float progress = LizhiCore.getAudioEngine().getPosition();
        float duration = LizhiCore.getAudioEngine().getDuration();
        // A position beyond the duration is shown as 0. For example, position 5000 with duration
        // 4000 displays as 0 of 4000.
        if (progress > duration) {
            progress = 0.0f;
        }
        if (!this.owner.seekable && 0.0f < duration) {
            this.owner.updateProgress(progress, duration);
        }
        // Returns true in every case, whether or not an update was made.
        return true;
    }
}

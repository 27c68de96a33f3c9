/*
 * Timer condition for Tem13PlayProgressView. Each check sends the playback fraction to
 * setPlayProgress, then re-arms progressTimer for 1000 ms.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class Tem13ProgressTicker implements Condition {
    final Tem13PlayProgressView view;

    Tem13ProgressTicker(Tem13PlayProgressView view) {
        this.view = view;
    }

    @Override
    public final boolean check() {
        float currentPosition = LizhiCore.getAudioEngine().getPosition();
        float duration = LizhiCore.getAudioEngine().getDuration();
        // For example, position 30000 and duration 120000 give 0.25, which the bar shows as 25.
        this.view.setPlayProgress(currentPosition / duration);
        this.view.progressTimer.start(1000L);
        return false;
    }
}

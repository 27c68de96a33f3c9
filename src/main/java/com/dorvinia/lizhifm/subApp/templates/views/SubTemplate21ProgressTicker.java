/*
 * Timer condition for SubTemplate21PlayProgressView. Each check passes position divided by
 * duration to setPlayProgress, then re-arms the view's progressTimer for 1000 ms. For example,
 * 30000 over 120000 gives 0.25.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class SubTemplate21ProgressTicker implements Condition {
    final SubTemplate21PlayProgressView view;

    SubTemplate21ProgressTicker(SubTemplate21PlayProgressView view) {
        this.view = view;
    }

    @Override
    public final boolean check() {
        float currentPosition = LizhiCore.getAudioEngine().getPosition();
        float duration = LizhiCore.getAudioEngine().getDuration();
        this.view.setPlayProgress(currentPosition / duration);
        this.view.progressTimer.start(1000L);
        return false;
    }
}

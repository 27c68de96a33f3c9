/*
 * Builds and enqueues the next BarrageScene for a window of playback time. It records the window
 * in tempStartTime and tempEndTime, which receiveBarrange adopts on success. Nothing is sent while
 * the presenter is paused or once lastPlayTime has reached the duration.
 */
package com.dorvinia.lizhifm.presenter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.BarrageScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class BarrangeRequestTask implements Runnable {
    final BarrangePresenter presenter;

    BarrangeRequestTask(BarrangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if(!this.presenter.paused) {
            this.presenter.playingTime = LizhiCore.getAudioEngine().getDuration();
            if(this.presenter.lastPlayTime < this.presenter.playingTime) {
                long position = LizhiCore.getAudioEngine().getPosition();
                // A first request, or a jump of 3000 or more past the loaded window, starts at the
                // position rounded down to a multiple of 3000. Example: 7400 gives 6000. Otherwise
                // the window continues from lastPlayTime.
                if(this.presenter.firstRun || position >= this.presenter.lastPlayTime + 3000L) {
                    this.presenter.tempStartTime = position / 3000L * 3000L;
                } else {
                    this.presenter.tempStartTime = this.presenter.lastPlayTime;
                }

                // Each window spans 30000, for example 6000 to 36000.
                this.presenter.tempEndTime = this.presenter.tempStartTime + 30000L;
                Logger.debug("BarrangePresenter mTempStartTime = " + this.presenter.tempStartTime + "mTempEndTime = " + this.presenter.tempEndTime + "playingTime = " + position);
                // Stored before enqueueing so receiveBarrange can match the reply against it.
                this.presenter.request = new BarrageScene(this.presenter.programId, (int)this.presenter.tempStartTime, (int)this.presenter.tempEndTime);
                LizhiCore.getNetSceneQueue().enqueue(this.presenter.request);
            }
        }

    }
}

/*
 * Acts as a top-bar play indicator: an image that runs a frame animation while the audio engine
 * plays and shows a static selector otherwise. While attached to a window it registers with
 * PlayerController and PlayListManager and checks the current play state once. After that it
 * reacts only to onPlayStateChanged, by posting a runnable to the main handler. Detaching removes
 * both registrations. The other listener methods are empty, and a click only records an analytics
 * event.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class SubTopbarMusicPlayerView extends ImageView implements View.OnClickListener, PlayerListener, PlayListManager.PlaybackCallback {

    public SubTopbarMusicPlayerView(Context context) {
        this(context, null);
    }

    public SubTopbarMusicPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public final void startAnimation() {
        // If the image is not yet an AnimationDrawable, the animation resource is loaded first.
        // The cast that follows relies on that resource producing an AnimationDrawable.
        if (!(getDrawable() instanceof AnimationDrawable)) {
            this.setImageResource(R.anim.topbar_musicplayer_spec);
        }

        AnimationDrawable drawable = (AnimationDrawable) this.getDrawable();
        // A running animation is left alone, so repeated calls do not restart it.
        if (!drawable.isRunning()) {
            drawable.start();
        }
    }

    @Override
    public final void onPlayOrderChanged(int status) {
    }

    @Override
    public final void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean isSameProgram) {
    }

    @Override
    public final void onProgressChanged(String programId, float percent) {
    }

    @Override
    public final void onPlayerEvent(String programId, int event) {
    }

    @Override
    public final void onPlayStateChanged(String playingProgramId, int playerStatus, long playingTimeWhenStatusChange, boolean isAuto) {
        // Status 0 and 2 post TopbarPlayerRefreshRunnable, 1 and 4 post TopbarPlayerTickRunnable, 3 posts
        // TopbarPlayerStartRunnable; all are posted to the main handler because this callback may not run on
        // the UI thread.
        switch (playerStatus) {
            case 0:
            case 2:
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler.post(new TopbarPlayerRefreshRunnable(this));
                return;
            case 1:
            case 4:
                Logger.info("mediaPlayer state notify stop");
                LizhiApplicationDelegate.mainHandler.post(new TopbarPlayerTickRunnable(this));
                return;
            case 3:
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler.post(new TopbarPlayerStartRunnable(this));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onProgramChanged(boolean isSuccess, long programId, Program program, int pos) {
    }

    @Override
    public final void onChanged(boolean isSuccess, Program program, int pos) {
    }

    public final void stopAnimation() {
        if (this.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) this.getDrawable();
            if (drawable.isRunning()) {
                drawable.stop();
            }
        }
        // The static selector replaces the drawable every time, even when no animation ran, so the
        // next startAnimation loads the animation resource again.
        this.setImageResource(R.drawable.sub_play_control_title_bar_selector);
    }

    @Override
    public final void onPlayerError(String programId, int errorCode) {
    }

    public void onClick(View v){
        // The enter and exit calls bracket the analytics event so the trace engine records it as
        // part of this click.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Analytics.onEvent(getContext(), "click_play_control_btn");
        NBSEventTraceEngine.onClickEventExit();
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // State 3 is the same value that posts TopbarPlayerStartRunnable above, so an already playing engine
        // starts the animation on attach.
        if (LizhiCore.getAudioEngine().getPlayState() == 3)
            startAnimation();
        else {
            stopAnimation();
        }
        // Listeners are added after the initial state is shown; from here on, onPlayStateChanged
        // drives the image.
        PlayerController.getInstance().addListener(this);
        PlayListManager.addListener(this);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing both listeners stops the shared controller and playlist manager from calling
        // back into a view that has left the window.
        PlayerController.getInstance().removeListener(this);
        PlayListManager.removeListener(this);
    }

}

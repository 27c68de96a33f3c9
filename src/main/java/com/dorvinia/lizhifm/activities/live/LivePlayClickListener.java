/*
 * Handles a tap on the live play control by logging an analytics event and then, only while the
 * fragment's ready flag is false, sliding in the play/pause layout and choosing between starting
 * and stopping playback. It reads the shared live player's status. It writes the fragment's ready
 * and mHandPauseTag fields directly.
 */
package com.dorvinia.lizhifm.activities.live;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.TranslateAnimation;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Activity2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class LivePlayClickListener implements OnClickListener
{
    final LiveFragment fragment;
    final TranslateAnimation slideAnimation;

    LivePlayClickListener(LiveFragment fragment, TranslateAnimation slideAnimation)
    {
        this.fragment = fragment;
        this.slideAnimation = slideAnimation;
    }

    @Override
    public final void onClick(View v)
    {
        Analytics.onEvent(this.fragment.getActivity(), "EVENT_LIVE_PLAY");
        // Once ready is set below, later taps only log the event until something else clears the
        // flag.
        if (!this.fragment.ready)
        {
            this.fragment.playOrPauseLayout.startAnimation(this.slideAnimation);
            this.fragment.ready = true;
            Logger.debug("LiveFragment  onClick state=%s", LizhiCore.getLivePlayer().getStatus());
            int playerState = LizhiCore.getLivePlayer().getStatus();
            // Status 1 or 5 takes the stop branch and marks the pause as user-made; any other
            // status tries to start playback.
            if ((playerState != 1) && (playerState != 5))
            {
                this.fragment.mHandPauseTag = false;
                Activity2 localActivity = LizhiCore.getAccountStorage().liveStore.getLive(this.fragment.liveId);
                // A missing live entry or state -1 starts nothing, though ready stays true.
                // playUrl gets true for every state but 1: state 0 passes true, state 1 passes
                // false.
                if ((localActivity != null) && (localActivity.state != -1))
                {
                    Logger.debug("LiveFragment playUrl live state=%s", localActivity.state);
                    this.fragment.playUrl(localActivity.state != 1);
                }
            }
            else
            {
                this.fragment.mHandPauseTag = true;
                LiveFragment.stopPlayer();
            }
        }
    }
}

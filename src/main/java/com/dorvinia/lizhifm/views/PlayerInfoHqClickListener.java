/*
 * Handles taps on the player's quality control. It logs an analytics event, then parses the
 * quality text view's tag as an integer. A positive tag shows a toast instead of switching
 * quality. A tag of zero or below calls the view's quality listener, if one is set.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class PlayerInfoHqClickListener implements View.OnClickListener {
    final PlayerInfoView playerInfoView;

    PlayerInfoHqClickListener(PlayerInfoView playerInfoView) {
        this.playerInfoView = playerInfoView;
    }

    @Override
    public final void onClick(View v) {
        Analytics.onEvent(this.playerInfoView.getContext(), "EVENT_FM_PLAYER_HQ");
        // The tag must be set and must hold an integer string, because toString and parseInt are
        // called on it directly.
        if (Integer.parseInt(this.playerInfoView.qualityText.getTag().toString()) > 0) {
            ToastUtils.showToast(this.playerInfoView.getContext(), this.playerInfoView.getResources().getString(R.string.player_can_change_quality_toast));
        } else if (this.playerInfoView.qualityListener != null) {
            this.playerInfoView.qualityListener.onQualityChanged();
        }
    }
}

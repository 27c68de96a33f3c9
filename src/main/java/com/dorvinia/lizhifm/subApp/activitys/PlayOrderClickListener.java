/*
 * When the play-order control is tapped, cycles the playlist's play order, shows a toast with the
 * order's text, then passes the activity and the label click_play_order to a_2.c.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.util.ToastUtils;

/**
 * Sub Play Control Activity 上播放顺序控件的点击处理.
 */
final class PlayOrderClickListener implements View.OnClickListener {

    // switch play order onclick listener
    final SubPlayControlActivity activity;

    PlayOrderClickListener(SubPlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayListManager.switchPlayOrder();
        // The text is read after the switch, so the toast names the new order.
        ToastUtils.showToast(activity, PlayListManager.getPlayOrderText());
        com.j.a.a_2.c(activity,"click_play_order");
    }
}

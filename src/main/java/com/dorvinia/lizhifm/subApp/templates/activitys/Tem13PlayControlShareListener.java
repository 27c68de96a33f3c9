/*
 * Click handler that switches the shared play order and then shows PlayListManager's order text as
 * a toast. Because the toast comes after the switch, it names the newly chosen order.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.util.ToastUtils;

final class Tem13PlayControlShareListener implements View.OnClickListener {

    final Tem13PlayControlActivity activity;

    Tem13PlayControlShareListener(Tem13PlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayListManager.switchPlayOrder();
        ToastUtils.show(activity, PlayListManager.getPlayOrderText());
    }
}

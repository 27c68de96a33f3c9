/*
 * Click listener that asks the live fragment to show its exit dialog, the same path LiveActivity
 * takes on back.
 */
package com.dorvinia.lizhifm.activities.live;

import android.view.View;

final class LiveTogglePanelListener implements View.OnClickListener {
    final LiveFragment fragment;

    LiveTogglePanelListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showExitDialog();
    }
}

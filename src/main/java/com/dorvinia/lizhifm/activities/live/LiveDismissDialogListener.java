/*
 * Click listener that dismisses the live fragment's jockey popup.
 */
package com.dorvinia.lizhifm.activities.live;

import android.view.View;

final class LiveDismissDialogListener implements View.OnClickListener {
    final LiveFragment fragment;

    LiveDismissDialogListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.jockeyPopup.dismiss();
    }
}

/*
 * When an edit field gains focus, hides the emoji panel; losing focus leaves the panel as it is.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class SendFeedEditFocusListener implements View.OnFocusChangeListener {
    final SendFeedActivity activity;

    SendFeedEditFocusListener(SendFeedActivity activity) {
        this.activity = activity;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.emojiLayout.setVisibility(View.GONE);
        }
    }
}

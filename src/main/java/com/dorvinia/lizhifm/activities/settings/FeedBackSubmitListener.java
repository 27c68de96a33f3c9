/*
 * Click handler that hides the keyboard and then finishes the feedback activity, sending nothing.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class FeedBackSubmitListener
        implements View.OnClickListener {
    final FeedBackActivity feedBackActivity;

    FeedBackSubmitListener(FeedBackActivity activity) {
        feedBackActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        feedBackActivity.hideKeyboard();
        feedBackActivity.finish();
    }
}

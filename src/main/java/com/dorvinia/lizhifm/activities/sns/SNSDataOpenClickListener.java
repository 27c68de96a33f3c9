/*
 * Opens SNSDataActivity for the current SNS under request code 4099, so the home activity gets a
 * result back.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class SNSDataOpenClickListener
        implements View.OnClickListener {
    final SNSHomeActivity activity;

    SNSDataOpenClickListener(SNSHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ignored until snsId is positive.
        if (this.activity.snsId > 0L) {
            this.activity.startActivityForResult(SNSDataActivity.createIntent(this.activity, this.activity.snsId), 4099);
        }
    }
}

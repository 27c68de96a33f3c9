/*
 * Click handler that finishes the ChangePhoneActivity it was built with and does nothing else,
 * setting no result here.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class ChangePhoneCloseClickListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    ChangePhoneCloseClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

/*
 * Click handler that finishes the BirthdayActivity it was built with, without setting any result
 * here.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class BirthdayCloseClickListener implements View.OnClickListener {
    final BirthdayActivity activity;

    BirthdayCloseClickListener(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

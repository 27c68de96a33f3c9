/*
 * Click handler that finishes the ValidatePhoneNumActivity it was built with, without setting any
 * result of its own.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class FinishClickListener2 implements View.OnClickListener {
    final ValidatePhoneNumActivity activity;

    FinishClickListener2(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

/*
 * Click handler that starts ValidatePhoneNumActivity from ChangePhoneActivity for a result under
 * request code 112, passing 4 to its createIntent.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class OpenValidatePhoneClickListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    OpenValidatePhoneClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(ValidatePhoneNumActivity.createIntent(activity, 4), 112);
    }
}

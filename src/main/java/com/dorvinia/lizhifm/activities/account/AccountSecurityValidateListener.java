/*
 * On click, starts ValidatePhoneNumActivity for a result, built with the argument 3. The outcome
 * comes back to the hosting AccountSecurityActivity's onActivityResult under request code 111.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class AccountSecurityValidateListener implements View.OnClickListener {
    final AccountSecurityActivity activity;

    AccountSecurityValidateListener(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivityForResult(ValidatePhoneNumActivity.createIntent(this.activity, 3), 111);
    }
}

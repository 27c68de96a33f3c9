/*
 * Condition that refreshes ValidatePhoneNumActivity's done button and returns true while the
 * button stays disabled, and false once renderDoneButton has enabled it.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class ValidateEnabledCondition implements Condition {
    final ValidatePhoneNumActivity activity;

    ValidateEnabledCondition(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean check() {
        activity.renderDoneButton();
        return !activity.doneButton.isEnabled();
    }
}

/*
 * Text watcher that re-runs ValidatePhoneNumActivity's renderDoneButton after every text change,
 * so the done button's state follows the field it watches.
 */
package com.dorvinia.lizhifm.activities.account;

import android.text.Editable;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class PhoneTextWatcher2 extends SimpleTextWatcher {
    final ValidatePhoneNumActivity activity;

    PhoneTextWatcher2(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        activity.renderDoneButton();
    }
}

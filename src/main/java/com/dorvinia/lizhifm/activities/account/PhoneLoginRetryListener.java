package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * "Try again" after a refused phone login: the keyboard comes back on the password field.
 */
final class PhoneLoginRetryListener implements Runnable {
    final PhoneLoginFragment fragment;

    PhoneLoginRetryListener(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.getActivity() != null) {
            ((BaseActivity) this.fragment.getActivity()).showKeyboardFor(this.fragment.passwordInput.getLZEditText());
        }
    }
}

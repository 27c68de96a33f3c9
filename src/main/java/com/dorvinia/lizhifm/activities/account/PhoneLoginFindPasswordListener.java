package com.dorvinia.lizhifm.activities.account;

/**
 * "Find password" for a phone account: the phone validation in its find-password mode (2).
 */
final class PhoneLoginFindPasswordListener implements Runnable {
    final PhoneLoginFragment fragment;

    PhoneLoginFindPasswordListener(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.getActivity().startActivityForResult(ValidatePhoneNumActivity.createIntent(this.fragment.getActivity(), 2, this.fragment.phoneInput.getText().toString().trim()), 1);
    }
}

/*
 * Runnable that takes the inner LZEditText out of ValidatePhoneNumActivity's phoneInput and passes
 * it to the activity's showKeyboardFor method.
 */
package com.dorvinia.lizhifm.activities.account;

final class ShowKeyboardTask implements Runnable {
    final ValidatePhoneNumActivity activity;

    ShowKeyboardTask(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showKeyboardFor(activity.phoneInput.getLZEditText());
    }
}

/*
 * Activity that chains the login screen and the phone validation screen through activity results.
 * A result code of 1 from either screen opens the other one, so the user can move back and forth
 * between them. The "kMail" extra is passed along at each step when the returned intent carries
 * it. Any other request code or result code ends the chain.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.activities.BaseActivity;

public class LoginFlowActivity extends BaseActivity {
    /**
     * Entry point of the chain; LoginActivity's result comes back under request code 4098.
     */
    public final void startLogin() {
        startActivityForResult(LoginActivity.createIntent(this), 4098);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4097:
                switch (resultCode) {
                    case 1:
                        com.j.a.a_2.c(this, "EVENT_SETTING_LOGIN ");
                        if (data != null) {
                            // Example: validation returns 1 with kMail set in data, so
                            // LoginActivity reopens with that mail under 4098.
                            startActivityForResult(LoginActivity.createIntent(this, data.getStringExtra("kMail")), 4098);
                            return;
                        } else {
                            startActivityForResult(LoginActivity.createIntent(this), 4098);
                            return;
                        }
                    default:
                        return;
                }
            case 4098:
                switch (resultCode) {
                    case 1:
                        if (data != null) {
                            // The mail returned by LoginActivity is passed to
                            // ValidatePhoneNumActivity, built with the argument 1, and its result
                            // comes back under 4097.
                            startActivityForResult(ValidatePhoneNumActivity.createIntent(this, 1, data.getStringExtra("kMail")), 4097);
                            return;
                        } else {
                            startActivityForResult(ValidatePhoneNumActivity.createIntent(this, 1), 4097);
                            return;
                        }
                    default:
                        return;
                }
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

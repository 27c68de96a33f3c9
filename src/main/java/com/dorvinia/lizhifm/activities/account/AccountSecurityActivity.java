/*
 * Runs the account security screen: onCreate inflates the layout and wires the header's left
 * button and the bind button to listener objects that receive this activity. onActivityResult
 * closes the screen when a matching child result comes back as RESULT_OK. createIntent builds the
 * intent that opens it.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class AccountSecurityActivity extends BaseActivity {
    private Header header;
    private Button boundButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 with RESULT_OK finishes; a cancelled result or any other code
        // leaves the screen open.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        header = (Header) findViewById(R.id.header);
        boundButton = (Button) findViewById(R.id.activity_account_security_bound_now);
        header.setLeftButtonOnClickListener(new AccountSecurityFinishListener(this));

        boundButton.setOnClickListener(new AccountSecurityValidateListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public static Intent createIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context,
                AccountSecurityActivity.class);
        return builder.intent;
    }

}

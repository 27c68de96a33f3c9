/*
 * Shows the phone number bound to the account in masked form and offers a button that opens
 * OpenValidatePhoneClickListener's step. onCreate fills the text from account storage.
 * onActivityResult closes the screen when request 112 comes back as RESULT_OK.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;

public class ChangePhoneActivity extends BaseActivity {

    private Header header;
    private TextView boundPhoneText;
    private Button changeButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results keep the screen open.
        if (requestCode == 112) {
            if( resultCode == RESULT_OK ) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        header = (Header) findViewById(R.id.header);
        boundPhoneText = (TextView) findViewById(R.id.activity_change_phone_bounded_phone_no);
        changeButton = (Button) findViewById(R.id.activity_change_phone_change_btn);

        header.setLeftButtonOnClickListener(new ChangePhoneCloseClickListener(this));

        changeButton.setOnClickListener(new OpenValidatePhoneClickListener(this));


        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        // Without a stored uid nothing is read and the text keeps its layout value; the value
        // under key 48 is cast to String.
        if (accountStorage.hasUid()) {
            String phone = (String) accountStorage
                    .get(48);
            // A null or empty value also leaves the layout text; otherwise the masked number fills
            // the format placeholder of the resource string.
            if (!FormatUtils.isNullOrEmpty(phone)) {
                boundPhoneText.setText(String.format(getResources().
                        getString(R.string.account_security_bounded_phone), FormatUtils.maskPhone(phone)));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static Intent createIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context,
                ChangePhoneActivity.class);
        return builder.intent;
    }

}

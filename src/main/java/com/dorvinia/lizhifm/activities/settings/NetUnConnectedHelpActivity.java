/*
 * Help screen for a failed connection, with a back button and a tap-to-copy text. The copy
 * listener receives the activity, which holds the contact value in a package-private final field.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class NetUnConnectedHelpActivity extends BaseActivity {

    private Header header;
    private View copyTextView;
    /**
     * Package-private so the same-package copy listener can read it through the activity.
     */
    final String supportQq = "123456789";

    public static Intent createIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context, NetUnConnectedHelpActivity.class);
        return builder.intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_unconnected_help);
        copyTextView = findViewById(R.id.txt_click_copy);
        header = (Header) findViewById(R.id.header);
        // The copy listener is passed the activity, not the string, so it reads the value from the
        // field at tap time.
        copyTextView.setOnClickListener(new NetUnConnectedCopyContactListener(this));
        header.setLeftButtonOnClickListener(new NetUnConnectedCloseListener(this));
    }
}

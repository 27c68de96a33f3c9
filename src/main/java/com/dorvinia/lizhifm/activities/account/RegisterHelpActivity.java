/*
 * Shows a static registration help page. The header's back button closes the screen, and a tap on
 * the copy text is handled by its own click listener.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class RegisterHelpActivity extends BaseActivity
{
	private TextView copyText;

	/**
	 * No extras are passed, since onCreate reads none.
	 */
	public static Intent createIntent(Context context) {
		return new IntentBuilder(context, RegisterHelpActivity.class).intent;
	}
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setBaseLayout(R.layout.activity_register_help, false);
		Header header = (Header)findViewById(R.id.header);
		copyText = (TextView)findViewById(R.id.register_help_copy);
		copyText.setOnClickListener(new CopyQqNumberClickListener(this));
		header.setLeftButtonOnClickListener(new FinishClickListener(this));
	}
}

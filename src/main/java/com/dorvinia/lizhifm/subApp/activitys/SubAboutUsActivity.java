/*
 * Shows the about screen with a back button and an upgrade button; the button's visibility follows
 * flag 3 in the sub key-value store, read with default true, and its taps go to
 * AboutUsAdClickListener.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.subApp.views.SubTitleView;
import com.dorvinia.lizhifm.util.IntentBuilder;

public class SubAboutUsActivity extends BaseActivity {
	
	//Views
	private View updateButton;
	
	//Intents
	public static Intent newIntent(Context context) {
		// Plain intent with no extras.
		IntentBuilder builder = new IntentBuilder(context, SubAboutUsActivity.class);
		return builder.intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setBaseLayout(R.layout.sub_about_us_activity, false);
		

		SubTitleView titleView = (SubTitleView)findViewById(R.id.sub_about_us_header);
		updateButton = findViewById(R.id.sub_about_us_update_to_full_edtion);
		
		titleView.setLeftButtonOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				SubAboutUsActivity.this.finish();
			}
			
		});
		
		// The click listener is set even when the button is then hidden.
		updateButton.setOnClickListener(new AboutUsAdClickListener(this));
		// Flag 3 hides the button, unless the full app is installed.
		if (LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(
				3, true)) {
			updateButton.setVisibility(View.GONE);
		} else {
			updateButton.setVisibility(View.VISIBLE);
		}
	}
}

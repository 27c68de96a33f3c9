/*
 * Hosts an SNSListFragment for a given user, passing the user id together with fixed type and
 * back_type arguments. The fragment is looked up by its simple class name tag first, so a fragment
 * restored after recreation is reused instead of a second one being added.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;

public class SNSListActivity extends BaseActivity {
	private long userId;
    
	public static Intent createIntent(Context context, long userId) {
		IntentBuilder builder = new IntentBuilder(context, SNSListActivity.class);
		// A non-positive id is not stored, so onCreate reads the default 0.
		if (userId > 0) {
			builder.putLong("key_user_id", userId);
		}
		return builder.intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId = getIntent().getLongExtra("key_user_id", 0);
		setContentView(R.layout.activity_sns_list);
		SNSListFragment snsList = (SNSListFragment) getSupportFragmentManager().findFragmentByTag(SNSListFragment.class.getSimpleName());
		if (snsList == null) {
			snsList = new SNSListFragment();
			Bundle extras = new Bundle();
			extras.putInt("type", 1);
			extras.putLong("user_id", userId);
			extras.putInt("back_type", 1);
			snsList.setArguments(extras);
			getSupportFragmentManager().beginTransaction()
				.add(R.id.sns_list_fragment_layout, 
						snsList, SNSListFragment.class.getSimpleName()).commit();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}

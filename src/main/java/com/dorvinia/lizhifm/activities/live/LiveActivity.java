/*
 * Hosts the live program screen. createIntent packs an optional program id, and onCreate reads it
 * back and passes it to a LiveFragment in its arguments. Back presses and the close path both go
 * through that fragment's exit dialog. Entry and exit use the same pair of slide animations, and
 * the player bar is hidden on this screen.
 */
package com.dorvinia.lizhifm.activities.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;

public class LiveActivity extends LoginFlowActivity {

	private long programId;
	private LiveFragment liveFragment;

	/**
	 * Builds the launch intent. The program id is added only when it is positive, so onCreate
	 * falls back to 0 when the id is missing.
	 */
	public static Intent createIntent(Context context, long programId) {
		IntentBuilder builder = new IntentBuilder(context, LiveActivity.class);
		// With single-top, an instance already at the top of the stack is reused instead of a new
		// one being stacked.
		builder.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (programId > 0) {
			builder.putLong("key_program_id", programId);
		}
		return builder.intent;
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the slide-out animation replaces the default close
		// transition.
		overridePendingTransition(R.anim.enter_bottomtotop, R.anim.exit_toptobottom);
	}

	@Override
	public void onBackPressed() {
		// Back never calls super, so the activity is left only through the fragment's exit dialog;
		// if the fragment is null, back does nothing.
		if (liveFragment != null) {
			liveFragment.showExitDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.enter_bottomtotop, R.anim.exit_toptobottom);
		setContentView(R.layout.activity_live);
		programId = getIntent().getLongExtra("key_program_id", 0);
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Looks for the fragment by tag, so after the activity is recreated the restored fragment
		// is reused rather than a second one being added.
		Fragment fragment = fragmentManager.findFragmentByTag(LiveFragment.class.getSimpleName());
		if (fragment != null && fragment instanceof LiveFragment) {
			liveFragment = (LiveFragment) fragment;
		} else {
			liveFragment = new LiveFragment();
			Bundle args = new Bundle();
			args.putLong("key_program_id", programId);
			liveFragment.setArguments(args);
			fragmentManager.beginTransaction().add(R.id.fragment_layout, liveFragment, LiveFragment.class.getSimpleName()).commit();
		}
		hidePlayer();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The enter event is logged on every start, including a return from another screen.
		Analytics.onEvent(this, "EVENT_LIVE_ENTER_TOTAL");
	}

}

/*
 * Lets the user choose an album. newIntent stores the caller's listener in a static field and adds
 * the radio and album ids as extras. onCreate adds PublishAlbumFragment with those ids unless a
 * fragment with the same tag survived recreation. onAlbumSelected forwards the choice to the
 * stored listener once, clears it, and finishes.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.util.IntentBuilder;

/**
 * Hosts PublishAlbumFragment and passes the chosen album to the listener given to newIntent.
 */
public class SelectAlbumActivity extends BaseActivity implements PublishAlbumFragment.OnAlbumSelectedListener {
	private FragmentManager fragmentManager;
	private long radioId;
	private long albumId;
	/**
	 * Static, so only one pending listener exists at a time, and each newIntent call replaces the
	 * previous one.
	 */
	private static PublishAlbumFragment.OnAlbumSelectedListener albumCallback = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_select_album, false);
		radioId = getIntent().getLongExtra("kRadioId", 0);
		albumId = getIntent().getLongExtra("kAlbumId", 0);
		fragmentManager = getSupportFragmentManager();
		// 恢复fragment

		PublishAlbumFragment fragment = (PublishAlbumFragment) fragmentManager.findFragmentByTag(PublishAlbumFragment.class.getSimpleName());
		// The tag lookup prevents adding a second fragment when the activity is recreated.
		if (fragment == null) {
			fragment = PublishAlbumFragment.newInstance(radioId, albumId);
			fragmentManager.beginTransaction().add(R.id.select_album_content, fragment, PublishAlbumFragment.class.getSimpleName()).commit();
		}

	}

	public static Intent newIntent(Context context, long radioId, long albumId, final PublishAlbumFragment.OnAlbumSelectedListener callback) {
		IntentBuilder intent = new IntentBuilder(context, SelectAlbumActivity.class);
		albumCallback = callback;
		if (radioId > 0) {
			intent.putLong("kRadioId", radioId);
		}

		if (albumId > 0) {
			intent.putLong("kAlbumId", albumId);
		}
		
		return intent.intent;

	}

	@Override
	public final void onAlbumSelected(Album album) {
		if (albumCallback != null) {
			albumCallback.onAlbumSelected(album);
			// Cleared after use so a later selection cannot reach an old caller.
			albumCallback = null;
		}
		finish();
	}
}

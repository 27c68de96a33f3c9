/*
 * Settings screen with two buttons for clearing the program cache and the image cache, both
 * showing a loading text when created. A CacheSizeLoadThread given this activity is started last,
 * and the buttons' click listeners also receive the activity. The button fields are
 * package-visible, so those helper classes can reach them, and showClearConfirm hands a clearing
 * runnable and its button to ClearCacheRunnable behind a confirm dialog.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.subApp.views.SubSettingsButton;
import com.dorvinia.lizhifm.subApp.views.SubTitleView;

public class SubClearCacheActivity extends BaseActivity {

	private SubTitleView titleView;
	SubSettingsButton programCacheButton;
	SubSettingsButton imageCacheButton;
	
	public static Intent newIntent(Context context){
		 return new Intent(context, SubClearCacheActivity.class);
	}
	
	/**
	 * The dialog title comes from resources and sizeText is its message; the given runnable and
	 * button are wrapped together in ClearCacheRunnable.
	 */
	public final void showClearConfirm(SubSettingsButton settingsButton, String sizeText, Runnable runnable) {
		showConfirmDialog(getString(R.string.sub_settings_clear_cache_title), sizeText, new ClearCacheRunnable(
				this, runnable, settingsButton));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setBaseLayout(R.layout.sub_activity_clear_cache, false);
		titleView = (SubTitleView)findViewById(R.id.header);
		programCacheButton = SubSettingsButton.bind(this, R.id.sub_settings_clear_program_cache, SubSettingsButton.ViewType.CONTENT);
		programCacheButton.setButtonTitle(R.string.sub_settings_clear_program_cache);
		programCacheButton.setButtonText(R.string.loading);
		imageCacheButton = SubSettingsButton.bind(this, R.id.sub_settings_clear_image_cache, SubSettingsButton.ViewType.CONTENT);
		imageCacheButton.setButtonTitle(R.string.sub_settings_clear_image_cache);
		imageCacheButton.setButtonText(R.string.loading);
		titleView.setLeftButtonOnClickListener(new ClearCacheCloseListener(this));
		programCacheButton.setOnClickListener(new ClearProgramCacheClickListener(this));
		imageCacheButton.setOnClickListener(new ClearImageCacheClickListener(this));
		// Started only after both buttons are bound and show the loading text.
		new CacheSizeLoadThread(this).start();
	
	}
}

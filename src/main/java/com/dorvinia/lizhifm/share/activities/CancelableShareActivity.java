/*
 * Makes a back press end the screen with RESULT_CANCELED for every screen built on this class.
 */
package com.dorvinia.lizhifm.share.activities;

import com.dorvinia.lizhifm.activities.BaseActivity;

public class CancelableShareActivity extends BaseActivity {
	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}
}

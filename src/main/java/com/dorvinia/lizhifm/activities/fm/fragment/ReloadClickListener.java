/*
 * Retry handler for the network-error view: once the first load has begun, it shows loading and
 * requests the radios again.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
	final SimilarityRadiosFragment fragment;

	ReloadClickListener(SimilarityRadiosFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.loaded) {
			fragment.showLoading();
			fragment.requestRadios();
		}
	}
}

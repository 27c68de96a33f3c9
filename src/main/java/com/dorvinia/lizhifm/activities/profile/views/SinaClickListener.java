/*
 * Opens the URL in slot 0 of the view's platformUrls in WebViewActivity; the lookup happens on
 * each tap, so it follows the latest setUserId.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.view.View;

import com.dorvinia.lizhifm.page.json.WebViewActivity;

final class SinaClickListener implements View.OnClickListener {
	final BindedSocialPlatsView view;

	SinaClickListener(BindedSocialPlatsView linner) {
		this.view = linner;
	}

	@Override
	public final void onClick(View paramView) {
		if(view.platformUrls.containsKey(0)) {
			String url = view.platformUrls.get(0);
			view.getContext().startActivity(WebViewActivity.createIntent(view.getContext(), url, null));
		}
	}
}

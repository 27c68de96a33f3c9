/*
 * Opens the URL in slot 2 of the view's platformUrls in WebViewActivity; the lookup happens on
 * each tap, so it follows the latest setUserId.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.view.View;

import com.dorvinia.lizhifm.page.json.WebViewActivity;

final class RenrenClickListener implements View.OnClickListener {
	final BindedSocialPlatsView view;

	RenrenClickListener(BindedSocialPlatsView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View paramView) {
		if(view.platformUrls.containsKey(2)) {
			String url = view.platformUrls.get(2);
			view.getContext().startActivity(WebViewActivity.createIntent(view.getContext(), url, null));
		}
	}
}

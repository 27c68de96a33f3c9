/*
 * Opens the URL in slot 1 of the view's platformUrls in WebViewActivity; the lookup happens on
 * each tap, so it follows the latest setUserId.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.view.View;

import com.dorvinia.lizhifm.page.json.WebViewActivity;

final class DoubanClickListener implements View.OnClickListener {
	final BindedSocialPlatsView view;

	DoubanClickListener(BindedSocialPlatsView linner) {
		this.view = linner;
	}

	@Override
	public final void onClick(View paramView) {
		if(view.platformUrls.containsKey(1)) {
			String url = view.platformUrls.get(1);
			view.getContext().startActivity(WebViewActivity.createIntent(view.getContext(), url, null));
		}
	}
}

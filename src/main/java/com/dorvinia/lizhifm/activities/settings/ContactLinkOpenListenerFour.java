/*
 * On tap, strips the first three characters of its stored string and hands the rest to
 * ContactActivity.sendEmail. Strings under three characters throw.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class ContactLinkOpenListenerFour implements View.OnClickListener {
	final ContactActivity activity;
	final String link;
	ContactLinkOpenListenerFour(ContactActivity activity, String link) {
        this.activity = activity;
		this.link = link;
	}
	@Override
	public final void onClick(View v) {
		ContactActivity.sendEmail(activity, link.substring(3, link.length()));
	}
}

/*
 * Opens the phone-number validation screen from the host item's context, passing the fixed
 * argument 3.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import com.dorvinia.lizhifm.activities.account.ValidatePhoneNumActivity;

final class StartPhoneValidationTask implements Runnable {
	final MaterialListItemView host;

	StartPhoneValidationTask(MaterialListItemView host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.context.startActivity(ValidatePhoneNumActivity.createIntent(host.context, 3));
	}
}

/*
 * Log record whose payload is the serialized profile request built from the activity's user info.
 * Because the bytes are rebuilt on every getData call, later edits to userInfo are included.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.util.storage.LogRecord;

final class ChangeUserInfoRequestProvider implements LogRecord {
	final ChangeUserInfoActivity activity;
	ChangeUserInfoRequestProvider(ChangeUserInfoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final byte[] getData() {
		return ChangeUserInfoActivity.buildProfileRequest(activity.userInfo).toByteArray();
	}

	@Override
	public final int getType() {
		return 82;
	}
}

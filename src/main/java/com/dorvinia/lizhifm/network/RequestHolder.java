package com.dorvinia.lizhifm.network;

import com.dorvinia.lizhifm.coreservices.IAccInfo;

/**
 * The account that an auto-auth request is built for.
 */
final class RequestHolder {

	final IAccInfo accInfo;

	RequestHolder(final IAccInfo accInfo) {
		this.accInfo = accInfo;
	}
}

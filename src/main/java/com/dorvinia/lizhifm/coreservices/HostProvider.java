/*
 * Feeds the dispatcher's current hosts array to an address cache, reading the field on each call
 * so reassignments are seen.
 */
package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.h.socket.AddressProvider;
import com.dorvinia.lizhifm.h.socket.HostAddress;

final class HostProvider implements AddressProvider {
	final NetworkDispatcher dispatcher;

	HostProvider(NetworkDispatcher d) {
		this.dispatcher = d;
	}

	@Override
	public final HostAddress[] getAddresses() {
		return this.dispatcher.hosts;
	}
}

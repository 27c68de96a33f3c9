package com.dorvinia.lizhifm.h.socket;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

/**
 * One server address and port, with where it came from: 0 resolved from the host name, 1 given by
 * a caller, 2 the built-in or cached list.
 */
public final class HostAddress {

	public InetAddress address;

	public int port;

	public int type;

	public HostAddress(InetAddress address, int port, int type) {
		this.address = address;
		this.port = port;
		this.type = type;
	}

	public final InetSocketAddress toSocketAddress() {
		return new InetSocketAddress(this.address, this.port);
	}

	/**
	 * Every address of host on every port, host's addresses first; with httpDns the addresses are
	 * asked from the HTTP DNS service before the system resolver. Empty when host does not resolve.
	 */
	public static HostAddress[] resolveAll(String host, int[] ports, boolean httpDns) {
		InetAddress[] addresses;
		try {
			addresses = httpDns ? HttpUtils2.resolveHost(host) : InetAddress.getAllByName(host);
		} catch (UnknownHostException e) {
			Logger.error(e);
			return new HostAddress[0];
		}
		HostAddress[] result = new HostAddress[addresses.length * ports.length];
		int n = 0;
		for (InetAddress address : addresses) {
			for (int port : ports) {
				result[n++] = new HostAddress(address, port, 0);
			}
		}
		return result;
	}

	@Override
	public final String toString() {
		return (this.address == null ? "" : this.address.getHostAddress()) + ":" + this.port;
	}
}

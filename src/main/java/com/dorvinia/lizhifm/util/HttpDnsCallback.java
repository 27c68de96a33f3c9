/*
 * Parses a semicolon-separated list of IPv4 addresses from an HTTP response body and appends each
 * one that matches the address pattern to a list supplied by the caller, which HttpUtils2 then
 * turns into an address array.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.util.List;
import java.util.regex.Pattern;

final class HttpDnsCallback implements HttpUtils2.ConnectionCallback {
	/**
	 * Owned by the caller and never cleared here; entries are appended in the order they appear in
	 * the response.
	 */
	final List<InetAddress> addresses;
	
	HttpDnsCallback(final List<InetAddress> addresses) {
		this.addresses = addresses;
	}

	@Override
	public final void onConnection(HttpURLConnection connection) throws Exception {
		if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
			String result = IoUtils.readToString(connection.getInputStream());
			Logger.error("zhangsan httpdns result = %s", result);
			if (result.length() > 0) {
				String[] ips = result.split(";");
				if (ips != null && ips.length > 0) {
					Pattern pattern = Pattern.compile("^((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)($|(?!\\.$)\\.)){4}$");
					for (String ipString : ips) {
						if (pattern.matcher(ipString.trim()).matches()) {
							addresses.add(InetAddress.getByName(ipString));
						}
					}
				}
			}
		}
	}
}

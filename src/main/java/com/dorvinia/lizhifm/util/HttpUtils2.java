/*
 * Wraps HttpURLConnection so each GET or POST goes through one request routine. That routine
 * configures the connection, writes any form parameters, hands the open connection to a
 * ConnectionCallback for reading, and then disconnects. Host resolution first asks an HTTP DNS
 * service through HttpDnsCallback and falls back to the system resolver. The network location is
 * fetched once through IpInfoCallback and kept in a static field shared by the class-synchronized
 * methods. Other helpers derive hosts, ports and proxied URLs from URL strings.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.model.LocationModel;
import com.dorvinia.lizhifm.h.socket.HostAddress;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能： {@link HttpURLConnection}接口的简单封装。
 */
public final class HttpUtils2 {
	/**
	 * Read and written by fetchNetLocation and cleared by clearCachedLocation, both synchronized
	 * on the class; null means no fetch has been started.
	 */
	public static LocationModel cachedLocation = null;

	/**
	 * For example, osVersion "9" with version code 300 gives "LizhiFM Android 9 300".
	 */
	public static String buildUserAgent(final String osVersion) {
		Context context = AppContextHolder.getContext();
		return String.format("LizhiFM Android %s %s", osVersion, AppInfoUtils.getVersionCode(context));
	}
	
	public static synchronized void clearCachedLocation() {
		cachedLocation = null;
	}

	/**
	 * Only this overload sets 10-second connect and read timeouts; the others pass -1, which keeps
	 * the connection's defaults.
	 */
	public static void get(final String uri
			, final String userAgent
			, final ConnectionCallback callback) throws Exception {
		request(uri, true, userAgent, null, null, 10000, 10000, callback);
	}

	public static void get(final String uri
			, final String userAgent
			, final Map<String, String> headers
			, final ConnectionCallback callback) throws Exception {
		request(uri, true, userAgent, headers, null, -1, -1, callback);
	}

	public static void post(final String uri
			, final String userAgent
			, final Map<String, String> headers
			, final Map<String, String> params
			, final ConnectionCallback callback) throws Exception {
		request(uri, false, userAgent, headers, params, -1, -1, callback);
	}

	/**
	 * The callback runs while the connection is open, and the finally block disconnects it
	 * afterwards, so callbacks must finish reading the response inside onConnection. Any exception
	 * is logged and rethrown to the caller.
	 */
	private static void request(final String uri
			, final boolean useGetMethod
			, final String userAgent
			, final Map<String, String> headers
			, final Map<String, String> params
			, final int connectTimeout
			, final int readTimeout
			, final ConnectionCallback callback) throws Exception {
		URL url;
		HttpURLConnection conn = null;

		try {
			url = new URL(uri);
			conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
			conn.setDoInput(true);
			conn.setAllowUserInteraction(true);

			if (useGetMethod) {
				conn.setRequestMethod("GET");
			} else {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
			}
			
			if (!FormatUtils.isEmptyString(userAgent)) {
				conn.setRequestProperty("User-agent", userAgent);
			}

			// Non-positive timeouts are skipped, leaving the connection's own values in place.
			if (connectTimeout > 0) {
				conn.setConnectTimeout(connectTimeout);
			}
			if (readTimeout > 0) {
				conn.setReadTimeout(readTimeout);
			}
			// Custom headers are set after the user agent, so an entry with the same key overrides
			// it.
			if (headers != null && headers.size() > 0) {
				for (String key : headers.keySet()) {
					conn.setRequestProperty(key, headers.get(key));
				}
			}

			conn.connect();

			// Joins the parameters as key=value pairs separated by '&', with values appended as
			// given, so {a=1, b=2} becomes "a=1&b=2". The body is written after connect(); only
			// post passes parameters.
			if (params != null && params.size() > 0) {
				StringBuilder sb = new StringBuilder();
				for (String key : params.keySet()) {
					sb.append(key).append('=').append(params.get(key)).append('&');
				}
				// The size check above guarantees at least one trailing '&' to remove.
				sb.deleteCharAt(sb.length() - 1);

				conn.getOutputStream().write(sb.toString().getBytes());
			}

			if (callback != null) callback.onConnection(conn);
		} catch (Exception e) {
			Logger.error(e);
			throw e;
		} finally {
			if (conn != null) conn.disconnect();
		}
	}
	
	/**
	 * The empty model is stored before the request is made, so a failed request still leaves it
	 * cached. Later calls then return it without retrying until clearCachedLocation resets the
	 * field.
	 */
	public static synchronized LocationModel fetchNetLocation() {
		if (cachedLocation == null) {
			cachedLocation = new LocationModel();
			try {
				HttpUtils2.get("http://ip.taobao.com/service/getIpInfo2.php?ip=myip"
						, "", new IpInfoCallback(cachedLocation));
			} catch (Exception e) {
				Logger.error(e);
			}
		}
		
		Logger.error("HttpUtils.getNetIp locationModel = %s", cachedLocation == null ? "null" : "[" + cachedLocation.ip + ", " + cachedLocation.city + "]");
		return cachedLocation == null ? new LocationModel() : cachedLocation;
	}

	public static String getParentName(String url) {
		return applyProxy(url.substring(0, url.lastIndexOf('.')));
	}
	
    /**
     * When a host has been cached, CdnProfileUtils swaps it into the URL; otherwise the URL is
     * returned unchanged.
     */
    public static String applyProxy(String url) {
        String currentHost = CdnProfileUtils.loadCachedHost();
        if (!FormatUtils.isEmptyString(currentHost))
            return CdnProfileUtils.replaceHost(url, currentHost);
        else
            return url;
    }

    /**
     * 根据URL的主机名和端口（未指定时为80）构造地址记录。
     */
    public static HostAddress[] lookupHostRecords(final String uri) {
        // Returns null for a malformed URL. getPort gives -1 when no port is written, which
        // selects 80.
        HostAddress[] hostAddress = null;
        try {
            URL url = new URL(uri);
            int port = url.getPort();
            hostAddress = HostAddress.resolveAll(url.getHost(), new int[] { port > 0 ? port : 80 }, false);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return hostAddress;
    }
    
    /**
     * Returns null when the URL is malformed.
     */
    public static String getHostName (final String uri) {
    	String hostName = null;
    	try {
			hostName = new URL(uri).getHost();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
		return hostName;
    }
    
    /**
     * Prefers the HTTP DNS answer; a null or empty result falls back to InetAddress.getAllByName,
     * which throws UnknownHostException when the host cannot be resolved.
     */
    public static InetAddress[] resolveHost(final String hostname) throws UnknownHostException {
    	InetAddress[] address = null;
    	
    	address = resolveHostViaHttpDns(hostname);
    	if (address == null || address.length <= 0) {
    		address = InetAddress.getAllByName(hostname);
    	}
    	
    	return address;
    }

    /**
     * Uses the GET overload with 10-second timeouts. Returns null, never an empty array, when the
     * request fails or yields no valid address.
     */
    private static InetAddress[] resolveHostViaHttpDns(final String hostname) {
    	long startTime = System.currentTimeMillis();
    	Logger.error("zhangsan httpdns start = %s", startTime);
    	try {
    		final List<InetAddress> addresses = new ArrayList<InetAddress>();
    		HttpUtils2.get("http://119.29.29.29/d?dn=" + hostname, "", new HttpDnsCallback(addresses));
    		if (addresses.size() > 0) {
    			long endTime = System.currentTimeMillis();
    			Logger.error("zhangsan httpdns end = %s, time = %s", endTime, (endTime - startTime));
    			return addresses.toArray(new InetAddress[addresses.size()]);
    		}
    	} catch (Exception e) {
			Logger.error(e);
		}
    	
		return null;
    }

	/**
	 * Called from request while the connection is open; an exception it throws is logged there and
	 * propagated.
	 */
	public static interface ConnectionCallback {
		public void onConnection(final HttpURLConnection connection) throws Exception;
	}
}

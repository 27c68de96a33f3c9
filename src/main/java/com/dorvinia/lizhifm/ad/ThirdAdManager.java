/*
 * Builds the query string for a third-party ad bid request and launches ad reporting. When no
 * network location is cached, buildAdUrl starts a NetIpFetchThread and waits on the url builder,
 * which that thread notifies after filling the shared ip slot. Helpers map SIM data to a carrier
 * code and the network type to a connection code.
 */
package com.dorvinia.lizhifm.ad;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.net.URLEncoder;

import org.json.JSONArray;

/**
 * 第三方广告管理类
 */
public final class ThirdAdManager {

	public interface AdResultListener {
		public void onResult(boolean isSuccessed);
	}

	/**
	 * 获取运营商类型
	 */
	private static int getCarrierType() {
		// Returns 0 when no prefix matches, when neither a subscriber id nor a ready SIM operator
		// is available, or when any call throws. The subscriber id is matched by prefix, the SIM
		// operator by exact value: for example an id starting "46001" yields 2, while a missing id
		// with a ready SIM whose operator is "46003" yields 3.
		int carrierType = 0;
		try {
			TelephonyManager mTelephonyMgr = (TelephonyManager) AppContextHolder.getAppContext().getSystemService(android.content.Context.TELEPHONY_SERVICE);
			String imsi = mTelephonyMgr.getSubscriberId();
			Logger.debug("getNetProvider IMSI = %s", imsi);
			// 如果IMSI = null则获取sim卡的
			if (imsi == null) {
				if (TelephonyManager.SIM_STATE_READY == mTelephonyMgr.getSimState()) {
					String operator = mTelephonyMgr.getSimOperator();
					Logger.debug("getNetProvider operator = %s", operator);
					if (operator != null) {
						if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
							return 1;
						} else if (operator.equals("46001")) {
							return 2;
						} else if (operator.equals("46003")) {
							return 3;
						}
					}
				}

			} else {
				if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
					carrierType = 1;
				} else if (imsi.startsWith("46001")) {
					carrierType = 2;
				} else if (imsi.startsWith("46003")) {
					carrierType = 3;
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		}

		return carrierType;
	}

	public static String getUserAgent(Context context) {
		WebView webView = new WebView(context);
		WebSettings webSettings = webView.getSettings();
		return webSettings.getUserAgentString();
	}

	/**
	 * Returns null if anything below throws; width and height of zero or less fall back to 640 and
	 * 100, and an empty madHouseUrl selects the built-in endpoint.
	 */
	static String buildAdUrl(Context context, String madHouseUrl, String adPid, String adSpaceId, String userAgent, int width, int height) {
		StringBuilder adUrl = new StringBuilder(FormatUtils.isEmptyString(madHouseUrl) ? "http://ad.madserving.com/adcall/bidrequest" : madHouseUrl);
		try {
			// One-element array so the fetch thread can write the ip back; it stays empty if the
			// fetch is slow or fails.
			final String[] ips = { "" };
			if (HttpUtils2.cachedLocation == null) {
				NetIpFetchThread thread = new NetIpFetchThread(ips, adUrl);
				thread.start();
				try {
					// The builder doubles as the monitor the fetch thread notifies; wait(2000)
					// returns on that notify or after about two seconds, so the request waits at
					// most about that long for the ip.
					synchronized (adUrl) {
						adUrl.wait(2000);
					}
				} catch (InterruptedException e) {
					Logger.error(e);
				}
			} else {
				// With a location already cached, fetchNetLocation is called on this thread
				// instead of starting the fetch thread.
				ips[0] = HttpUtils2.fetchNetLocation().ip;
			}
			Logger.error("zhangsan test getNetIp.....2s already .....");
			// An ip not yet written by the thread, or an empty one, is sent as an empty ip
			// parameter.
			String cip = !FormatUtils.isEmptyString(ips[0]) ? ips[0] : "";
			// bid joins the device id and the current time in milliseconds; the last parameter,
			// pcat, carries no trailing ampersand.
			adUrl.append("?")

			.append("bid=" + LizhiCore.getDeviceId() + "," + System.currentTimeMillis() + "&")
					.append("adspaceid=" + adSpaceId + "&")
					.append("adtype=2&")
					.append("pkgname=" + AppContextHolder.getPackageName() + "&")
					.append("appname=" + urlEncode(AppContextHolder.getAppContext().getString(R.string.app_name)) + "&")
					.append("conn=" + convertNetWorkType2AdConnType(NetworkUtils.getNetworkType2()) + "&")
					.append("carrier=" + getCarrierType() + "&")
					.append("apitype=2&")// 请求的接口类型
					.append("os=0&")// 手机系统类型
					.append("osv=" + android.os.Build.VERSION.RELEASE + "&")// os版本
					.append("imei=" + ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId() + "&")
					.append("aid=" + android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID) + "&")
					.append("device=" + urlEncode(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL) + "&")
					.append("ua=" + urlEncode(userAgent) + "&")
					.append("ip=" + cip + "&")
					.append("width=" + (width > 0 ? width : 640) + "&")
					.append("height=" + (height > 0 ? height : 100) + "&")
					.append("pid=" + adPid + "&")
					.append("pcat=" + 10);
			return adUrl.toString();
		} catch (Exception e) {
			Logger.error(e);
		}
		return null;
	}

	/**
	 * Returns the UTF-8 percent-encoded text, or an empty string for empty input or an encoding
	 * failure.
	 */
	private static String urlEncode(String string) {
		try {
			if (!FormatUtils.isEmptyString(string)) {
				return URLEncoder.encode(string, "UTF-8");
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return "";
	}

	// maps the network type from NetworkUtils to the ad server's conn code
	private static int convertNetWorkType2AdConnType(int netType) {
		int adConnType = 0;
		// Example: NetworkUtils type 2 becomes conn 3 and -101 becomes 1; any unlisted type gives
		// 0.
		switch (netType) {
		case -101:
			adConnType = 1;
			break;
		case 1:
			adConnType = 2;
			break;
		case 2:
			adConnType = 3;
			break;
		case 3:
			adConnType = 4;
			break;
		default:
			adConnType = 0;
			break;
		}
		return adConnType;
	}

	/**
	 * Runs an AdReportTask with no parameters; when it is an AsyncTask it goes through the
	 * instrumentation wrapper, otherwise execute is called directly.
	 */
	public static void reportAds(JSONArray jsonArray) {
		AdReportTask adReportTask = new AdReportTask(jsonArray);
		Void[] params = new Void[0];
		if (!(adReportTask instanceof AsyncTask)) {
			adReportTask.execute(params);
		} else {
			NBSAsyncTaskInstrumentation.execute((AsyncTask) adReportTask, params);
		}
	}
}

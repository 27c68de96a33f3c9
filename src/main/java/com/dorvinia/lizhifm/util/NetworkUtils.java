/*
 * Reads the device's connectivity state through ConnectivityManager and TelephonyManager. Each
 * query wraps its platform calls in a try block, so an exception yields the method's default
 * (false, null, "未知" or NETWORK_TYPE_UNKNOWN) instead of propagating. getNetworkType2 folds the
 * active network into the NETWORK_TYPE_* codes, and getNetworkTypeName turns those codes into
 * display strings; the other methods are independent checks. isWapConnected is the only method
 * that writes shared state, the static isWap flag.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 网络信息工具类
 */
public final class NetworkUtils {
	/**
	 * True only when there is an active network and its type is Wi-Fi.
	 */
	public static boolean isWifiConnected(final Context context) {
		boolean ret = false;
		try {
			ConnectivityManager mConnectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = mConnectMgr.getActiveNetworkInfo();
			ret = info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
		} catch (Exception e) {

		}
		return ret;
	}

	/**
	 * 当前是否是3gwap接入点
	 */
	private static boolean isWap = false;

	/**
	 * Scans every network, not just the active one. Any connected Wi-Fi, or any connected mobile
	 * network whose extra info is not one of the three WAP names, returns false at once; otherwise
	 * the result is whether at least one connected mobile network matched. A null extra info
	 * throws inside the loop, which ends the scan with the count so far.
	 */
	public static boolean isWapConnected(final Context context) {
		// The flag is reset on every call and set only for the 3gwap name, so it reflects the
		// latest scan.
		isWap = false;
		int wapCount = 0;
		try {
			ConnectivityManager mConnectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo[] network = mConnectMgr.getAllNetworkInfo();

			for (int i = 0; i < network.length; i++) {
				if (network[i].isConnected()) {
					if (network[i].getType() == ConnectivityManager.TYPE_WIFI) {
						return false;
					} else {
						if (network[i].getType() == ConnectivityManager.TYPE_MOBILE) {
							if (network[i].getExtraInfo().equalsIgnoreCase("cmwap")) {
								wapCount++;
							} else {
								if (network[i].getExtraInfo().equalsIgnoreCase("3gwap")) {
									wapCount++;
									isWap = true;
								} else if (network[i].getExtraInfo().equalsIgnoreCase("uniwap")) {
									wapCount++;
								} else {
									return false;
								}
							}
						}
					}
				}

			}
		} catch (Exception e) {

		}

		return ((wapCount > 0) ? true : false);
	}

	/**
	 * Unlike isWifiConnected, this checks that the active network's state is CONNECTED rather than
	 * its type; no active network gives false.
	 */
	public static boolean isNetworkConnected(final Context context) {
		boolean netState = false;
		try {
			ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
				networkInfo.getTypeName();
				networkInfo.getSubtypeName();
				netState = true;
			} else {
				if (networkInfo != null)
					networkInfo.getTypeName();
				if (networkInfo != null)
					networkInfo.getSubtypeName();
				netState = false;
			}
		} catch (Exception e) {

		}

		return netState;
	}

	/**
	 * True only when the active network's type is mobile.
	 */
	public static boolean isMobileConnected(final Context context) {
		boolean ret = false;
		try {
			ConnectivityManager mConnectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = mConnectMgr.getActiveNetworkInfo();
			ret = info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
		} catch (Exception e) {

		}

		return ret;

	}

	/**
	 * Returns null when there is no active network, when that network is neither Wi-Fi nor mobile,
	 * when its mobile subtype is not in the list, or when an exception is thrown.
	 */
	public static String getNetworkTypeDetail(final Context context) {
		String networkType = null;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo actNer = cm.getActiveNetworkInfo();
			if (actNer != null) {
				if (actNer.getType() == ConnectivityManager.TYPE_WIFI) {
					networkType = "WIFI";
				} else if (actNer.getType() == ConnectivityManager.TYPE_MOBILE) {
					if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_UMTS) {
						networkType = "联通 3G (UMTS)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_HSDPA) {
						networkType = "联通 3G (HSDPA)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS) {
						networkType = "联通或移动 2G (GPRS)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE) {
						networkType = "联通或移动 2G (EDGE)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA) {
						networkType = "电信 2G (CDMA)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_1xRTT) {
						networkType = "电信 2G (1xRTT)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_0) {
						networkType = "电信 3G (EVDO_0)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_A) {
						networkType = "电信 3G (EVDO_A)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_B) {
						networkType = "电信 3G (EVDO_B)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) {
						networkType = "4G (LTE)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_EHRPD) {
						networkType = "? (EHRPD)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_HSPA) {
						networkType = "? (HSPA)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_HSPAP) {
						networkType = "? (HSPAP)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_HSUPA) {
						networkType = "? (HSUPA)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_IDEN) {
						networkType = "? (IDEN)";
					} else if (actNer.getSubtype() == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
						networkType = "? (UNKOWN)";
					}
				}
			}

		} catch (Exception e) {

		}
		return networkType;

	}

	/**
	 * 手机所在网络的运营商名称
	 */
	public static String getNetworkOperatorName() {
		// Returned when neither the IMSI nor the SIM operator code matches a known prefix, or when
		// an exception is thrown.
		String res = "未知";
		try {
			Context context = AppContextHolder.getContext();
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			String imsi = telephonyManager.getSubscriberId();
			Logger.debug("getNetProvider IMSI = %s", imsi);

			// The IMSI is matched by its first five digits. The SIM operator code is consulted
			// only when the IMSI is null and the SIM reports READY, and it must then equal one of
			// the codes exactly.
			if (imsi == null) {
				if (TelephonyManager.SIM_STATE_READY == telephonyManager.getSimState()) {
					String operator = telephonyManager.getSimOperator();
					Logger.debug("getNetProvider operator = %s", operator);
					if (operator != null) {
						if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
							res = "中国移动";
						} else if (operator.equals("46001")) {
							res = "中国联通";
						} else if (operator.equals("46003")) {
							res = "中国电信";
						}
					}
				}
			} else {
				if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
					res = "中国移动";
				} else if (imsi.startsWith("46001")) {
					res = "中国联通";
				} else if (imsi.startsWith("46003")) {
					res = "中国电信";
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		}

		return res;
	}

	/**
	 * INVALID and WIFI are negative because getNetworkType2 keeps them in the same int as
	 * TelephonyManager network types, which are zero or above. UNKNOWN shares the value 0 with
	 * TelephonyManager.NETWORK_TYPE_UNKNOWN, and both end as UNKNOWN.
	 */
	public static final int NETWORK_TYPE_INVALID = -1; // 无网络或者网络不可用
	public static final int NETWORK_TYPE_UNKNOWN = 0; // 未知网络
	public static final int NETWORK_TYPE_2G = 1;
	public static final int NETWORK_TYPE_3G = 2;
	public static final int NETWORK_TYPE_4G = 3;
	public static final int NETWORK_TYPE_WIFI = -101;

	/**
	 * Works in two passes. The first stores INVALID, WIFI, UNKNOWN or the raw TelephonyManager
	 * type of a mobile network, and the switch then groups the raw types into 2G, 3G and 4G. For
	 * example, a mobile LTE connection stores TelephonyManager.NETWORK_TYPE_LTE, which the switch
	 * turns into NETWORK_TYPE_4G (3). An exception before any assignment leaves UNKNOWN.
	 */
	public static int getNetworkType2() {
		int networkType = NETWORK_TYPE_UNKNOWN;
		try {
			ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext().getSystemService(
					Context.CONNECTIVITY_SERVICE);
			NetworkInfo ninfo = cm.getActiveNetworkInfo();

			// A network that is present but not available or not connected counts as no network.
			if (ninfo == null || !ninfo.isAvailable() || !ninfo.isConnected()) {
				networkType = NETWORK_TYPE_INVALID; // 无网络或者网络不可用
			} else if (ninfo.getType() == ConnectivityManager.TYPE_WIFI) {
				networkType = NETWORK_TYPE_WIFI;
			} else if (ninfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				TelephonyManager tm = (TelephonyManager) AppContextHolder.getContext().getSystemService(
						Context.TELEPHONY_SERVICE);
				networkType = tm.getNetworkType();
			} else {
				networkType = NETWORK_TYPE_UNKNOWN;
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		// 转换为无网络、WIFI、2G、3G、4G、未知
		int retType = NETWORK_TYPE_UNKNOWN;
		switch (networkType) {
		case NETWORK_TYPE_INVALID:
			// 无网络或者网络不可用
			retType = NETWORK_TYPE_INVALID;
			break;
		case NETWORK_TYPE_WIFI:
			retType = NETWORK_TYPE_WIFI;
			break;
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_GPRS: // 移动2G
		case TelephonyManager.NETWORK_TYPE_1xRTT: // CDMA 网络
		case TelephonyManager.NETWORK_TYPE_IDEN: // iDEN 网络
		case TelephonyManager.NETWORK_TYPE_EDGE:
			retType = NETWORK_TYPE_2G;
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0: // 电信3G
		case TelephonyManager.NETWORK_TYPE_EVDO_A: // 电信3G
		case TelephonyManager.NETWORK_TYPE_HSDPA: // 联通 3G (WCDMA)
		case TelephonyManager.NETWORK_TYPE_HSUPA: // HSUPA 网络
		case TelephonyManager.NETWORK_TYPE_HSPA: // HSPA 网络
		case TelephonyManager.NETWORK_TYPE_EVDO_B: // 电信3G
		case TelephonyManager.NETWORK_TYPE_EHRPD: // EHRPD 网络 ，电信的 CDMA 向 LTE 升级中
		case TelephonyManager.NETWORK_TYPE_HSPAP: // HSPA+ 网络
		case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
			retType = NETWORK_TYPE_3G;
			break;
		case TelephonyManager.NETWORK_TYPE_LTE: // 4G
			retType = NETWORK_TYPE_4G;
			break;
		case TelephonyManager.NETWORK_TYPE_UNKNOWN: // 未知
		// Any telephony type not listed above also ends as unknown.
		default:
			retType = NETWORK_TYPE_UNKNOWN;
			break;
		}
		return retType;
	}

	/**
	 * 根据当前网络状态，返回网络类型 (无网络， WIFI，2G，3G，4G)
	 * 
	 */
	public static String getNetworkTypeName() {
		// Maps each code from getNetworkType2 to a short label; "无" is returned for no usable
		// network.
		int type = getNetworkType2();
		switch (type) {
		case NetworkUtils.NETWORK_TYPE_2G:
			// 2G网络
			return "2G";
		case NetworkUtils.NETWORK_TYPE_3G:
			// 3G网络
			return "3G";
		case NetworkUtils.NETWORK_TYPE_4G:
			// 4G网络
			return "4G";
		case NetworkUtils.NETWORK_TYPE_WIFI:
			// WIFI网络
			return "WiFi";
		case NetworkUtils.NETWORK_TYPE_UNKNOWN:
			// 未知网络
			return "未知";
		case NetworkUtils.NETWORK_TYPE_INVALID:
			// 无网络
			return "无";
		default:
			return "未知";
		}
	}
}

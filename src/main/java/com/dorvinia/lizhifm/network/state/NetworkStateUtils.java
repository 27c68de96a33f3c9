package com.dorvinia.lizhifm.network.state;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.NetworkUtils;

/**
 * The connection and the carrier of this device, as the device reports travel to the server.
 */
public final class NetworkStateUtils {

	/**
	 * One of NetworkUtils' NETWORK_TYPE_* values (no network, Wi-Fi, 2G, 3G, 4G, unknown).
	 */
	public static int getConnType() {
		return NetworkUtils.getNetworkType2();
	}

	/**
	 * 运营商: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown. The IMSI is read first,
	 * the SIM operator when there is no IMSI.
	 */
	public static int getCarrier() {
		try {
			TelephonyManager tm = (TelephonyManager) AppContextHolder.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
			String code = tm.getSubscriberId();
			if (code == null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
				code = tm.getSimOperator();
			}
			if (code != null) {
				if (code.startsWith("46000") || code.startsWith("46002") || code.startsWith("46007")) {
					return 1;
				} else if (code.startsWith("46001")) {
					return 2;
				} else if (code.startsWith("46003")) {
					return 3;
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return 0;
	}
}

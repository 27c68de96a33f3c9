/*
 * Holds one partial (CPU) wake lock, one Wi-Fi lock and one bright-screen wake lock as static
 * singletons, created lazily from the application context on first use. All three are made
 * non-reference-counted, so any number of acquire calls is undone by a single release. Acquire and
 * release run under a shared monitor and log, rather than throw, any exception the platform
 * raises.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 封装了WakeLock操作相关方法
 */
public class WakeLockHelper {
	/**
	 * Monitor shared by every acquire and release so lock state changes from different threads do
	 * not interleave.
	 */
	private static Object lockObject = new Object();
	/** 电源管理 WakeLock */
	private static PowerManager.WakeLock wakeLock;
	/** wifi管理 WifiLock */
	private static WifiManager.WifiLock wifiLock;
	/** 屏幕保持WakeLock */
	private static PowerManager.WakeLock screenWakeLock;

	public static void acquirePowerWakeLock() {
		ensurePowerLock();
		Logger.verbose("acquire power wake lock");
		synchronized (lockObject) {
			try {
				wakeLock.acquire();
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	/**
	 * The timed acquire lets the system drop the lock after millis milliseconds even if
	 * releasePowerWakeLock is never called.
	 */
	public static void acquirePowerWakeLockFor(long millis) {
		ensurePowerLock();
		Logger.verbose("acquire power wake lock - %d", millis);
		synchronized (lockObject) {
			try {
				wakeLock.acquire(millis);
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	public static void releasePowerWakeLock() {
		ensurePowerLock();
		Logger.verbose("release power wake lock");
		synchronized (lockObject) {
			try {
				// Release is attempted only while held, so calling it with no prior acquire does
				// nothing.
				if (wakeLock.isHeld()) {
					wakeLock.release();
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	public static void acquireWifiWakeLock() {
		ensureWifiLock();
		Logger.verbose("acquire Wifi wake lock - ");
		synchronized (lockObject) {
			try {
				wifiLock.acquire();
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	public static void releaseWifiWakeLock() {
		ensureWifiLock();
		Logger.verbose("release Wifi wake lock - ");
		synchronized (lockObject) {
			try {
				if (wifiLock.isHeld()) {
					wifiLock.release();
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	/** 获取屏幕长亮wakelcok */
	public static void acquireScreenWakeLock() {
		if (screenWakeLock == null) {
			PowerManager pm = (PowerManager) AppContextHolder.getContext()
					.getSystemService(Context.POWER_SERVICE);
			// SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness; ON_AFTER_RELEASE
			// resets the user-activity timer on release so the screen stays on a little longer
			// before dimming.
			screenWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
					| PowerManager.ON_AFTER_RELEASE,
					WakeLockHelper.class.getName());
			screenWakeLock.setReferenceCounted(false);
		}
		synchronized (lockObject) {
			try {
				if (screenWakeLock != null) {
					screenWakeLock.acquire();
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	public static void releaseScreenWakeLock() {
		ensureWifiLock();
		synchronized (lockObject) {
			try {
				// Before any acquireScreenWakeLock the lock is still null and this call does
				// nothing.
				if (screenWakeLock != null) {
					if (screenWakeLock.isHeld()) {
						screenWakeLock.release();
					}
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	/** 如果不存在实例化*/
	private static void ensureWifiLock() {
		if (wifiLock == null) {
			WifiManager wifiManager = (WifiManager) AppContextHolder
					.getContext().getSystemService(Context.WIFI_SERVICE);
			// The class name serves as the lock's tag, as it does for both wake locks.
			wifiLock = wifiManager.createWifiLock(WakeLockHelper.class.getName());
			wifiLock.setReferenceCounted(false);
		}
	}

	/** 如果不存在实例化*/
	private static void ensurePowerLock() {
		if (wakeLock == null) {
			PowerManager powerMgr = (PowerManager) AppContextHolder
					.getContext().getSystemService(
							Context.POWER_SERVICE);
			wakeLock = powerMgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
					WakeLockHelper.class.getName());
			wakeLock.setReferenceCounted(false);
		}
	}
}

/*
 * Snapshots device, network, location and screen details at construction and serialises them into
 * one JSON object. The constructor reads everything synchronously except the user agent, which it
 * hands to a UserAgentUpdater posted on the main handler. Until that runs, userAgent is null and
 * toJson writes "" for ua. NetworkInfo2 reads the same location and network values under the same
 * JSON keys.
 */
package com.dorvinia.lizhifm.model.config;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.model.LocationModel;
import com.dorvinia.lizhifm.network.state.NetworkStateUtils;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HttpUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo2 {
	
	public String density;
	
	/**
	 * 操作系统
	 */
	public int osType;
	
	/**
	 * 操作系统version
	 */
	public String osVersion;
	
	/**
	 * ip
	 */
	public String ip;
	
	/**
	 * 经度
	 */
	public double longitude;
	
	/**
	 * 纬度
	 */
	public double latitude;
	
	/**
	 * 网络状态
	 */
	public int connType;
	
	/**
	 * 运营商
	 */
	public int carrier;
	
	/**
	 * 设备imei
	 */
	public String imei;
	
	/**
	 * mac地址
	 */
	public String mac;
	
	/**
	 * ios
	 * 广告标示符
	 */
	public String idfa;
	
	/**
	 * IOS唯一设备号
	 */
	public String openUdid;
	
	/**
	 * 手机型号
	 */
	public String term;
	
	/**
	 * user-Agent
	 */
	public String userAgent;
	
	/**
	 * 运营商手机号
	 */
	public String cell;
	
	/**
	 * 屏幕分辨率
	 */
	
	//宽
	public int screenWidth;
	//高
	public int screenHeight;
	
	//浏览器位置-宽
	public int browserWidth;
	//浏览器位置-高
	public int browserHeight;
	
	//屏幕位深度
	public int color;


	public DeviceInfo2() {
		// Density as text: a density of 2.0f gives "2.0".
		density = String.valueOf(AppContextHolder.getContext().getResources().getDisplayMetrics().density);
		// osType here, and idfa and openUdid below, are constants; the constructor reads none of
		// them from the device.
		osType = 1;
		osVersion = DeviceInfoUtils.getOsVersion();
		
		// Only ip and the coordinates are kept from the fetched location; its city and isGps are
		// dropped.
		LocationModel locationModel = HttpUtils2.fetchNetLocation();
		ip = locationModel.ip;
		longitude = locationModel.longitude;
		latitude = locationModel.latitude;
		connType = NetworkStateUtils.getConnType();
		carrier = NetworkStateUtils.getCarrier();
		
		imei = DeviceInfoUtils.getImei(AppContextHolder.getContext());
		mac = DeviceInfoUtils.getMacAddress(AppContextHolder.getContext());
		idfa = "";
		openUdid = "";
		term = AppInfoUtils.getDeviceModel();
		// The updater writes userAgent later on the main thread. When this constructor itself runs
		// on the main thread, the posted task cannot start until the current message finishes, so
		// a toJson call right after construction sends ua as "".
		LizhiApplicationDelegate.mainHandler.post(new UserAgentUpdater(this));
		
		// getLine1Number may return null, and toJson then writes "". Without phone-state
		// permission the call can throw SecurityException, and cell is then left null.
		try {
			cell = ((TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
		} catch (SecurityException e) {
			cell = null;
		}
		//屏幕分辨率-宽
		screenWidth = DisplayUtils.getScreenWidth(AppContextHolder.getContext());
		//屏幕分辨率-高
		screenHeight = DisplayUtils.getScreenHeight(AppContextHolder.getContext());
		//浏览器位置-宽
		browserWidth = DisplayUtils.getScreenWidth(AppContextHolder.getContext());
		//浏览器位置-高
		browserHeight = DisplayUtils.getScreenHeight(AppContextHolder.getContext());
		
		//屏幕位深度
		color = 32;
	}
	
	
	
	/**
	 * Null or empty strings become "" so their keys are present, except idfa and openUDID, which
	 * are put as they are; org.json drops a key whose value is null. put throws JSONException for
	 * a NaN or infinite double, so a NaN longitude stops at lon and the returned string lacks lon
	 * and every key after it.
	 */
	public final String toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("density", !FormatUtils.isNullOrEmpty(density) ? density : "");
			json.put("os", osType);
			json.put("osv", !FormatUtils.isNullOrEmpty(osVersion) ? osVersion : "");
			json.put("ip", !FormatUtils.isNullOrEmpty(ip) ? ip : "");
			json.put("lon", longitude);
			json.put("lat", latitude);
			json.put("conn", connType);
			json.put("carrier", carrier);
			json.put("imei", !FormatUtils.isNullOrEmpty(imei) ? imei : "");
			json.put("mac", !FormatUtils.isNullOrEmpty(mac) ? mac : "");
			json.put("idfa", idfa);
			json.put("openUDID", openUdid);
			json.put("term", !FormatUtils.isNullOrEmpty(term) ? term : "");
			json.put("ua", !FormatUtils.isNullOrEmpty(userAgent) ? userAgent : "");
			json.put("cell", !FormatUtils.isNullOrEmpty(cell) ? cell : "");
			json.put("screenWidth", screenWidth);
			json.put("screenHeight", screenHeight);
			json.put("browserWidth", browserWidth);
			json.put("browserHeight", browserHeight);
			json.put("color", color);
		} catch (JSONException e) {
			Logger.exception(e);
		}
		return NBSJSONObjectInstrumentation.toString(json);
	}
}

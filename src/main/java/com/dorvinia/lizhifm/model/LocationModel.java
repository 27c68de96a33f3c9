/*
 * Holds a location (longitude, latitude, IP, city, GPS flag) and converts it to and from a compact
 * JSON string with the keys lo, la, ip, city and isGps. fromJson and toJson log failures instead
 * of throwing, so callers get an object or a string back even on bad input.
 */
package com.dorvinia.lizhifm.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONObject;

public final class LocationModel {
	/**
	 * 经度
	 */
	public double longitude;
	
	/**
	 * 纬度
	 */
	public double latitude;
	
	/**
	 * ip
	 */
	public String ip;
	
	/**
	 * 定位的城市
	 */
	public String city;
	
	/**
	 * 是否GPS定位
	 */
	public boolean isGps;
	
	
	private boolean cleared;
	
	/**
	 * Keys are read in order and getString throws on a missing key, so a failure stops partway:
	 * with lo, la and ip present but city missing, the model keeps those three, city stays null
	 * and isGps false.
	 */
	public static LocationModel fromJson(String locationJsonStr) {
		LocationModel locationModel = new LocationModel();
		try {
			JSONObject json = NBSJSONObjectInstrumentation.init(locationJsonStr);
			locationModel.longitude = json.getDouble("lo");
			locationModel.latitude = json.getDouble("la");
			locationModel.ip = json.getString("ip");
			locationModel.city = json.getString("city");
			if ( json.has("isGps") ) {
				locationModel.isGps = json.getBoolean("isGps");
			}
			
		} catch (Exception e) {
			Logger.error("createLocationModelFromJsonStr : " + e);
		}
		return locationModel;
	}
	
	/**
	 * A null ip or city is written as "", so a round trip through fromJson turns null into "".
	 * Returns "" if building fails, for example when a coordinate is NaN, because put rejects NaN
	 * doubles.
	 */
	public final String toJson() {
		String locationJsonStr = "";
		try {
			JSONObject json = new JSONObject();
			json.put("lo", longitude);
			json.put("la", latitude);
			json.put("ip", ip != null ? ip : "");
			json.put("city", city != null ? city : "");
			json.put("isGps", isGps);
			
			locationJsonStr = NBSJSONObjectInstrumentation.toString(json);
		} catch (Exception e) {
			Logger.error("createJsonStrByModel : " + e);
		}
		return locationJsonStr;
	}
	
	/**
	 * Empty only when all three hold: ip null or empty and both coordinates exactly 0. For
	 * example, ip "" with longitude 5 is not empty; city and isGps are ignored.
	 */
	public final boolean isLocationEmpty() {
		return FormatUtils.isNullOrEmpty(ip) && longitude == 0 && latitude == 0;
	}
	
	/**
	 * Nothing here sets cleared back to false, so only the first reset on an instance clears the
	 * fields; values assigned afterwards survive a later reset.
	 */
	public final void reset() {
		if ( !cleared ) {
			cleared = true;
			longitude = 0;
			latitude = 0;
			isGps = false;
			ip = null;
			city = null;
		}
	}
}

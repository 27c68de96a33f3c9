/*
 * Captures the current IP, coordinates, connection type and carrier at construction and serialises
 * them as JSON under the keys ip, lon, lat, conn and carrier. These values and keys match the
 * same-named ones in DeviceInfo2.
 */
package com.dorvinia.lizhifm.model.config;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.model.LocationModel;
import com.dorvinia.lizhifm.network.state.NetworkStateUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HttpUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkInfo2 {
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
	
	public NetworkInfo2() {
		// Only ip and the coordinates are taken from the fetched location; city and isGps are not
		// kept.
		LocationModel locationModel = HttpUtils2.fetchNetLocation();
		ip = locationModel.ip;
		longitude = locationModel.longitude;
		latitude = locationModel.latitude;
		connType = NetworkStateUtils.getConnType();
		carrier = NetworkStateUtils.getCarrier();
	}
	
	/**
	 * A null or empty ip is written as "". A NaN or infinite coordinate makes put throw; the
	 * exception is logged and the string lacks that key and the later ones.
	 */
	public final String toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("ip", !FormatUtils.isNullOrEmpty(ip) ? ip : "");
			json.put("lon", longitude);
			json.put("lat", latitude);
			json.put("conn", connType);
			json.put("carrier", carrier);
		} catch (JSONException e) {
			Logger.exception(e);
		}
		return NBSJSONObjectInstrumentation.toString(json);
	}
}

/*
 * One labelled identity of a radio, with a weight used for ordering and an icon.
 */
package com.dorvinia.lizhifm.model;

import org.json.JSONObject;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class RadioIdentity {
	public long radioId;
	public float weight;
	public String identy;
	public String icon;
	
	/**
	 * Never throws: any exception is logged and yields null. Missing keys leave weight 0 and
	 * identy or icon null, and radioId always comes from the argument.
	 */
	public static RadioIdentity parseJson(long radioId, JSONObject jsonObj) {
		RadioIdentity settings = null;
		try {
			settings = new RadioIdentity();
			settings.radioId = radioId;
			if (jsonObj.has("weight"))
				settings.weight = (float) jsonObj.getDouble("weight");
			if (jsonObj.has("identy"))
				settings.identy = jsonObj.getString("identy");
			
			if (jsonObj.has("icon")) {
				settings.icon = jsonObj.getString("icon");
			}
			
		} catch (Exception e) {
			Logger.exception(e);
			settings = null;
		}
		return settings;
	}
}

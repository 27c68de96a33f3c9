/*
 * Maps an item-info protobuf onto name, type and paramsJson, each read only when its presence bit
 * is set. When type is 2, it turns paramsJson plus a second JSON string into a parameter map.
 */
package com.dorvinia.lizhifm.model.config;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ItemInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.JsonMapUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class PayloadModel {
	public String name;
	public int type;
	public String paramsJson;
	
	public PayloadModel(ItemInfo proto) {
		if ((proto.bitField0 & 0x00000001) == 0x00000001) {
			// 字段可能是未解码的字节串，解码后回写缓存
			Object labelRef = proto.label;
			String label;
			if (labelRef instanceof String) {
				label = (String) labelRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) labelRef;
				label = bytes.e();
				if (bytes.f()) {
					proto.label = label;
				}
			}
			name = label;
		}
		if ( (proto.bitField0 & 0x00000002) == 0x00000002 ) {
	    	// type is the value parseParams switches on; without bit 0x2 it stays 0, which
	    	// parseParams handles like type 1.
	    	type = proto.count;
	    }
		if ( (proto.bitField0 & 0x00000004) == 0x00000004 ) {
			Object valueRef = proto.value;
			String value;
			if (valueRef instanceof String) {
				value = (String) valueRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) valueRef;
				value = bytes.e();
				if (bytes.f()) {
					proto.value = value;
				}
			}
			paramsJson = value;
	    }
	}
	
	/**
	 * Returns an empty map when paramsJson is null, for any type other than 2, or when either JSON
	 * string fails to parse. For type 2, paramsJson is flattened first and that result is passed
	 * as the second argument when flattening parmsMesJson.
	 */
	public final Map<String, Object> parseParams(String parmsMesJson) {
		Map<String, Object> params = new HashMap<String, Object>();
		
		if ( paramsJson == null ) {
			return params;
		}
		
		switch ( type ) {
			case 2:
				try {
					Map<String, Object> srcParams = JsonMapUtils.flattenJson(NBSJSONObjectInstrumentation.init(paramsJson), null);
					params = JsonMapUtils.flattenJson(NBSJSONObjectInstrumentation.init(parmsMesJson), srcParams);
				} catch (JSONException e) {
					Logger.exception(e);
				}
				break;
			
			case 1:
			default:
		}
		return params;
	}
}

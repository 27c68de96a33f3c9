/*
 * Maps a share-info protobuf onto name, value, paramsJson and type, reading each field only when
 * its presence bit in bitField0 is set. Later it builds a parameter map from paramsJson, but only
 * when type is 2.
 */
package com.dorvinia.lizhifm.model.config;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ShareInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.JsonMapUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class ExtraParamModel {
	public String name;
	public String value;
	public String paramsJson;
	public int type;
	
	public ExtraParamModel(ShareInfo proto) {
		if ((proto.bitField0 & 0x00000001) == 0x00000001) {
			// 字段可能是未解码的字节串，解码后回写缓存
			Object titleRef = proto.title;
			String title;
			if (titleRef instanceof String) {
				title = (String) titleRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) titleRef;
				title = bytes.e();
				if (bytes.f()) {
					proto.title = title;
				}
			}
			name = title;
		}
		
		// paramsJson (bit 0x8) and value (bit 0x2) both come from proto.getUrl(), so when both
		// bits are set they hold the same string.
		if ( (proto.bitField0 & 0x00000008) == 0x00000008 ) {
			paramsJson = proto.getUrl();
	    }
		
		if ( (proto.bitField0 & 0x00000004) == 0x00000004 ) {
			type = proto.type;
	    }
		
		if ( (proto.bitField0 & 0x00000002) == 0x00000002 ) {
			value = proto.getUrl();
	    }
	}
	
	/**
	 * Only type 2 builds a result: paramsJson is flattened first, and that map is passed as the
	 * second argument when flattening actionParmsJson. Type 1, any other type, a null paramsJson,
	 * or a JSONException from either step all return the empty map.
	 */
	public final Map<String, Object> parseParams(String actionParmsJson) {
		Map<String, Object> params = new HashMap<String, Object>();
		
		switch ( type ) {
			case 2:
				try {
					if ( paramsJson != null ) {
						Map<String, Object> srcParams = JsonMapUtils.flattenJson(NBSJSONObjectInstrumentation.init(paramsJson), null);
						params = JsonMapUtils.flattenJson(NBSJSONObjectInstrumentation.init(actionParmsJson), srcParams);
					}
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

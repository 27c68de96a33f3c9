/*
 * Builds an upload tag from the JSON text held in a media record's path.
 */
package com.dorvinia.lizhifm.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.proto.ProtoMessages2.MediaRecord;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadTag {
	public int type;
	
	public long uploadId;
	
	public String label;
	
	/**
	 * Never returns null: with no path you get a blank tag, absent keys keep 0 or null, and a JSON
	 * error is logged while any fields read before it stay set.
	 */
	public static UploadTag fromProto (MediaRecord record) {
		UploadTag t = new UploadTag();
		if (record.hasPath()) {
			try {
				JSONObject obj = NBSJSONObjectInstrumentation.init(record.getPath().e());
				if (obj.has("type")) {
					t.type = obj.getInt("type");
				}
				if (obj.has("uploadId")) {
					t.uploadId = obj.getLong("uploadId");
				}
				if (obj.has("label")) {
					t.label = obj.getString("label");
				}
			} catch (JSONException e) {
				Logger.error(e);
			}
		}
		return t;
	}
}

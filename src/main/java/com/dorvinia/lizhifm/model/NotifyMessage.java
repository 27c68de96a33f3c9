/*
 * Builds a NotifyMessage from a MediaRecord. Sender and time come from the record first, then the
 * JSON payload the record carries overrides whichever fields it names. A nested program is tagged
 * with values read from LizhiCore's sFlag.
 */
package com.dorvinia.lizhifm.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class NotifyMessage {
	public String content;
	public int type;
	public long time;
	public boolean success;
	public long uploadId;
	public boolean notify;
	public Program program;
	public User user = new User();
	public long receiveTime;
	public int read;
	
	public static NotifyMessage fromProto(ProtoMessages2.MediaRecord item) {
		NotifyMessage nf_msg = new NotifyMessage();
		nf_msg.user = new User(item.segment);
		nf_msg.time = item.index;
		// A 7-digit time is scaled by 1000. Example: 1234567 becomes 1234567000.
		if (String.valueOf(nf_msg.time).length() == 7) {
			nf_msg.time *= 1000;
		}
		
		// Any JSONException below is logged and the partly filled message is returned. In that
		// case receiveTime stays 0, because it is set only after parsing succeeds.
		try {
			JSONObject obj = NBSJSONObjectInstrumentation.init(item.path.e());
			Logger.error("NotifyMessage json=%s,time=%s",
					!(obj instanceof JSONObject) ? obj.toString()
					: NBSJSONObjectInstrumentation.toString(obj), nf_msg.time);
			if (obj.has("fromUser")) {
				JSONObject fUsrObj = obj.getJSONObject("fromUser");
				nf_msg.user = new User(fUsrObj);
			}
			
			if (obj.has("content")) {
				nf_msg.content = obj.getString("content");
			}
			
			if (obj.has("type")) {
				nf_msg.type = obj.getInt("type");
			}
			
			// A JSON time replaces the record's time as given, without the 7-digit scaling above.
			if (obj.has("time")) {
				nf_msg.time = obj.getInt("time");
			}
			
			if (obj.has("success")) {
				nf_msg.success = obj.getBoolean("success");
			}
			
			if (obj.has("uploadId")) {
				nf_msg.uploadId = obj.getLong("uploadId");
			}
			
			if (obj.has("notify")) {
				nf_msg.notify = obj.getBoolean("notify");
			}
			
			// The parsed program takes radioId and sequence from LizhiCore's sFlag rather than
			// from the JSON.
			if (obj.has("program")) {
				nf_msg.program = Program.fromJson(obj.getJSONObject("program"));
				nf_msg.program.radioId = LizhiCore.getInstance().sFlag.getValue(10, Long.valueOf(0L)).longValue();
				nf_msg.program.sequence = LizhiCore.getInstance().sFlag.getUid();
			}

			// read is reset to 0 for every message that parsed cleanly.
			nf_msg.receiveTime = item.timestamp;
			nf_msg.read = 0;
			return nf_msg;
		} catch (JSONException e) {
			Logger.exception(e);
		}
		
		return nf_msg;
	}
}

/*
 * A radio tag built either from a protobuf Entry or from JSON; Radio2 uses both when filling its
 * tags list.
 */
package com.dorvinia.lizhifm.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.d.a.d;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class Tag {
	public int id;
	public String name;
	public int rank;
	public String icon;
	public int tagClassId;
	
	public Tag() {
		
	}

	/**
	 * Takes id from code and tagClassId from level, narrowed to int; icon is always empty for
	 * proto tags.
	 */
	public Tag(ProtoMessages2.Entry packet) {
		this.id = (int) packet.code;
		// string fields hold either a String or raw bytes; valid UTF-8 is cached back as a String
		Object contentRef = packet.content;
		String content;
		if (contentRef instanceof String) {
			content = (String) contentRef;
		} else {
			d bytes = (d) contentRef;
			content = bytes.e();
			if (bytes.f()) {
				packet.content = content;
			}
		}
		this.name = content;
		this.rank = packet.count;
		this.icon = "";
		this.tagClassId = (int) packet.level;
	}
	
	/**
	 * Returns null on a JSONException. Missing keys keep 0 or null, and icon is never read, so it
	 * stays null.
	 */
	public static Tag parseJson(JSONObject jsonObj) {
		Tag tag = null;
		try {
			tag = new Tag();
			if (jsonObj.has("id")) 
				tag.id = jsonObj.getInt("id");
			if (jsonObj.has("name")) 
				tag.name = jsonObj.getString("name");
			if (jsonObj.has("rank")) 
				tag.rank = jsonObj.getInt("rank");
			if(jsonObj.has("tagClassId")){
			    tag.tagClassId = jsonObj.getInt("tagClassId");
			}
			
		} catch (JSONException e) {
			Logger.exception(e);
			tag = null;
		}
		return tag;
	}
}

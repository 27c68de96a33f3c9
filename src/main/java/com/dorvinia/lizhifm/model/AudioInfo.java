/*
 * Describes one audio stream by url, name, bit rate and sample rate. It is filled either from
 * JSON, falling back field by field to a parent, or from a protobuf Reply.
 */
package com.dorvinia.lizhifm.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.d.a.d;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class AudioInfo {
	public String url;
	public String name;
	public int bitRate;
	public int sampleRate;
	
	/**
	 * Each of the four keys comes from jsonObj when present, else from parent when parent is
	 * non-null, else stays null or 0. For example, {"bitRate":128} with a parent whose url is "u"
	 * yields url "u" and bitRate 128.
	 */
	public static AudioInfo parseJson(JSONObject jsonObj, AudioInfo parent) throws JSONException {
		AudioInfo radio = new AudioInfo();
		if (jsonObj.has("url")) {
			radio.url = jsonObj.getString("url");
		}else {
			if(parent != null)
				radio.url = parent.url;
		}
		
		if (jsonObj.has("name")) {
			radio.name = jsonObj.getString("name");
		}else {
			if(parent != null)
				radio.name = parent.name;
		}

		if (jsonObj.has("bitRate")) {
			radio.bitRate = jsonObj.getInt("bitRate");
		}else {
			if(parent != null)
				radio.bitRate = parent.bitRate;
		}

		if (jsonObj.has("sampleRate")) {
			radio.sampleRate = jsonObj.getInt("sampleRate");
		}else {
			if(parent != null)
				radio.sampleRate = parent.sampleRate;
		}

		return radio;
	}
	
	/**
	 * Updates this object in place: text goes to url, count to sampleRate, type to bitRate and
	 * extra to name. Fields the reply lacks keep their current values.
	 */
	public final void copyFromProto(ProtoMessages2.Reply reply) {
		if (reply.hasText()) {
			// string fields hold either a String or raw bytes; valid UTF-8 is cached back as a String
			Object textRef = reply.text;
			String text;
			if (textRef instanceof String) {
				text = (String) textRef;
			} else {
				d bytes = (d) textRef;
				text = bytes.e();
				if (bytes.f()) {
					reply.text = text;
				}
			}
			this.url = text;
		}
		if (reply.hasCount()) {
			this.sampleRate = reply.count;
		}
		if (reply.hasType()) {
			this.bitRate = reply.type;
		}
		if (reply.hasExtra()) {
			Object extraRef = reply.extra;
			String extra;
			if (extraRef instanceof String) {
				extra = (String) extraRef;
			} else {
				d bytes = (d) extraRef;
				extra = bytes.e();
				if (bytes.f()) {
					reply.extra = extra;
				}
			}
			this.name = extra;
		}
	}
}

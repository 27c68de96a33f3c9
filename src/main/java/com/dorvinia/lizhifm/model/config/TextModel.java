/*
 * Wraps the text field of an Album2 protobuf in a plain string, which stays null when the field's
 * presence bit is not set.
 */
package com.dorvinia.lizhifm.model.config;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Album2;

public final class TextModel {
	public String text;
	
	public TextModel(Album2 proto) {
		if ( (proto.bitField0 & 0x00000001) == 0x00000001 ) {
			// 字段可能是未解码的字节串，解码后回写缓存
			Object textRef = proto.text;
			String value;
			if ( textRef instanceof String ) {
				value = (String) textRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) textRef;
				value = bytes.e();
				if ( bytes.f() ) {
					proto.text = value;
				}
			}
	    	text = value;
	    }
	}
}

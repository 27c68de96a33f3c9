/*
 * Reads a code and a message from a comment protobuf, each only when its presence bit is set;
 * absent fields stay 0 and null.
 */
package com.dorvinia.lizhifm.model.config;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Comment;

public final class IntStringEntry {
	public int code;
	public String message;
	
	public IntStringEntry(Comment proto) {
		if ( (proto.bitField0 & 0x00000001) == 0x00000001 ) {
	    	code = proto.code;
	    }
		
		if ( (proto.bitField0 & 0x00000002) == 0x00000002 ) {
			// 字段可能是未解码的字节串，解码后回写缓存
			Object messageRef = proto.message;
			String text;
			if ( messageRef instanceof String ) {
				text = (String) messageRef;
			} else {
				// Any value other than a String or a com.d.a.d makes this cast throw
				// ClassCastException.
				com.d.a.d bytes = (com.d.a.d) messageRef;
				text = bytes.e();
				if ( bytes.f() ) {
					proto.message = text;
				}
			}
	    	message = text;
	    }
	}
}

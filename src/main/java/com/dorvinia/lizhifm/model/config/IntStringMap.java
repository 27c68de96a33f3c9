/*
 * Builds a titled lookup from code to message out of a list protobuf, turning each item into an
 * IntStringEntry and keying the map by that entry's code.
 */
package com.dorvinia.lizhifm.model.config;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Comment;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ListPayload;

import java.util.HashMap;
import java.util.Map;

public final class IntStringMap {
	public String title;
	public Map<Integer, String> entries;
	
	public IntStringMap(ListPayload proto) {
		if ( (proto.bitField0 & 0x00000001) == 0x00000001 ) {
			// 字段可能是未解码的字节串，解码后回写缓存
			Object contentRef = proto.content;
			String content;
			if ( contentRef instanceof String ) {
				content = (String) contentRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) contentRef;
				content = bytes.e();
				if ( bytes.f() ) {
					proto.content = content;
				}
			}
	    	title = content;
	    }
		
		// entries stays null, not empty, when the proto has no items. Items that share a code
		// overwrite each other, so the last one wins, and an item without its code bit lands under
		// key 0.
		if ( proto.items.size() > 0 ) {
			entries = new HashMap<Integer, String>();
			for ( Comment item : proto.items ) {
				IntStringEntry entry = new IntStringEntry(item);
				entries.put(entry.code, entry.message);
			}
		}
	}
}

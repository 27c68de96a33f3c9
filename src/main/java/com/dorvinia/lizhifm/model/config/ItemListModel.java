/*
 * Converts a content-list protobuf into a title, a subtitle and a list of IntTripleModel built
 * from its items. title comes from name and subtitle from remark, each read only when its presence
 * bit is set.
 */
package com.dorvinia.lizhifm.model.config;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Attachment;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ContentList;

import java.util.ArrayList;
import java.util.List;

public final class ItemListModel {
	public String title;
	public String subtitle;
	
	public List<IntTripleModel> items;
	
	public ItemListModel(ContentList proto) {
		if ((proto.bitField0 & 0x00000001) == 0x00000001) {
			// 字段可能是未解码的字节串，解码后回写缓存
			Object nameRef = proto.name;
			String name;
			if (nameRef instanceof String) {
				name = (String) nameRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) nameRef;
				name = bytes.e();
				if (bytes.f()) {
					proto.name = name;
				}
			}
			title = name;
		}

		if ((proto.bitField0 & 0x00000002) == 0x00000002) {
			Object remarkRef = proto.remark;
			String remark;
			if (remarkRef instanceof String) {
				remark = (String) remarkRef;
			} else {
				com.d.a.d bytes = (com.d.a.d) remarkRef;
				remark = bytes.e();
				if (bytes.f()) {
					proto.remark = remark;
				}
			}
			subtitle = remark;
		}
		
		// items stays null when the proto list is empty; otherwise it keeps the proto order, with
		// one model per attachment.
		if ( proto.items.size() > 0 ) {
			List<Attachment> itemProtos = proto.items;
			items = new ArrayList<IntTripleModel>();
			for ( Attachment item : itemProtos ) {
				items.add(new IntTripleModel(item));
			}
		}
	}
}

/*
 * Copies a feed protobuf message into plain public fields: timestamp, owner, type, title,
 * description, item users, count and image URL. Each string field of the message can hold either a
 * String or a com.d.a.d, and every one goes through the same conversion branch.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Feed;

import java.util.ArrayList;
import java.util.List;

public final class RecordModel {
	public int type;
	
	public String title;
	
	public String content;
	
	public int 	 count;
	
	public String extra;
	
	public User author;
	
	public List<User> items;
	
	public long createTime;
	
	/**
	 * Mutates this instance: author is replaced only when the proto has an owner, so a reused
	 * model otherwise keeps its earlier author. items is always a new list, empty when the proto
	 * has no items.
	 */
	public final void fromProto(Feed proto) {
		createTime = proto.timestamp;
		if(proto.hasOwner()) {
			this.author = new User(proto.owner);
		}
		this.type = proto.type;
		// 字段可能是未解码的字节串，解码后回写缓存
		Object titleRef = proto.title;
		String title;
		if(titleRef instanceof String) {
			title = (String) titleRef;
		} else {
			// A value that is neither a String nor a com.d.a.d makes this cast throw
			// ClassCastException.
			com.d.a.d bytes = (com.d.a.d) titleRef;
			title = bytes.e();
			if(bytes.f()) {
				proto.title = title;
			}
		}
		this.title = title;
		Object descriptionRef = proto.description;
		String description;
		if(descriptionRef instanceof String) {
			description = (String) descriptionRef;
		} else {
			com.d.a.d bytes = (com.d.a.d) descriptionRef;
			description = bytes.e();
			if(bytes.f()) {
				proto.description = description;
			}
		}
		this.content = description;
		
		this.items = new ArrayList<User>();
		if(proto.getItemsCount() > 0) {
			for(int index = 0; index < proto.getItemsCount(); ++index) {
				this.items.add(new User(proto.items.get(index)));
			}
		}
		
		this.count = proto.count;
		Object imageUrlRef = proto.imageUrl;
		String imageUrl;
		if(imageUrlRef instanceof String) {
			imageUrl = (String) imageUrlRef;
		} else {
			com.d.a.d bytes = (com.d.a.d) imageUrlRef;
			imageUrl = bytes.e();
			if(bytes.f()) {
				proto.imageUrl = imageUrl;
			}
		}
		this.extra = imageUrl;
	}
}

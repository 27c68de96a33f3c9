/*
 * Plain fields for a chat group; members starts as an empty, non-null list that callers fill.
 */
package com.dorvinia.lizhifm.model;

import java.util.ArrayList;
import java.util.List;

public final class ChatGroup {
	public long id;
	public int role;
	public String name;
	public String intro;
	public String notice;
	public ImageInfo cover;
	public long createTime;
	public int maxMembers;
	public int memberCount;
	public List<User> members = new ArrayList<User>();
}

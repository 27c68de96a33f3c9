/*
 * Plain fields for a comment: author, target id, text, image, title, counts, times and a numeric
 * state.
 */
package com.dorvinia.lizhifm.model;

public final class Comment {
	public long id;
	public User user;
	public long targetId;
	public String link;
	public String content; 
	public String imageUrl;
	public String title;
	public int likes;
	public int replies;
	public long createTime;
	public long updateTime;
	public int state;
}

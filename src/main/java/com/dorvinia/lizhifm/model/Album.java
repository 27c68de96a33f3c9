/*
 * Holds an album's fields and builds its notify key text, e.g. album id 5 gives
 * "albumIdForNotify=5".
 */
package com.dorvinia.lizhifm.model;

public final class Album {
	public long id;
	public Radio2 radio;
	public boolean subscribed;
	public String name;
	public String intro;
	public String tagsText = "";
	public ImageInfo cover;
	public long updateTime;
	public int programCount;
	public int subscribeCount;
	
	public final static String buildNotifyText(long  albumId) {
		return "albumIdForNotify=" + albumId;
	}
}

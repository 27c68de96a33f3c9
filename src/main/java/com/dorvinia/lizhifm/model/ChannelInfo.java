/*
 * Plain public fields for one channel record, with no behaviour.
 */
package com.dorvinia.lizhifm.model;

public final class ChannelInfo {
	public long id;
	public ImageInfo owner;
	public String title;
	public int type;
	public int duration;
	public int count;
	public int status;
	public long time;
}

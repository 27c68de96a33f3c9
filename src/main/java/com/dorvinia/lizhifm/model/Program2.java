/*
 * Plain fields for a program's id, name, cover, counts, url, format and status.
 */
package com.dorvinia.lizhifm.model;

public final class Program2 {
	public long id;
	public String name;
	public ImageInfo cover;
	public int playCount;
	public long duration;
	
	public String url;
	
	public String format;
	public int status;
}

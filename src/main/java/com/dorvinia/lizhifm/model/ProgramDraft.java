/*
 * Plain fields for a program draft; tagsText and extraText default to empty strings instead of
 * null.
 */
package com.dorvinia.lizhifm.model;

public final class ProgramDraft {
	public long id;
	public int type;
	public String name;
	public String intro;
	public String tagsText = "";
	public ImageInfo cover;
	public int category;
	public String extraText = "";
	public String url;
	public int flag;
	public int duration;
	public int status;
}

/*
 * Plain holder for an attachment's id, url, numeric type and name.
 */
package com.dorvinia.lizhifm.model;

public final class Attachment {
	public long id;
	public String url;
	public int type;
	public String name;
}

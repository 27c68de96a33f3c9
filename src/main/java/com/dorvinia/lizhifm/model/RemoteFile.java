/*
 * Holds where and how a remote file can be fetched, as filled from a Detail2 message.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2;

public final class RemoteFile {
	/**
	 * 文件路径
	 */
	public String path;
	/**
	 * 文件MD5
	 */
	public String hash;
	/**
	 * 文件UUID
	 */
	public String token;
	/**
	 * 返回节目下载的含端口的URL地址（ url 的格式为ip_address:port
	 */
	public String url;
	/**
	 * 文件大小
	 */
	public int length;
	
	public final void fromProto(Detail2 item) {
		this.url = item.getHeadline();
		
		if (!this.url.startsWith("http://") && !this.url.startsWith("https://")) {
			this.url = "http://" + this.url;
		}
		this.path = item.getSubtitle();
		this.hash = item.getImageUrl();
		this.token = item.getLinkUrl();
		this.length = item.getSortOrder();
	}
}

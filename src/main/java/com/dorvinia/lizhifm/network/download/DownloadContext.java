/*
 * Mutable record of one download's connection details and outcome. It is filled in by
 * DownloadManager and DownloadRunnable and submitted as a statistic when the run ends. toString
 * prints every field in declaration order.
 */
package com.dorvinia.lizhifm.network.download;

import com.dorvinia.lizhifm.h.socket.HostAddress;

/**
 * Description: the context of download
 * 
 */
public class DownloadContext {
	public long time;
	public HostAddress ip;
	public int netType;
	public int ifSuc;
	/**
	 * DownloadRunnable sets this to the milliseconds elapsed since owner.startTime, cast to int.
	 */
	public int cost;// Time-consuming
	public int errType;
	public int errCode;
	public String cdn;
	public long programId;
	public int rate;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DownloadContext [");
		sb.append("time=").append(this.time).append(", ");
		sb.append("ip=").append(this.ip).append(", ");
		sb.append("netType=").append(this.netType).append(", ");
		sb.append("ifSuc=").append(this.ifSuc).append(", ");
		sb.append("cost=").append(this.cost).append(", ");
		sb.append("errType=").append(this.errType).append(", ");
		sb.append("errCode=").append(this.errCode).append(", ");
		sb.append("cdn=").append(this.cdn).append(", ");
		sb.append("programId=").append(this.programId).append(", ");
		sb.append("rate=").append(this.rate);
		sb.append("]");
		return sb.toString();
	}
}

/*
 * Adds lifetime, size and speed counters to the download context for network-level statistics.
 */
package com.dorvinia.lizhifm.network.download;

/**
 * Description: The context data of downloading network operations
 * 
 */
public final class DownloadNetworkContext extends DownloadContext {

	public int aliveTime;
	public int downloadSize;
	public int speed;

	/**
	 * Builds its string without calling super.toString and repeats every parent field by hand, so
	 * a field added to DownloadContext must also be added here to appear in this output.
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DownloadNetworkContext [");
		sb.append("time=").append(this.time).append(", ");
		sb.append("ip=").append(this.ip).append(", ");
		sb.append("netType=").append(this.netType).append(", ");
		sb.append("ifSuc=").append(this.ifSuc).append(", ");
		sb.append("cost=").append(this.cost).append(", ");
		sb.append("errType=").append(this.errType).append(", ");
		sb.append("errCode=").append(this.errCode).append(", ");
		sb.append("cdn=").append(this.cdn).append(", ");
		sb.append("programId=").append(this.programId).append(", ");
		sb.append("rate=").append(this.rate).append(", ");
		sb.append("aliveTime=").append(this.aliveTime).append(", ");
		sb.append("downloadSize=").append(this.downloadSize).append(", ");
		sb.append("speed=").append(this.speed);
		sb.append("]");
		return sb.toString();
	}
}

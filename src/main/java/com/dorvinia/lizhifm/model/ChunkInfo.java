package com.dorvinia.lizhifm.model;

/**
 * 媒体文件数据块信息
 */
public final class ChunkInfo {
	/**
	 * 当前块在完整文件中的时间戳
	 */
	public long timestamp;
	
	/**
	 * 当前块的长度
	 */
	public int width;
	
	/**
	 * 当前块的高度
	 */
	public int height;
}

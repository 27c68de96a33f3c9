/*
 * Plays the programs stored under a radio group in the order that reverse selects, and isLoading
 * returns that flag for the playlist rows' reverse column. The total comes from the album record
 * with the same id, so the inherited hasMore and skip report more to load while fewer programs are
 * stored.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.Program;

import java.util.List;

/**
 * 专辑播放列表
 */
public final class RadioPlayList extends PlayList {
	private long radioId;
	private boolean reverse;

	public RadioPlayList(long radioId, boolean reverse) {
		this.radioId = radioId;
		this.reverse = reverse;
	}

	@Override
	public long getRadioId() {
		return radioId;
	}

	@Override
	public List<Program> getItems() {
		return copyList(LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, reverse));
	}

	/**
	 * 计算当前的播放列表长度
	 *
	 * @return 播放列表长度
	 */
	@Override
	protected int getRadioPlayCount() {
		Album album = LizhiCore.getAccountStorage().albumStorage.getAlbum(radioId);
		return album != null ? album.programCount : 0;
	}

	@Override
	public int getType() {
		return 5;
	}

	@Override
	public boolean isLoading() {
		return reverse;
	}
}

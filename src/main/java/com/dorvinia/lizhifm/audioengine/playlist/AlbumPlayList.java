/*
 * Plays an album's finished downloads, read fresh from download storage on every getItems call.
 * The count comes from the same storage and nothing is paged, so hasMore stops at the last item
 * and skip never asks for more.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;

import java.util.List;

/**
 * 专辑播放列表
 */
public final class AlbumPlayList extends PlayList {
	private long albumId;

	public AlbumPlayList(long albumId) {
		super();
		this.albumId = albumId;
	}

	@Override
	public long getRadioId() {
		return albumId;
	}

	@Override
	public List<Program> getItems() {
		return copyList(LizhiCore.getAccountStorage().downloadStorage.listFinishedByRadio(albumId));
	}

	/**
	 * 计算当前的播放列表长度
	 *
	 * @return 播放列表长度
	 */
	@Override
	protected int getRadioPlayCount() {
		return LizhiCore.getAccountStorage().downloadStorage
				.countFinishedByRadio(albumId);
	}

	@Override
	public boolean hasMore(boolean isNext) {
		refreshCurrentPosition();
		if (isNext) {
			// For an empty list the refresh leaves currentIndex at -1, so this is false.
			return currentIndex != getItems().size() - 1  && currentIndex >= 0 ;
		}
		return currentIndex > 0;
	}

	@Override
	public boolean skip(boolean isNext) {
		return false;
	}

	@Override
	public int getType() {
		return 8;
	}
}

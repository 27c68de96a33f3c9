/*
 * Base for the audio engine's playlists: subclasses supply the items (a fresh copy from storage on
 * each call), a radio id, a type and a total count. This class tracks the current item by index
 * and by program id, and refreshCurrentPosition reconciles the two whenever the list may have
 * changed. findPosition and getNextIndex pick an index, then findPositionOf resolves the saved
 * start from the playlist table, records it, starts playback and marks this list and program
 * active. Listeners are told afterwards through notifySwitched.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.UriCopier;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.scene.PageScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.PlaylistStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class PlayList implements PlayListController {
	/**
	 * Used only by indexOfProgram for its random pick.
	 */
	private Random random;
	protected Playlist.Listener playerCallback;
	protected PlayListController.ProgramChangeListener listener;
	/**
	 * Index into getItems(); -1 when the current program is not in the list.
	 */
	protected int currentIndex;

	protected long currentProgramId;

	public PlayList() {
		random = new Random();
	}

	protected static List<Program> copyList(List<Program> programs) {
		return new ArrayList<>(programs);
	}

	/**
	 * Returns 0 without playing when currentIndex is out of range.
	 */
	private int getPlayPosition(boolean reverse, int defaultValue) {
		if (this.currentIndex >= 0 && this.currentIndex < getItems().size()) {
			Program program = getItems().get(this.currentIndex);
			return findPositionOf(program, reverse, defaultValue);
		}
		return 0;
	}

	/**
	 * An out-of-range position plays nothing and returns defaultValue unchanged.
	 */
	@Override
	public int findPosition(int position, boolean reverse, int defaultValue) {
		if (position >= 0 && position < getItems().size()) {
			// 更新当前列表中的播放位置
			this.currentIndex = position;
			defaultValue = getPlayPosition(reverse, defaultValue);
			notifySwitched(true, defaultValue);
		}
		return defaultValue;
	}

	/**
	 * Returns the start used for playback, or 0 for a null program. A negative defaultValue means
	 * use the stored position; a non-negative one wins, and the stored row is rescheduled to it
	 * when the two differ.
	 */
	@Override
	public final int findPositionOf(Program program, boolean reverse, int defaultValue) {
		if (program != null) {
			PlayerController.getInstance();
			// The playing position is saved and reported before another program starts, and always
			// when reverse is true.
			if (PlayerController.parseProgramId(LizhiCore.getAudioEngine().getProgramKey()) != program.programId
					|| reverse) {
				PlayListManager.saveAndReportPlayingPosition();
			}
			// 修改当前播放的节目ID
			this.currentProgramId = program.programId;
			this.refreshCurrentPosition();
			// 存储数据库，找出对应的播放位置
			int position = defaultValue;
			if (program == null) {
				position = 0;
			} else {
				// Looks for this list's own row, matching the reverse column to isLoading();
				// column 2 holds the stored position.
				Cursor cursor = LizhiCore.getAccountStorage().playlistStorage.db.queryOrdered("playlist", null,
						new StringBuilder("radio_id = ").append(getRadioId()).append(" AND program_id = ")
								.append(program.programId).append(" AND reverse = ").append(isLoading() ? 1 : 0).toString(),
						null);
				boolean isNeedUpdate = true;
				boolean isNeedRefactor = false;
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						isNeedUpdate = false;
						if (defaultValue < 0) {
							position = cursor.getInt(2);
						} else {
							if (defaultValue != cursor.getInt(2)) {
								isNeedRefactor = true;
							}
						}
					}
					cursor.close();
				}
				// With no row for this list, falls back to any stored row for the program.
				if (isNeedUpdate) {
					cursor = LizhiCore.getAccountStorage().playlistStorage.queryProgramsById(program.programId);
					if (cursor != null) {
						if (cursor.moveToFirst()) {
							if (defaultValue < 0) {
								position = cursor.getInt(2);
							} else {
								if (defaultValue != cursor.getInt(2)) {
									isNeedRefactor = true;
								}
							}
						}
						cursor.close();
					}
				}
				if (position < 0) {
					position = 0;
				}
				// Example: defaultValue -1 with a stored 3000 gives 3000 and no write;
				// defaultValue 5000 with a stored 3000 gives 5000 and scheduleUpdate(programId,
				// 5000). With no row for this list, the program is also inserted, but only for
				// positive radio ids.
				if (isNeedUpdate && getRadioId() > 0) {
					if (isNeedRefactor) {
						LizhiCore.getAccountStorage().playlistStorage
								.scheduleUpdate(String.valueOf(program.programId), position);
					}
					LizhiCore.getAccountStorage().playlistStorage.insertProgram(getRadioId(), program, position,
							getRadioId() == 1L ||
									getRadioId() == 4L ||
									getRadioId() == 5L, isLoading());
				} else if (!isNeedUpdate && isNeedRefactor && getRadioId() > 0) {
					LizhiCore.getAccountStorage().playlistStorage
							.scheduleUpdate(String.valueOf(program.programId), position);
				}
			}
			// 检查是否需要加载节目
			long programId = this.currentProgramId;
			// An unknown program is requested from the network and playback starts without
			// waiting; the engine key is "radioId,programId", which the check above parses.
			if (LizhiCore.getAccountStorage().programStorage.getProgram(programId) == null) {
				PageScene pageScene = new PageScene(programId, 0);
				LizhiCore.getNetSceneQueue().send(pageScene);
			}
			// 开始播放当前节目
			LizhiCore.getAudioEngine().playTrack(
					PlayListManager.getPlayUrl(program, reverse),
					getRadioId() + "," + program.programId, position, program.duration * 1000, reverse,
					PlayListManager.buildPlayingProgramData(program,
							hasMore(PlayListManager.applyPlayOrder(true)),
							hasMore(PlayListManager.applyPlayOrder(false)), position));
			long uriId = program.programId;
			UriCopier.getInstance();
			UriCopier.PlayRecord entry = UriCopier.getOrCreateRecord(uriId, true);
			// Only a reverse start overwrites the record's startDuration with the resolved
			// position.
			if (reverse) {
				entry.startDuration = position;
			}
			UriCopier.prefs.edit().putString(String.valueOf(uriId), entry.toString()).apply();
			// 更新列表状态
			PlaylistStorage playlistStorage = LizhiCore.getAccountStorage().playlistStorage;
			long radioId = getRadioId();
			boolean active = isLoading();
			// Clearing every active row before setting this radio's row, inside one transaction,
			// leaves only this radio active; the second update writes active 1 and reverse
			// together because put replaces the earlier 0.
			int session = playlistStorage.db.beginTransaction();
			ContentValues values = new ContentValues();
			values.put("active", 0);
			playlistStorage.db.update("playradiolist", values, "active=1");
			values.put("active", 1);
			values.put("reverse", active);
			playlistStorage.db.update("playradiolist", values, "radio_id=" + radioId);
			playlistStorage.db.setTransactionSuccessful(session);
			playlistStorage.db.endTransaction(session);
			LizhiCore.getAccountStorage().playlistStorage.setActiveProgram(getRadioId(), this.currentProgramId,
					isLoading());
			// 调试信息
			Logger.debug("playProgram name = %s", program.name);
			return position;
		}
		return 0;
	}

	/**
	 * Steps one item while hasMore allows; otherwise a list of two or more wraps to the first or
	 * last item as applyPlayOrder(true) selects, and a shorter list returns -1. Example: 5 items
	 * at index 4 going forward with nothing more to load moves to index 0 or stays at 4.
	 */
	@Override
	public int getNextIndex(boolean isForward) {
		boolean isNeedSwitch = false;
		if (hasMore(isForward)) {
			this.currentIndex = isForward ? this.currentIndex + 1 : this.currentIndex - 1;
			isNeedSwitch = true;
		} else if (getItems().size() > 1) {
			this.currentIndex = PlayListManager.applyPlayOrder(true) ? 0 : getItems().size() - 1;
			isNeedSwitch = true;
		}
		int defaultValue = -1;
		if (isNeedSwitch) {
			// Taking the reverse path means the old position is always saved and reported first.
			defaultValue = getPlayPosition(true, defaultValue);
			notifySwitched(isForward, defaultValue);
		}
		return isNeedSwitch ? defaultValue : -1;
	}

	@Override
	public void load(int playOrder, long curTempoId, long startPos) {
	}

	/**
	 * Acts only when the argument equals the current program id: playback stops and both trackers
	 * are cleared.
	 */
	@Override
	public void setRadioId(long radioId) {
		if (radioId == this.currentProgramId) {
			LizhiCore.getAudioEngine().stop(true);
			this.currentProgramId = 0;
			this.currentIndex = -1;
		}
	}

	@Override
	public final void addListener(PlayListController.ProgramChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void addListener(Playlist.Listener listener) {
		this.playerCallback = listener;
	}

	@Override
	public void switchPlayList(Playlist current, long programId, int startPos) {
	}

	public final void notifySwitched(boolean isForward, int position) {
		if (this.playerCallback != null) {
			this.playerCallback.onChanged(isForward, getCurrentProgram(), position);
		}
	}

	@Override
	public boolean playNextProgram(boolean startPlay, long radioId) {
		return true;
	}

	@Override
	public boolean updateLists(Playlist[] current) {
		return false;
	}

	@Override
	public boolean setItems(Program[] items) {
		this.refreshCurrentPosition();
		return true;
	}

	@Override
	public final void setProgramId(long programId) {
		this.currentProgramId = programId;
		this.refreshCurrentPosition();
	}

	/**
	 * Passes radio id 0 when there is no current program or its id is not positive.
	 */
	public final void notifyProgramChanged(boolean isForward, int curPos) {
		if (this.listener != null) {
			Program program = getCurrentProgram();
			this.listener.onProgramChanged(isForward,
					(program == null || program.programId <= 0 ? 0 : getRadioId()),
					program, curPos);
		}
	}

	@Override
	public boolean isEnd(boolean isForward) {
		return false;
	}

	/**
	 * Total from the radio record; 0 when the radio is unknown.
	 */
	protected int getRadioPlayCount() {
		Radio2 radio = LizhiCore.getAccountStorage().storage.getRadio(getRadioId());
		return radio != null ? radio.programs : 0;
	}

	/**
	 * Returns the program id in column 1 of this radio's active row, or 0 when there is none.
	 */
	protected final long getPlayedPosition(long radioId) {
		long programId = 0;
		Cursor cursor =
				LizhiCore.getAccountStorage().playlistStorage.queryActivePrograms(radioId, isLoading());
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				programId = cursor.getLong(1);
				Logger.error("[getPlayedIndex] radioId = %s, programId = %s, position = %s", radioId,
						programId, cursor.getInt(2));
			}
			cursor.close();
		}
		return programId;
	}

	/**
	 * Forward is true when the current item is valid and either not last or the stored total
	 * differs from the loaded count, so more can be fetched. Example: 20 loaded of 35, at index
	 * 19, gives true.
	 */
	@Override
	public boolean hasMore(boolean isForward) {
		refreshCurrentPosition();
		if (isForward) {
			int count = getItems().size();
			return currentIndex >= 0 && (currentIndex != count - 1 || getRadioPlayCount() != count);
		} else {
			return currentIndex > 0;
		}
	}

	/**
	 * Returns -1 for an empty list or an absent id. A non-positive id picks randomly among the
	 * last ten items: with 25 items nextInt(10) gives 0 to 9, so indexes 24 down to 15.
	 */
	protected final int indexOfProgram(long programId) {
		List<Program> items = this.getItems();
		if (items == null || items.size() <= 0) {
			return -1;
		}
		if (programId > 0) {
			int length = items.size();
			for (int i = 0; i < length; i++) {
				if (items.get(i) != null && items.get(i).programId == programId) {
					return i;
				}
			}
			return -1;
		} else {
			return items.size() - this.random.nextInt(items.size() < 10 ? items.size() : 10) - 1;
		}
	}

	/**
	 * True only going forward from the last loaded item while the stored total differs from the
	 * loaded count, so more must be loaded rather than wrapping.
	 */
	@Override
	public boolean skip(boolean isNext) {
		if (isNext) {
			Logger.error("xiaoming mCurPlayPos = %s, radio_p_c = %s, programList.size = %s",
					currentIndex, getRadioPlayCount(), getItems().size());
			int size = getItems().size();
			if (currentIndex == size - 1 && getRadioPlayCount() != size) {
				return true;
			}
			return false;
		} else {
			return false;
		}
	}

	@Override
	public boolean isLoading() {
		return false;
	}

	@Override
	public int getPlayMode() {
		return getRadioPlayCount();
	}

	@Override
	public Program getCurrentProgram() {
		Program program = null;
		if (currentProgramId > 0) {
			program = LizhiCore.getAccountStorage().playlistStorage
					.getProgram(getRadioId(), currentProgramId);
		}
		return program;
	}

	@Override
	public int getCurrentIndex() {
		this.refreshCurrentPosition();
		return currentIndex;
	}

	/**
	 * Keeps currentIndex if the item there still has currentProgramId, otherwise searches by id
	 * and leaves -1 when it is absent.
	 */
	protected final void refreshCurrentPosition() {
		List<Program> programs = getItems();
		Program program = null;
		// 优先选择根据Index定位
		if (programs.size() > currentIndex && currentIndex >= 0) {
			program = programs.get(currentIndex);
		}
		if (program != null && program.programId == currentProgramId) {
			return;
		}
		// 依据ProgramId寻址
		currentIndex = -1;
		for (int i = 0; i < programs.size(); i++) {
			if (programs.get(i).programId == currentProgramId) {
				currentIndex = i;
				break;
			}
		}
	}
}

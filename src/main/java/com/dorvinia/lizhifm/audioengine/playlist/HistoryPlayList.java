/*
 * Wraps one delegate playlist picked from stored play history, so that playback resumes on the
 * last radio and its saved program. Most Playlist methods forward to the delegate and return a
 * fixed default (0, -1, false or an empty list) when it is null. playNextProgram and
 * switchPlayList replace the delegate and then report the new position through
 * notifyProgramChanged. setRadioId drops a program and clears the delegate once its list is empty,
 * and updateLists writes one history entry per list inside a single DbWrapper transaction.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.DbWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Play History, comprised of current playlist and current program position
 * 
 */
public final class HistoryPlayList extends PlayList implements PlayListController {

	/**
	 * The only state; null until a radio with a saved program is restored or loaded, and set back
	 * to null when the history radio runs out of programs.
	 */
	private Playlist playList;

	public HistoryPlayList() {
		long radioId = LizhiCore.getInstance().filePath.getLastRadioId();
		long programId = getPlayedPosition(radioId);
		Logger.debug("HistoryPlayList radioId = %s, programId = %s", radioId, programId);
		// Without a saved program (position 0 or less) the delegate stays null and every forwarded
		// call returns its default.
		if (programId > 0) {
			Program currentProgram = LizhiCore.getInstance().filePath.getProgram(radioId, programId);
			Logger.debug("HistoryPlayList programId = %s", currentProgram);
			int playType = 1;
			// A radio that is playing now always uses type 1; otherwise the stored type is used,
			// dropped from 1 to 0 when no account uid is stored.
			if (!PlayListManager.isPlayingRadio(radioId)) {
				playType = LizhiCore.getInstance().filePath.getPlayType(radioId);
				if (playType == 1 && !LizhiCore.getInstance().accountStorage.hasUid()) {
					playType = 0;
				}
			}
			boolean isAudio = LizhiCore.getInstance().filePath.isReverse(radioId);
			playList = PlayListManager.createProgramList(playType, radioId, isAudio);
			if (playList != null) {
				if (hasPrograms()) {
					int index = indexOfProgram(programId);
					// The index is trusted only if it lies inside the list and points at the same
					// program id; for example, an index of 3 in a three-item list falls back to a
					// search by program.
					if (index >= 0 && index < getItems().size() && (currentProgram == null || getItems().get(index).programId == currentProgram.programId)) {
						playList.findPosition(index, false, -1);
					} else {
						playList.findPositionOf(currentProgram, false, -1);
					}
				} else {
					playList.findPositionOf(currentProgram, false, -1);
				}
			}

		}
	}

	/**
	 * Callers make sure playList is non-null first; in playNextProgram the short-circuit after the
	 * assignment does this.
	 */
	private boolean hasPrograms() {
		List<Program> items = playList.getItems();
		return items != null && items.size() > 0;
	}

	@Override
	public final void load(int type, long radioId, long programId) {
		boolean isAudio = LizhiCore.getInstance().filePath.isReverse(radioId);
		playList = PlayListManager.createProgramList(type, radioId, isAudio);
		if (playList != null) {
			hasPrograms();
			playList.setProgramId(programId);
		}
	}

	@Override
	public final Program getCurrentProgram() {
		return playList == null ? null : playList.getCurrentProgram();
	}

	@Override
	public final long getRadioId() {
		return playList != null ? playList.getRadioId() : 0L;
	}

	@Override
	public final void setRadioId(long radioId) {
		if (playList != null) {
			playList.setRadioId(radioId);

			// After the program is dropped, an empty list is removed from history and playList
			// becomes null; otherwise only the program's playlist row is removed.
			if (!hasPrograms()) {
				LizhiCore.getInstance().filePath.removeRadio(playList.getRadioId());
				playList = null;
			} else {
				LizhiCore.getInstance().filePath.deleteProgram(playList.getRadioId(), radioId);
			}

			// When the delegate was just cleared this is null, so listeners get position 0.
			Program currentProgram = getCurrentProgram();
			if (currentProgram == null || currentProgram.programId == 0) {
				notifyProgramChanged(true, 0);
			}
		}
	}

	@Override
	public final int getType() {
		return playList != null ? playList.getType() : -1;
	}

	@Override
	public final int getPlayMode() {
		return playList != null ? playList.getPlayMode() : 0;
	}

	@Override
	public final boolean isEnd(boolean next) {
		return LizhiCore.getInstance().filePath.getNextRadioId(next) <= 0;
	}

	@Override
	public final boolean isLoading() {
		return playList != null ? playList.isLoading() : false;
	}

	@Override
	public final boolean hasMore(boolean next) {
		return playList != null && playList.hasMore(next);
	}

	/**
	 * An index outside the delegate's current items leaves the position unchanged and returns 0.
	 */
	@Override
	public final int findPosition(int index, boolean broadcast, int fromWhere) {
		return playList != null && index >= 0 && index < getItems().size() ? playList.findPosition(index, broadcast, fromWhere) : 0;
	}

	@Override
	public final int getCurrentIndex() {
		return playList != null ? playList.getCurrentIndex() : -1;
	}

	/**
	 * Listeners hear of a switch only when the delegate yields a real index.
	 */
	@Override
	public final int getNextIndex(boolean next) {
		int index = -1;
		if (playList != null) {
			index = playList.getNextIndex(next);
			if (index >= 0) {
				notifySwitched(next, index);
			}
		}
		return index;
	}

	/**
	 * 切换到指定的节目列表, 并从指定节目开始播放
	 * 
	 * @param playList
	 *            节目列表
	 * @param programId
	 *            开始播放的节目id
	 */
	@Override
	public final void switchPlayList(Playlist playList, long programId, int mode) {
		// A null list is ignored and the current delegate is kept.
		if (playList != null) {
			this.playList = playList;

			// Linear search by id, and the first match wins.
			List<Program> items = this.playList.getItems();
			if (items != null && items.size() > 0) {
				int programIndex = -1;
				for (int i = 0; i < items.size(); i++) {
					Program program = items.get(i);
					if (program.programId == programId) {
						programIndex = i;
						break;
					}
				}
				if (programIndex >= 0) {
					notifyProgramChanged(true, this.playList.findPosition(programIndex, true, mode));
					return;
				}
			}
			// The fallback looks the program up in program storage; if it is not found there, no
			// change is reported, although the delegate has already been replaced.
			Program program = LizhiCore.getInstance().programStorage.getProgram(programId);
			if (program != null) {
				notifyProgramChanged(true, this.playList.findPositionOf(program, true, mode));
			}
		}
	}

	@Override
	public final boolean playNextProgram(boolean next, long radioId) {
		// A radio id of 0 or less means the next radio taken from history.
		if (radioId <= 0) {
			radioId = LizhiCore.getInstance().filePath.getNextRadioId(next);
		}

		// programId and isAudio are read for the starting radio and are refreshed for each radio
		// tried later in the loop.
		long programId = getPlayedPosition(radioId);
		int playType = PlayListManager.isPlayingRadio(radioId) ? 1 : LizhiCore.getInstance().filePath.getPlayType(radioId);
		boolean isAudio = LizhiCore.getInstance().filePath.isReverse(radioId);
		// drop radios without programs from history and try the next one
		while (((playList = PlayListManager.createProgramList(playType, radioId, isAudio)) == null || !hasPrograms()) && radioId > 0) {
			// With a saved program, switch to that program's own radio list and stop searching.
			// A saved program that can no longer be found is treated as no saved program.
			Program program = programId > 0 ? LizhiCore.getInstance().filePath.getProgram(radioId, programId) : null;
			if (program != null) {
				Playlist list = PlayListManager.createProgramList(0, program.radioId, isAudio);
				switchPlayList(list, programId, -1);
				return true;
			}
			LizhiCore.getInstance().filePath.removeRadio(radioId);
			radioId = LizhiCore.getInstance().filePath.getNextRadioId(next);
			if (radioId <= 0) {
				PlayListManager.onNoMoreRadio(next);
				return false;
			}
			playType = PlayListManager.isPlayingRadio(radioId) ? 1 : LizhiCore.getInstance().filePath.getPlayType(radioId);
			programId = getPlayedPosition(radioId);
			isAudio = LizhiCore.getInstance().filePath.isReverse(radioId);
		}

		Logger.error("playlist [playNextProgramList] mProgramList = %s", playList);
		if (playList != null) {
			// With a matching index the delegate moves there; otherwise a saved program is
			// searched by object; with neither, nothing is notified.
			int position = indexOfProgram(programId);
			Logger.error("playlist [playNextProgramList] index = %s", position);

			if (position >= 0) {
				position = playList.findPosition(position, true, -1);
				notifyProgramChanged(next, position);
			} else if (programId > 0) {
				Program program = LizhiCore.getInstance().filePath.getProgram(radioId, programId);
				position = playList.findPositionOf(program, true, -1);
				notifyProgramChanged(next, position);
			}
		}
		// True is returned even when no position change was reported.
		return true;
	}

	@Override
	public final List<Program> getItems() {
		return playList != null ? playList.getItems() : new ArrayList<Program>();
	}

	@Override
	public final boolean setItems(Program[] items) {
		return playList != null ? playList.setItems(items) : false;
	}

	@Override
	public final boolean skip(boolean forward) {
		return playList != null ? playList.skip(forward) : false;
	}

	@Override
	public final boolean updateLists(Playlist[] playLists) {
		// Success depends only on a non-empty array, not on how many lists wrote an entry.
		boolean success = false;
		if (playLists != null && playLists.length > 0) {
			success = true;
			DbWrapper db = LizhiCore.getInstance().userCoverOptions;
			int opearation = db.beginTransaction();
			try {
				for (Playlist list : playLists) {
					AccountStorage account = LizhiCore.getInstance().accountStorage;
					if (account.hasUid()) {
						// The first counter is read as the list's unplayed count; lists are
						// skipped unless a uid is stored.
						int unplayedCount = LizhiCore.getInstance().favoriteStorage.getCounters(account.getUid(), list.getRadioId()).get(0);
						if (unplayedCount > 0) {
							List<Program> items = list.getItems();
							if (items.size() > 0) {
								// record the program that lies unplayedCount places from the end of the list
								int idx = items.size() - unplayedCount;
								if (idx < 0) {
									idx = 0;
								}
								Program program = items.get(idx);
								if (program != null) {
									// The fourth argument is true for radio ids 1, 4 and 5, the
									// fixed ids used by the favorite and download playlists among
									// others.
									LizhiCore.getInstance().filePath.addProgram(list.getRadioId(), program, 0,
											list.getRadioId() == 1l || list.getRadioId() == 4l || list.getRadioId() == 5l, list.isLoading());
									LizhiCore.getInstance().filePath.savePlayedProgram(list.getRadioId(), program.programId, list.isLoading());
								}
							}
						}

					}
				}

			} finally {
				// Because these run in finally, the transaction is closed however the loop exits.
				db.setTransactionSuccessful(opearation);
				db.endTransaction(opearation);
			}
		}
		return success;
	}
}

package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.model.Program;

/**
 * 控制 playlist 获得下一个应该播放的节目及节目的位置.
 * 
 */
public interface PlayListController extends Playlist {

    /**
     * Program change listener
     */
    public interface ProgramChangeListener {
        /**
         * positionInList is the index returned by findPosition or findPositionOf for the program.
         */
        void onProgramChanged(boolean next, long radioId, Program program, int positionInList);
    }

    void addListener(ProgramChangeListener listener);

    /**
     * Replaces the current list with one built for the given type and radio, then sets the program
     * id on it.
     */
    void load(int listType, long radioId, long programId);

    /**
     * 播放下一个电台(radioId)
     * 
     * @param next
     *            是否播放下一个
     * @param radioId
     *            电台id 0为默认电台
     */
    boolean playNextProgram(boolean next, long radioId);

    /**
     * 切换到指定的节目列表, 并从指定节目开始播放
     * 
     * @param playList
     *            节目列表
     * @param programId
     *            开始播放的节目id
     */
    void switchPlayList(Playlist playList, long programId, int mode);

    /**
     * 是否播放完成
     * 
     * @param next
     *            是否播放下一个
     */
    boolean isEnd(boolean next);

    /**
     * Records a resume point for each list, taken from its unplayed count; returns false only for
     * a null or empty array.
     */
    boolean updateLists(Playlist[] playlists);
}

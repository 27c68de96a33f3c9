package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.model.Program;

import java.util.List;

/**
 * One list of programs that the player walks through: its items, the current program and index,
 * and the stored play position of each program.
 */
public interface Playlist {

    /**
     * Told when the list moves to another program.
     */
    public interface Listener {
        void onChanged(boolean isForward, Program program, int position);
    }

    void addListener(Listener listener);

    /**
     * Id of the list (radio, album, category or one of the fixed list ids).
     */
    long getRadioId();

    /**
     * Kind of list, the type passed to PlayListManager.createProgramList.
     */
    int getType();

    List<Program> getItems();

    boolean setItems(Program[] items);

    Program getCurrentProgram();

    int getCurrentIndex();

    void setProgramId(long programId);

    /**
     * Drops the program from the list state; stops playback when it is the current one.
     */
    void setRadioId(long programId);

    /**
     * Makes the item at position current and returns its play position.
     */
    int findPosition(int position, boolean reverse, int defaultValue);

    /**
     * Makes the program current and returns its stored play position.
     */
    int findPositionOf(Program program, boolean reverse, int defaultValue);

    /**
     * Moves to the next or previous item; -1 when there is none.
     */
    int getNextIndex(boolean isForward);

    boolean hasMore(boolean isForward);

    /**
     * True when more items must be loaded before moving on.
     */
    boolean skip(boolean isNext);

    boolean isLoading();

    /**
     * Total count of programs in the list, including those not loaded yet.
     */
    int getPlayMode();
}

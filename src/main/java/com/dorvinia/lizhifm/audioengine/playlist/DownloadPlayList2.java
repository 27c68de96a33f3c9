package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;

import java.util.List;

/**
 * Playlist over the user's downloaded contributions (the materials), with a fixed radio id of 5
 * and type 7. It never loads more in either direction.
 */
public final class DownloadPlayList2 extends PlayList {

    @Override
    public final long getRadioId() {
        return 5L;
    }

    @Override
    public final int getType() {
        return 7;
    }

    @Override
    public final List<Program> getItems() {
        return copyList(LizhiCore.getInstance().contributionStorage.listDownloadedContributions());
    }

    @Override
    protected final int getRadioPlayCount() {
        return 1;
    }

    @Override
    public final boolean hasMore(boolean next) {
        // The full list comes from local storage, so there is nothing more to page in.
        return false;
    }
    
}

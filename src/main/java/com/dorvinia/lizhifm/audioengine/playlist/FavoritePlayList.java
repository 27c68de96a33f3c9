package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;

import java.util.List;

/**
 * Playlist over the user's draft programs (uploads not yet published), with a fixed radio id of 1;
 * items are read from upload storage again on every call.
 */
public final class FavoritePlayList extends PlayList {

    @Override
    public final long getRadioId() {
        return 1L;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final List<Program> getItems() {
        return copyList(LizhiCore.getInstance().uploadStorage.listPrograms());
    }

    @Override
    protected final int getRadioPlayCount() {
        return 1;
    }

}

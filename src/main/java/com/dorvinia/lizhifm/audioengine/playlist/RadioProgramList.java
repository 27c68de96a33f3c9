package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;

import java.util.List;

/**
 * A radio's program list (type 3), in stored order; its total count is the radio's program count.
 */
public final class RadioProgramList extends PlayList {
    private long radioId;

    public RadioProgramList(long radioId) {
        this.radioId = radioId;
    }

    @Override
    public long getRadioId() {
        return radioId;
    }

    @Override
    public List<Program> getItems() {
        return copyList(LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false));
    }

    @Override
    public int getType() {
        return 3;
    }
}

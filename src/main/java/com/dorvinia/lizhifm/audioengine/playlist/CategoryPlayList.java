/*
 * Plays the programs stored under a category group in the order that reverse selects. isLoading
 * returns that flag, so PlayList keeps this list's database rows apart by their reverse column.
 * Counts come from the inherited radio lookup keyed by categoryId.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;

import java.util.List;

/**
 * 专辑播放列表
 *
 */
public final class CategoryPlayList extends PlayList{
    private long categoryId;
    private boolean reverse;

    public CategoryPlayList(long categoryId, boolean reverse) {
        this.categoryId = categoryId;
        this.reverse = reverse;
    }

    @Override
    public long getRadioId() {
        return categoryId;
    }

    @Override
    public List<Program> getItems() {
        return copyList(LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(categoryId, reverse));
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isLoading() {
        return reverse;
    }
}

package com.dorvinia.lizhifm.util;

import android.util.LongSparseArray;

/**
 * A map from long ids to values, kept sorted by id.
 */
public class KeyValueCache<E> extends LongSparseArray<E> {

    public boolean isEmpty() {
        return size() == 0;
    }

    /** Drops the entry at index, used to keep the cache from growing past its limit. */
    public void trim(int index) {
        removeAt(index);
    }
}

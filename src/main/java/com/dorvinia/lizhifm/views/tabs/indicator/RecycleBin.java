/*
 * Keeps the scrap views that a pager adapter reuses, held in SparseArrays keyed by page position.
 * takeScrapView hands back and removes the view stored for the asked position if there is one;
 * otherwise it takes the entry with the highest key. It returns null when the array is empty.
 */
package com.dorvinia.lizhifm.views.tabs.indicator;

import android.util.SparseArray;
import android.view.View;

public final class RecycleBin {
    View[] activeViews = new View[0];
    int[] activeViewTypes = new int[0];
    SparseArray<View> currentScrapViews;
    SparseArray<View>[] scrapViewsByType;
    int viewTypeCount;

    static View takeScrapView(SparseArray<View> sparseArray, int position) {
        int size = sparseArray.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                int id = sparseArray.keyAt(i);
                View v = sparseArray.get(id);
                if (id == position) {
                    sparseArray.remove(id);
                    return v;
                }
            }
            // No exact match was found, so the last entry is taken. SparseArray keeps its keys
            // sorted, so this is the highest stored position.
            int index = size - 1;
            View v2 = sparseArray.valueAt(index);
            sparseArray.remove(sparseArray.keyAt(index));
            return v2;
        }
        return null;
    }
}

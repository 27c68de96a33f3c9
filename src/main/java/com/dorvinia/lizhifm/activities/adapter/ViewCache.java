/*
 * Memoizes findViewById lookups for one row, by id, in a SparseArray.
 */
package com.dorvinia.lizhifm.activities.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

public final class ViewCache {
    public View rootView;
    private SparseArray<View> viewsById;

    ViewCache(View rootView) {
        this.rootView = rootView;
        this.viewsById = new SparseArray<View>();
        rootView.setTag(viewsById);
    }

    public final ImageView findView(int id) {
        View view = this.viewsById.get(id);
        if (view == null) {
            view = this.rootView.findViewById(id);
            // A missing id stores null, so the next call searches again.
            this.viewsById.put(id, view);
        }
        // The cast throws ClassCastException for a found view that is not an ImageView.
        return (ImageView) view;
    }
}

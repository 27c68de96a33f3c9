/*
 * Holds a row and its ViewCache, reusing a cache already stored as the view's tag.
 */
package com.dorvinia.lizhifm.activities.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ViewCache viewCache;

    public ItemViewHolder(View itemView) {
        super(itemView);
        ViewCache viewCache = (ViewCache) itemView.getTag();

        if (viewCache == null) {
            viewCache = new ViewCache(itemView);
            // This runs after the ViewCache constructor has tagged the view with its SparseArray,
            // so the final tag is the ViewCache itself.
            itemView.setTag(viewCache);
        }

        this.viewCache = viewCache;
    }
}

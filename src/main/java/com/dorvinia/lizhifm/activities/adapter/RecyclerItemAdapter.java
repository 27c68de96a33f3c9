/*
 * Generic RecyclerView adapter over an in-memory list. Subclasses supply createItemView and
 * bindItem. The adapter wraps each view in an ItemViewHolder and hands its ViewCache to bindItem.
 * When itemClickListener is set, it attaches an ItemClickListener to the view chosen by
 * getItemView.
 */
package com.dorvinia.lizhifm.activities.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public List<T> items = new ArrayList<T>();

    public AdapterView.OnItemClickListener itemClickListener;

    /**
     * Override to choose which view receives clicks; returning null attaches no listener.
     */
    public View getItemView(ItemViewHolder holder) {
        return holder.itemView;
    }

    public final T getItem(int position) {
        List<T> items = this.items;
        // Out-of-range positions or a null list give null instead of throwing.
        return (items == null || position < 0 || position >= items.size()) ? null
                : items.get(position);
    }

    public abstract View createItemView(ViewGroup parent, int viewType);

    public abstract void bindItem(ViewCache viewCache, int position, T item);

    public final void setItems(List<T> list) {
        // Elements are copied into the existing list, so later changes to the caller's list are
        // not seen; null empties the adapter.
        this.items.clear();

        if (list != null) {
            this.items.addAll(list);
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // bindItem can receive a null item through getItem.
        bindItem(holder.viewCache, position, getItem(position));

        View itemView = getItemView(holder);

        if (itemClickListener != null && itemView != null) {
            itemView.setOnClickListener(
                    new ItemClickListener(this, position, holder));
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = createItemView(parent, viewType);
        return new ItemViewHolder(view);
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder) {
        super.onViewRecycled(holder);
    }

}

/*
 * Forwards a row click to the adapter's AdapterView-style listener.
 */
package com.dorvinia.lizhifm.activities.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    final RecyclerItemAdapter adapter;
    final int position;
    final ItemViewHolder holder;

    ItemClickListener(RecyclerItemAdapter adapter, int position, ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The parent is null because RecyclerView is not an AdapterView; position is the one
        // captured at bind time.
        adapter.itemClickListener.onItemClick(null, view, position, holder.getItemId());
    }
}

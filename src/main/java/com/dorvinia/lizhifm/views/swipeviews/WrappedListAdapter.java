/*
 * Adapter that answers every query by calling the same method on the wrapped ListAdapter.
 * BaseAdapter keeps its own observer list and registration is not forwarded. Views bound to the
 * wrapper therefore hear of changes only when notifyDataSetChanged or notifyDataSetInvalidated is
 * called on the wrapper itself.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public final class WrappedListAdapter extends BaseAdapter {
	/**
	 * Must be non-null, since every method dereferences it.
	 */
	private ListAdapter adapter;

	public WrappedListAdapter(ListAdapter paramListAdapter) {
		this.adapter = paramListAdapter;
	}

	public final boolean areAllItemsEnabled() {
		return this.adapter.areAllItemsEnabled();
	}

	public final int getCount() {
		return this.adapter.getCount();
	}

	public final Object getItem(int paramInt) {
		return this.adapter.getItem(paramInt);
	}

	public final long getItemId(int paramInt) {
		return this.adapter.getItemId(paramInt);
	}

	public final int getItemViewType(int paramInt) {
		return this.adapter.getItemViewType(paramInt);
	}

	public final View getView(int paramInt,
			View paramView, ViewGroup paramViewGroup) {
		return this.adapter.getView(paramInt, paramView, paramViewGroup);
	}

	public final int getViewTypeCount() {
		return this.adapter.getViewTypeCount();
	}

	public final boolean hasStableIds() {
		return this.adapter.hasStableIds();
	}

	public final boolean isEmpty() {
		return this.adapter.isEmpty();
	}

	public final boolean isEnabled(int paramInt) {
		return this.adapter.isEnabled(paramInt);
	}
}

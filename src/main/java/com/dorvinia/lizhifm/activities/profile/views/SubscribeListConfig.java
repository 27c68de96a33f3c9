/*
 * Bundles what a list of a user's photo items needs: the RecyclerView, user id, load-state and
 * item-click callbacks. It also has adapter, user and full fields, which callers set after
 * construction. getItemAt reads items through that adapter.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.activities.adapters.ProfileImageAdapter;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.model.UserInfo;

public final class SubscribeListConfig
{
	
	public AdapterView.OnItemClickListener itemClickListener;
	public UserInfo user;
	public ProfileImageAdapter adapter;
	public boolean full;

	public static final class SpaceItemDecoration extends RecyclerView.ItemDecoration
    {

        private int spacing;

        public SpaceItemDecoration(int spacing)
        {
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, android.support.v7.widget.RecyclerView.State state)
        {
            // Every item gets spacing on its left, and only the last also gets it on its right, so
            // both ends have a gap. With spacing 8 and 3 items, items 0 and 1 get left 8, and item
            // 2 gets left 8 and right 8.
            int i = parent.getChildPosition(view);
            outRect.left = spacing;
            if(i == parent.getAdapter().getItemCount() - 1)
            {
                outRect.right = spacing;
            }
        }
    }

    public static interface OnLoadStateListener
    {

        public abstract void onLoadStateChanged(boolean flag);
    }

    public RecyclerView recyclerView;
    public OnLoadStateListener loadStateListener;
    public long userId;
    
	public SubscribeListConfig(RecyclerView recyclerView, long userId, SubscribeListConfig.OnLoadStateListener loadStateListener, AdapterView.OnItemClickListener itemClickListener)
    {
        this.recyclerView = recyclerView;
        this.userId = userId;
        this.loadStateListener = loadStateListener;
        this.itemClickListener = itemClickListener;
    }

	public final PhotoItem getItemAt(int position) {
		// A negative position, or no adapter yet, returns null without calling the adapter.
		if (position < 0 || adapter == null)
			return null;
		return (PhotoItem)adapter.getItem(position);
	}
}

/*
 * Gives list adapters a shared view-recycling scheme. When no view is recycled, getView inflates
 * layoutId into a new ViewHolder; otherwise it recovers the holder stored in the recycled view's
 * tag. It then hands the holder and the item to the subclass's newItemView. Items come from the
 * public items list, which starts null and has to be assigned before any rows appear. Each holder
 * keeps a per-view cache, so repeated findView calls skip the view-tree search.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.R;

import java.util.List;

/**
 * Adapter that binds its items through a cached {@link ViewHolder}.
 * 
 * @param <T> item class
 */
public abstract class BaseHolderAdapter<T> extends BaseAdapter
{
    protected Context context;
    protected LayoutInflater inflater;
    public List<T> items;
    protected final int layoutId;

    public BaseHolderAdapter(Context context, int layoutId)
    {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = null;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so no rows are requested before items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (convertView == null)
            holder = new ViewHolder(context, parent, layoutId);
        else
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        return newItemView(holder, getItem(position), position);
    }

    public abstract View newItemView(ViewHolder holder, T item, int position);

    public static final class ViewHolder
    {
        private final SparseArray<View> views = new SparseArray<View>();
        public View root;

        ViewHolder(Context context, ViewGroup parent, int layoutId)
        {
            root = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // Storing the holder on the root under tag_first is what lets getView take it back
            // from a recycled view without inflating again.
            root.setTag(R.id.tag_first, this);
        }

        /*
         * caches the results of findViewById
         */
        @SuppressWarnings("unchecked")
        public final <T extends View> T findView(int id)
        {
            View v = views.get(id);
            if (v == null)
            {
                v = root.findViewById(id);
                // A missing id stores null, which the next call treats as uncached, so it searches
                // the tree again.
                views.put(id, v);
            }
            return (T) v;
        }
    }
}

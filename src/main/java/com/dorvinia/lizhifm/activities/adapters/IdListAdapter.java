/*
 * Base adapter whose items are the ids stored for one user and list type in the account's
 * group-list storage. Subclasses turn each id into a row.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;

import com.dorvinia.lizhifm.LizhiCore;

import java.util.ArrayList;

public abstract class IdListAdapter extends BaseHolderAdapter<Long> {

    protected int type;
    protected long userId;
    protected Context context2;

    public IdListAdapter(Context context, long userId, int type, int listItemResource) {
        super(context, listItemResource);

        this.context2 = context;
        this.userId = userId;
        this.type = type;

        this.items = new ArrayList<Long>();

        // Loads the current ids from storage at construction, so the adapter is filled before its
        // first draw.
        this.items.addAll(LizhiCore.getAccountStorage().groupListStorage.getListIds(userId, type));
    }

    @Override
    public long getItemId(int position) {
        Long val = this.items.get(position);

        // A null entry yields id 0 instead of failing on unboxing.
        return val != null ? val.longValue() : 0;
    }

    @Override
    public void notifyDataSetChanged() {

        // Reloads the ids from storage on every notify, so callers only need to update the storage
        // and call notifyDataSetChanged to refresh the list.
        this.items.clear();
        this.items.addAll(LizhiCore.getAccountStorage().groupListStorage.getListIds(this.userId, this.type));

        super.notifyDataSetChanged();
    }
}

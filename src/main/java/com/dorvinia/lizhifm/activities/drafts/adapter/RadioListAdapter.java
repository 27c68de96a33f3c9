/*
 * Lists radio ids as SubscribePodcastItemView rows for picking where a draft goes. Every row is
 * bound with the draft button shown and with the profile id given to the constructor. setRadioIds
 * replaces the data and refreshes the list.
 */
package com.dorvinia.lizhifm.activities.drafts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.activities.profile.views.SubscribePodcastItemView;

import java.util.ArrayList;
import java.util.List;

public final class RadioListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored boxed and unboxed in getView for each row.
     */
    private Long profileId;
    private List<Long> radioIds = new ArrayList<Long>();
    private SubscribePodcastItemView.OnRadioSelectListener listener;

    public RadioListAdapter(Context context, long profileId, SubscribePodcastItemView.OnRadioSelectListener listener) {
        this.context = context;
        this.profileId = profileId;
        this.listener = listener;
    }

    /**
     * Copies ids into the adapter's own list; null or empty clears it, and the list is refreshed
     * in both cases.
     */
    public final void setRadioIds(List<Long> ids) {
        radioIds.clear();
        if (ids != null && ids.size() > 0) {
            radioIds.addAll(ids);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return radioIds.size();
    }

    @Override
    public final Object getItem(int position) {
        if (position < 0 || position > radioIds.size()) {
            return null;
        }
        return radioIds.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the radio id itself rather than the position, and getView reads the radio
        // id back through this method.
        if (position < 0 || position > radioIds.size()) {
            return 0L;
        }
        return radioIds.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SubscribePodcastItemView itemView = null;
        if (convertView == null) {
            // The select listener is set only when a row is created; recycled rows keep the one
            // they already have.
            itemView = new SubscribePodcastItemView(context);
            itemView.setListener(listener);
        } else {
            itemView = (SubscribePodcastItemView) convertView;
        }
        long profile = profileId;
        long itemId = getItemId(position);
        // showDraftButton and podcastId are set before setRadioId, so the row is bound with them
        // already in place.
        itemView.showDraftButton = true;
        itemView.podcastId = profile;
        itemView.setRadioId(itemId);
        return itemView;
    }
}

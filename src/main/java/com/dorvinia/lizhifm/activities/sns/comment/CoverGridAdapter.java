/*
 * Grid adapter that shows one cell per ChatGroup: the cover image, its name and two compactly
 * formatted counts. On every bind, the cover, its frame and the shadow view are sized to the width
 * and height given to the constructor. Recycled cells are rebound the same way.
 */
package com.dorvinia.lizhifm.activities.sns.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class CoverGridAdapter extends BaseAdapter {

    /**
     * Public, so callers fill or replace the list directly. getCount treats null as an empty list.
     */
    public List<ChatGroup> items = new ArrayList<ChatGroup>();

    private Context context;
    private int itemWidth;
    private int itemHeight;

    public CoverGridAdapter(Context context, int itemWidth, int itemHeight) {
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        return items != null && items.size() > position ? items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        final View itemView;
        // Inflates only when no recycled view is passed in. A reused view keeps its old content
        // until each field below is overwritten.
        if (view == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.sns_list_col_item, null);
        } else {
            itemView = view;
        }
        ImageView coverView = (ImageView) itemView.findViewById(R.id.sns_cover);
        // Sizes are applied again on every bind, so a recycled cell always matches the
        // constructor's dimensions.
        ViewGroup.LayoutParams params = coverView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        coverView.setLayoutParams(params);

        FrameLayout container = (FrameLayout) itemView.findViewById(R.id.sns_cover_layout);
        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        containerParams.width = itemWidth;
        containerParams.height = itemHeight;
        container.setLayoutParams(containerParams);

        // Unlike getItem, this read has no bounds check.
        final ChatGroup item = items.get(position);
        // A group without a cover image shows the layout's placeholder, not a recycled view's image.
        if (item.cover != null && item.cover.original != null) {
            ImageLoader.getInstance().displayImage(item.cover.original.url, coverView);
        } else {
            coverView.setImageResource(R.drawable.ic_placeholder_image);
        }
        TextView titleView = (TextView) itemView.findViewById(R.id.sns_title);
        TextView memberView = (TextView) itemView.findViewById(R.id.sns_members);
        TextView feedCountsView = (TextView) itemView.findViewById(R.id.sns_feeds);
        titleView.setText(item.name);
        memberView.setText(FormatUtils.formatCompactNumber(item.memberCount));
        // The third text view is filled from maxMembers.
        feedCountsView.setText(FormatUtils.formatCompactNumber(item.maxMembers));

        View coverShadow = itemView.findViewById(R.id.sns_cover_s);
        // The shadow gets the cover's own params object, so it takes the same width and height.
        coverShadow.setLayoutParams(params);
        return itemView;
    }
}
